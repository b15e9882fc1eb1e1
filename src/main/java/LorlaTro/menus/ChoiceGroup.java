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

public class ChoiceGroup extends MenuItem {
    public ChoiceGroup(String p0, int p1, Font p2, Font p3) {
        super(p0, p1, p2, p3);
    }
    public void append(String p0) {
        
    }
    public int getIndex() {
        return 0;
    }
    public void setButtonListener(BasicCanvas p0) {
        
    }
    public void setIndex(int p0) {
        
    }
    public void setUseFontInversing(boolean p0) {
        
    }
}
