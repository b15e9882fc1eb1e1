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

public class CanvasManager {
    public static android.util.SparseIntArray sHitboxToCanvasIndex;
    public static int getConcreteHitboxId(BasicSprite p0, int p1) {
        return 0;
    }
    public static void resetCanvasItemIdCount() {
        
    }
    public void initParams(int[][] p0) {
        
    }
    public void setColor(int p0, int p1, int[] p2) {
        
    }
    public void setColors(int p0, int[] p1, int[] p2) {
        
    }
    public void setParam(int p0, int p1, int p2, boolean p3) {
        
    }
    public void setText(int p0, com.mominis.support.MemorySupport.MutableString p1, boolean p2) {
        
    }
}
