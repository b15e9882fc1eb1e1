// SKELETON (to be replaced)
package LorlaTro.menus;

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

public class TitlesScreen {
    public TitlesScreen(int p0, int p1, int p2, int p3, String[] p4, BasicCanvas p5, Font p6, boolean p7) {
    }
    public void initRuntime() {
        
    }
    public boolean isEmpty() {
        return false;
    }
}
