// Stand-in for the engine's support type IPoolable: an object a pool can hand out again.
package com.mominis.support;

public interface IPoolable {
	/** Puts the object back in its fresh state; a pool calls it before handing the object out again. */
	void resetToNew();
}
