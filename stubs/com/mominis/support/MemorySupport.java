// SKELETON (to be replaced)
package com.mominis.support;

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

public class MemorySupport {
    public static com.mominis.support.MemorySupport.GamePools Game;
    public static IntMemoryStrategy IntMemory;
    public static StringMemoryStrategy StringMemory;
    public static com.mominis.support.MemorySupport.StringsPool Strings;
    public static void markInConstPool(String p0) {
        
    }
    public static void release(String p0) {
        
    }
    public static void release(PurchaseDoneEventHandler.PurchaseResult p0) {
        
    }
    public static void release(byte[] p0) {
        
    }
    public static void release(java.nio.ByteBuffer p0) {
        
    }
    public static void release(VideoAdEndedEventHandler.VideoAdEndedEvent p0) {
        
    }
    public static void release(TiledBackground p0) {
        
    }
    public static void release(BasicSprite[] p0) {
        
    }
    public static void release(StringIntMap p0) {
        
    }

    public static final class Pool<T> { public T get() { return null; } public void recycle(T o) {} }
    public static final class GamePools { public Pool<BasicSprite> BasicSprites; public Pool<CanvasManager> CanvasManagers; public Pool<MovableSprite> MovableSprites; public Pool<PhysicalSprite> PhysicalSprites; }
    public static final class StringsPool { public MutableString get() { return new MutableString(); } }
    public static final class MutableString { public MutableString append(String s) { return this; } public MutableString append(int i) { return this; } public MutableString appendPrecised(int i) { return this; } }
}
