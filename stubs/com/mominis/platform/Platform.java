// Stand-in for the engine's platform entry point: hands out the one platform factory.
package com.mominis.platform;

public class Platform {
	private static final PlatformFactory sFactory = new PlatformFactory();

	public static PlatformFactory getFactory() {
		return sFactory;
	}
}
