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

public class SpriteCollection {
    public static LorlaTro.tools.SpriteCollection.CollectionPool Pool;
    public void addSprite(BasicSprite p0) {
        
    }
    public void clear() {
        
    }
    public int countValidSprites() {
        return 0;
    }
    public BasicSpriteLinkIterator getSpriteIterator() {
        return null;
    }
    public void remove(BasicSprite p0) {
        
    }
    public BasicSprite retrieveFirstSprite() {
        return null;
    }

    public static final class CollectionPool { public SpriteCollection get() { return new SpriteCollection(); } public void recycle(SpriteCollection c) {} }
}
