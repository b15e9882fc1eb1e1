// SKELETON (to be replaced)
package com.mominis.render;

import LorlaTro.*;
import LorlaTro.events.*;
import LorlaTro.menus.*;
import LorlaTro.tools.*;
import LorlaTro.tools.collision.*;
import LorlaTro.tools.zorder.*;
import com.mominis.platform.*;
import com.mominis.render.*;
import com.mominis.runtime.*;
import com.mominis.support.*;
import com.mominis.billing.*;
import com.mominis.scripting.*;
import com.mominis.analytics.*;
import mominis.common.*;
import mominis.common.utils.*;
import mominis.common.analytics.*;
import org.fenveto.core.*;
import org.fenveto.ads.*;
import lib.internal.*;
import platforms.Android.*;
import platforms.base.*;

public class Graphics {
    public void fillRect(int p0, int p1, int p2, int p3) {
        
    }
    public void flushPendingGraphics() {
        
    }
    public int getColor() {
        return 0;
    }
    public void setClip(int p0, int p1, int p2, int p3) {
        
    }
    public void setColor(int p0) {
        
    }
    public void drawRect(int x, int y, int w, int h) {}
    public void drawString(String s, int x, int y) {}
    public void setFont(Font f) {}
    public void drawBitmap(android.graphics.Bitmap b, int x, int y, int w, int h) {}
}
