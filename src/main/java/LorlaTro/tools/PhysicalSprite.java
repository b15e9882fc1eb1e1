// SKELETON (to be replaced)
package LorlaTro.tools;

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

public class PhysicalSprite {
    public boolean IsStatic;
    public boolean IsVisible;
    public LorlaTro.tools.collision.OrientedBox LogicalBox;
    public long XScaleSpeed;
    public int YScaleSpeed;
    public boolean myIsOverlay;
    public MovableSprite myMovableSprite;
    public void dispose() {
        
    }
    public LorlaTro.tools.collision.AlignedBox getAABB() {
        return null;
    }
    public OrientedBox getHitbox(OrientedBox p0, int p1, int p2) {
        return null;
    }
    public int getHitboxId(int p0, int p1) {
        return 0;
    }
    public PhysicalSprite.HitboxIndexIterator getHitboxIterator(int p0, int p1) {
        return null;
    }
    public int getLogicalHeight() {
        return 0;
    }
    public int getLogicalWidth() {
        return 0;
    }
    public int getLogicalX() {
        return 0;
    }
    public int getLogicalY() {
        return 0;
    }
    public void initPhysicalSprite(MovableSprite p0, int p1, int p2, int p3, int p4, CanvasManager p5, boolean p6) {
        
    }
    public boolean isVisibleOnScreen() {
        return false;
    }
    public void movePrecise(int p0, int p1) {
        
    }
    public void paint(Graphics p0) {
        
    }
    public boolean pixelLevelCollidesWith(PhysicalSprite p0) {
        return false;
    }
    public void setPositionPrecise(int p0, int p1) {
        
    }

public static class HitboxIndexIterator {
    public boolean hasNext() {
        return false;
    }
    public int next() {
        return 0;
    }
}
}
