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

public class Actions {
    public static void addTimedTask(int p0, BasicSprite p1, int p2, boolean p3) {
        
    }
    public static void destroySpriteDrawing(GameManager p0, BasicSprite p1, boolean p2) {
        
    }
    public static void displayIncentivisedVideoAd(com.mominis.support.MemorySupport.MutableString p0) {
        
    }
    public static void displayInterstitial(boolean p0, boolean p1, com.mominis.support.MemorySupport.MutableString p2) {
        
    }
    public static void exitGame() {
        
    }
    public static void freezeAll(boolean p0) {
        
    }
    public static void hideBanner() {
        
    }
    public static void move(BasicSprite p0, int p1, int p2) {
        
    }
    public static void openUrlAction(com.mominis.support.MemorySupport.MutableString p0) {
        
    }
    public static void playSoundAction(int p0, int p1, int p2, boolean p3) {
        
    }
    public static void reportAnalyticsPageView(com.mominis.support.MemorySupport.MutableString p0) {
        
    }
    public static void retrieveCloudValue(int p0, int p1) {
        
    }
    public static void setAcceleration(BasicSprite p0, int p1, int p2) {
        
    }
    public static void setAccelerationX(BasicSprite p0, int p1) {
        
    }
    public static void setAccelerationY(BasicSprite p0, int p1) {
        
    }
    public static void setAnimationSequence(GameManager p0, BasicSprite p1, int p2) {
        
    }
    public static void setAnimationSequenceRunOnce(GameManager p0, BasicSprite p1, int p2, boolean p3) {
        
    }
    public static void setBackgroundColor(int p0) {
        
    }
    public static void setCrossPromotionSkin(BasicSprite p0) {
        
    }
    public static void setLevelAction(int p0) {
        
    }
    public static void setPosition(BasicSprite p0, int p1, int p2) {
        
    }
    public static void setPositionX(BasicSprite p0, int p1) {
        
    }
    public static void setPositionY(BasicSprite p0, int p1) {
        
    }
    public static void setPositionZ(GameManager p0, BasicSprite p1, int p2, boolean p3) {
        
    }
    public static void setRoomSizeAction(int p0, int p1) {
        
    }
    public static void setScale(BasicSprite p0, int p1, int p2) {
        
    }
    public static void setScaleSpeed(BasicSprite p0, int p1, int p2) {
        
    }
    public static void setScoreAction(int p0) {
        
    }
    public static void setTint(BasicSprite p0, int p1, int p2, int p3, int p4, boolean p5, long p6) {
        
    }
    public static void setVelocity(BasicSprite p0, int p1, long p2) {
        
    }
    public static void setVelocityX(BasicSprite p0, int p1) {
        
    }
    public static void setVelocityY(BasicSprite p0, long p1) {
        
    }
    public static void setVisibility(BasicSprite p0, boolean p1) {
        
    }
    public static void setWorldPositionX(GameManager p0, int p1) {
        
    }
    public static void setWorldPositionY(GameManager p0, int p1) {
        
    }
}
