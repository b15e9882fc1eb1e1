// SKELETON (to be replaced)
package platforms.base;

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

public class ResourceManager {
    public static String[] Strings;
    public static short[] mySpriteToDefaultAnimationMapping;
    public static String getBadgeText(int p0, int p1) {
        return null;
    }
    public void initialize() {
        
    }
    public void onGameEnteringPause() {
        
    }
    public void onGameReturningFromPause() {
        
    }
    public void pauseAll() {
        
    }
    public void preloadImage(short p0, int p1, boolean p2) {
        
    }
    public void purgeAllImages() {
        
    }
    public void purgeAllSounds() {
        
    }
    public void purgeSpritesCache() {
        
    }
    public void resumeAll() {
        
    }
    public void setCategoryVolume(int p0, int p1) {
        
    }
    public android.graphics.Bitmap getAnimationFrame(int animation) { return null; }
    public int getAnimationFrameCount(int animation) { return 1; }
    public int getAnimationFrameDuration(int animation) { return 100; }
    public void playSound(int channel, int sound, int category, boolean loop) {}
}
