// Stand-in for the engine's auxiliary analytics variables: there are none to restore here.
package com.mominis.analytics;

public class AuxVariables {
	private static final AuxVariables sInstance = new AuxVariables();

	public static AuxVariables getInstance() {
		return sInstance;
	}

	public void restoreAuxVars() {
	}
}
