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

public class TiledBackground {
    public void dispose() {
        
    }
    public LorlaTro.tools.TiledBackground.TiledLayer getTiledLayer() {
        return null;
    }
    public boolean hasEmptyTiles() {
        return false;
    }
    public boolean isFrozen() {
        return false;
    }
    public void movePrecise(int p0, int p1) {
        
    }
    public void setFrozen(boolean p0) {
        
    }
    public void update(long p0) {
        
    }

    public static final class TiledLayer { public void paint(Graphics g) {} }
}
