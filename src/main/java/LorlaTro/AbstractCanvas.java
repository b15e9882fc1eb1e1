// SKELETON (to be replaced)
package LorlaTro;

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

public class AbstractCanvas {
    public AbstractCanvas(Canvas p0) {
    }
    public static int DPI;
    public static int InternalHeight;
    public static int InternalWidth;
    public static LorlaTro.tools.collision.AlignedBox WorldspaceViewport;
    public static int myLives;
    public static int myScore;
    public Graphics myBackBuffer;
    public Canvas myCanvas;
    public Object myExitMonitor;
    public boolean myExitedGame;
    public boolean myExitingGame;
    public boolean myIsGainVisibility;
    public boolean myIsPaused;
    public long myLastUpdateTime;
    public int myLogicalIterationsInLevel;
    public Object myPauseMonitor;
    public int myTotalTimeElapsed;
    public java.util.Stack<IUpdatable> myUpdatables;
    public static int[][] getNextInt2DArray(java.nio.ByteBuffer p0, int[][][] p1) {
        return null;
    }
    public static int[][][] getNextInt3DArray(java.nio.ByteBuffer p0, int[][][][] p1) {
        return null;
    }
    public static int[] getNextIntArray(java.nio.ByteBuffer p0, int[][] p1) {
        return null;
    }
    public static short[][] getNextShort2DArray(java.nio.ByteBuffer p0, short[][][] p1) {
        return null;
    }
    public static short[][][] getNextShort3DArray(java.nio.ByteBuffer p0, short[][][][] p1) {
        return null;
    }
    public static short[] getNextShortArray(java.nio.ByteBuffer p0, short[][] p1) {
        return null;
    }
    public static void setScore(int p0) {
        
    }
    protected void afterLogicRun() {
        
    }
    public void clearKeyPresses() {
        
    }
    public void clearScreens() {
        
    }
    public void gameEnteringPause() {
        
    }
    public void gameReturningFromPause() {
        
    }
    public void gameStarting() {
        
    }
    public BasicScreen getBasicScreen() {
        return null;
    }
    public void getUnprecisedScore() {
        
    }
    protected void initMenusCommonComponents() {
        
    }
    public void paintOnBuffer(Graphics p0) {
        
    }
    public void popScreen() {
        
    }
    public void pushScreen(BasicMenu p0) {
        
    }
    public void pushScreen(TitlesScreen p0) {
        
    }
    public void pushScreen(Highscores p0) {
        
    }
    public void returnFromPause() {
        
    }
    public void sendPushwooshCustomTags() {
        
    }
    public void setCanvas(Canvas p0) {
        
    }
    public void start() {}
}
