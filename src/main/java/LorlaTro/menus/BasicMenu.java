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

public class BasicMenu extends BasicScreen {
    public BasicMenu(int p0, int p1, int p2, int p3, int p4, int p5, int p6, BasicCanvas p7, Font p8) {
    }
    public void appendItem(MenuItem p0) {
        
    }
    public void clearItems() {
        
    }
    public void enableBackground() {
        
    }
    public int getHeight() {
        return 0;
    }
    public MenuItem getHoveredItem() {
        return null;
    }
    public int getItemCount() {
        return 0;
    }
    public int getWidth() {
        return 0;
    }
    public void invalidate() {
        
    }
    public void setCommandListener(BasicCanvas p0) {
        
    }
    public void setLeftCommand(Command p0) {
        
    }
    public void setRightCommand(Command p0) {
        
    }
    public void setSuppressKeys(boolean p0) {
        
    }
    public void setVisible(boolean p0) {
        
    }
    public void setX(int p0) {
        
    }
    public void setY(int p0) {
        
    }
}
