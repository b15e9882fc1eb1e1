// SKELETON (to be replaced)
package com.mominis.render;
public class FontManager {
    public Font getFont(int p0) { return null; }
}
