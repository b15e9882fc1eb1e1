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

public class MovableSprite {
    public boolean IsInterruptible() {
        return false;
    }
    public boolean animate(long p0) {
        return false;
    }
    public int getAnimationLength() {
        return 0;
    }
    public int getCurrentAnimation() {
        return 0;
    }
    public void initMovableSprite(int p0, int p1, Object p2) {
        
    }
    public boolean isRunningOnce() {
        return false;
    }
    public void setAnimation(int p0) {
        
    }
    public void setAnimationRunOnce(int p0, boolean p1) {
        
    }
    public void paint(Graphics g, int x, int y, int w, int h) {}
    public int getFrameWidth() { return 0; }
    public int getFrameHeight() { return 0; }
}
