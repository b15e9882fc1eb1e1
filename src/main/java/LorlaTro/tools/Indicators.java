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

public class Indicators {
    public static long genRandomPrecision(int p0, long p1) {
        return 0;
    }
    public static int getCalendarDayOfMonth() {
        return 0;
    }
    public static int getCanvasHeight(BasicCanvas p0) {
        return 0;
    }
    public static int getCanvasWidth(BasicCanvas p0) {
        return 0;
    }
    public static int getGameId() {
        return 0;
    }
    public static int getInterstitialLoaded() {
        return 0;
    }
    public static int getPromotionId(BasicSprite p0) {
        return 0;
    }
    public static String getPromotionUrl(BasicSprite p0) {
        return null;
    }
    public static long getRandomSlotRounded(int p0) {
        return 0;
    }
    public static int getScreenPositionX() {
        return 0;
    }
    public static int getScreenPositionY() {
        return 0;
    }
    public static int getSpriteAABBX(BasicSprite p0) {
        return 0;
    }
    public static int getSpriteAABBY(BasicSprite p0) {
        return 0;
    }
    public static int getSpriteAccelerationX(BasicSprite p0) {
        return 0;
    }
    public static int getSpriteAccelerationY(BasicSprite p0) {
        return 0;
    }
    public static int getSpriteAnimationId(BasicSprite p0) {
        return 0;
    }
    public static int getSpriteHeight(BasicSprite p0) {
        return 0;
    }
    public static int getSpritePositionX(BasicSprite p0) {
        return 0;
    }
    public static int getSpritePositionY(BasicSprite p0) {
        return 0;
    }
    public static long getSpritePositionZ(BasicSprite p0) {
        return 0;
    }
    public static int getSpriteVelocityX(BasicSprite p0) {
        return 0;
    }
    public static long getSpriteVelocityY(BasicSprite p0) {
        return 0;
    }
    public static int getSpriteWidth(BasicSprite p0) {
        return 0;
    }
    public static int getTotalTimeElapsed(BasicCanvas p0) {
        return 0;
    }
    public static int isAmazon() {
        return 0;
    }
    public static int isIOS() {
        return 0;
    }
}
