// SKELETON (to be replaced)
package com.mominis.render;
public class RenderFactory {
    public FontManager getFontManager() { return null; }
    public Graphics getGraphics() { return null; }
}
