// Stand-in for the engine's render entry point: hands out the one render factory.
package com.mominis.render;

public class Render {
	private static final RenderFactory sFactory = new RenderFactory();

	public static RenderFactory getFactory() {
		return sFactory;
	}
}
