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

public class BasicSprite {
    public BasicSpriteLink[] GameManagerLinks;
    public SpriteCollection[] InstProp;
    public boolean IsAttached;
    public boolean IsDying;
    public int[] NumProp;
    public PositionEventHandler.PositionEventHandlerContext PositionContext;
    public int TintBlue;
    public int TintGreen;
    public int TintRed;
    public boolean isJustBorn;
    public boolean isOnRemovalEventList;
    public boolean isOnRemovalList;
    public CanvasManager myCanvasManager;
    public short[] myGroups;
    public PhysicalSprite myPhysicalSprite;
    public int mySpriteTypeId;
    public int myUID;
    public static BasicSprite CreateOnlyCanvas(short[] p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int[] p8, boolean p9) {
        return null;
    }
    public BasicSpriteLink getGroupLink(short p0) {
        return null;
    }
    public boolean isFrozen() {
        return false;
    }
    public boolean isInGroup(short p0) {
        return false;
    }
    public void removeFromSpriteCollections() {
        
    }
    public void setFrozen(boolean p0) {
        
    }
    public void update(long p0) {
        
    }
    public static BasicSprite CreateAnimatable(short[] groups, int animation, int x, int y, int z, boolean isStatic) { return null; }
    public static BasicSprite CreateController(short[] groups) { return null; }
}
