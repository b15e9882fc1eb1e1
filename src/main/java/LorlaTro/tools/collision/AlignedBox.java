// SKELETON (to be replaced)
package LorlaTro.tools.collision;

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

public class AlignedBox {
    public LorlaTro.tools.collision.AlignedBox.Point Location;
    public int getBottom() {
        return 0;
    }
    public int getRight() {
        return 0;
    }

    public Size Size = new Size();
    public static final class Point { public int X; public int Y; public void assign(int x, int y) { X = x; Y = y; } }
    public static final class Size { public int Width; public int Height; }
}
