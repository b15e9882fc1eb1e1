// Stand-in for the engine's script runtime hook: no scripts run here, so its calls do nothing
// (PlatformFactory.getScriptIgnition gives null).
package com.mominis.scripting;

public abstract class ScriptIgnitionAbstract {
	public void gc() {
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
