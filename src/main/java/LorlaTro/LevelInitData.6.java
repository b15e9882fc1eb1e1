package LorlaTro;

import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.ConstantTiledBackground;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import com.mominis.support.MemorySupport;

/**
 * Per-level room setup: each levelChangedToN sizes and colours the room and builds its scene, and
 * each createSceneN creates and configures one scene's objects.
 */
public final class LevelInitData implements SpriteFactory
{
    private static GameManager myManager;  
    /**
     * Builds scene 2 from level row 2, shifted by the given offset. All objects get their init
     * settings first, and only then is onNewSprite called for any of them.
     */
    private static final void createScene2(int offsetX,int offsetY)
    {
        BasicSprite PrevSprite,PrevElement;
        BasicSprite[] objectsArr=LevelInitData.createObjects(Variables.__arraylevelsShort[2],offsetX,offsetY);
        int i;
        //Init Start
        PrevSprite=Variables.firstSprite;
        PrevElement=Variables.groupElementIndex;
        for (i=0; i<objectsArr.length;i++)
        {
            // Both globals point at the current object because code called from here reads the
            // current sprite through them.
            Variables.groupElementIndex=objectsArr[i];
            Variables.firstSprite=Variables.groupElementIndex;
            // Case numbers are positions in the level row. Reordering that row moves these
            // settings to other objects. Indices with no case keep whatever createObjects gave
            // them.
            switch (i)
            {
            case 8: 
            {
              Variables.groupElementIndex.NumProp[7]=25920;
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[117]);
              break;
            }
            case 9: 
            {
              Variables.groupElementIndex.NumProp[1]=5760;
              Variables.groupElementIndex.NumProp[6]=1920960;
              // The canvas height is read once, here, so a later size change is not reflected in
              // this value.
              Variables.groupElementIndex.NumProp[8]=Indicators.getCanvasHeight(BasicCanvas.Canvas);
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[118]);
              break;
            }
            case 10: 
            {
              Variables.groupElementIndex.NumProp[0]=2880;
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[119]);
              break;
            }
            case 12: 
            {
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[120]);
              break;
            }
            case 14: 
            {
              Variables.groupElementIndex.NumProp[1]=14400;
              // The sums are done in long before narrowing to int. firstSprite is this object, so
              // its own width is subtracted. With a canvas width of 1152000 and a sprite width of
              // 57600, the result is 1152000 - 57600 - 28800 = 1065600.
              Variables.groupElementIndex.NumProp[6]=(int)(((long)Indicators.getCanvasWidth(BasicCanvas.Canvas)-Indicators.getSpriteWidth(Variables.firstSprite))-28800);
              Variables.groupElementIndex.NumProp[7]=(int)(((long)Indicators.getCanvasHeight(BasicCanvas.Canvas)-Indicators.getSpriteHeight(Variables.firstSprite))-28800);
              Variables.groupElementIndex.NumProp[8]=(int)(Indicators.getCanvasHeight(BasicCanvas.Canvas)+288000);
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[121]);
              break;
            }
            case 15: 
            {
              Variables.groupElementIndex.NumProp[1]=20160;
              Variables.groupElementIndex.NumProp[6]=1100160;
              Variables.groupElementIndex.NumProp[7]=564480;
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[122]);
              break;
            }
            case 17: 
            {
              Variables.groupElementIndex.NumProp[1]=11520;
              Variables.groupElementIndex.NumProp[6]=51840;
              Variables.groupElementIndex.NumProp[7]=1189440;
              Variables.groupElementIndex.NumProp[8]=1440000;
              break;
            }
            case 18: 
            {
              Variables.groupElementIndex.NumProp[0]=14400;
              // This reads row 35 instead of a row of its own, so editing row 35 also changes this
              // object.
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[35]);
              break;
            }
            case 19: 
            {
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[123]);
              break;
            }
            case 20: 
            {
              Variables.groupElementIndex.NumProp[1]=17280;
              Variables.groupElementIndex.NumProp[6]=1664640;
              Variables.groupElementIndex.NumProp[7]=1177920;
              Variables.groupElementIndex.NumProp[8]=(int)(Indicators.getCanvasHeight(BasicCanvas.Canvas)+288000);
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[124]);
              break;
            }
            }
        }
        // Restores the caller's globals, so this loop leaves them as they were.
        Variables.firstSprite=PrevSprite;
        Variables.groupElementIndex=PrevElement;
        //Init End
        //Build Start
        PrevSprite=Variables.firstSprite;
        PrevElement=Variables.groupElementIndex;
        for (i=0; i<objectsArr.length;i++)
        {
            Variables.groupElementIndex=objectsArr[i];
            Variables.firstSprite=Variables.groupElementIndex;
            // Only indices 0 to 20 are built. An extra object added to row 2 would be created but
            // would never get onNewSprite.
            switch (i)
            {
            case 0: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 1: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 2: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 3: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 4: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 5: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 6: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 7: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 8: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 9: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 10: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 11: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 12: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 13: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 14: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 15: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 16: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 17: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 18: 
            {
              onNewSprite(Variables.groupElementIndex);
              // The Z position is set after onNewSprite, so it replaces any Z value assigned while
              // the sprite was being built.
              Actions.setPositionZ(myManager,Variables.firstSprite,2016000000,false);
              break;
            }
            case 19: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 20: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            }
        }
        Variables.firstSprite=PrevSprite;
        Variables.groupElementIndex=PrevElement;
        //Build End
        MemorySupport.release(objectsArr);
    };
    /**
     * Builds scene 1 from level row 1 in the same two passes. Only indices 0 to 6 are built.
     */
    private static final void createScene1(int offsetX,int offsetY)
    {
        BasicSprite PrevSprite,PrevElement;
        BasicSprite[] objectsArr=LevelInitData.createObjects(Variables.__arraylevelsShort[1],offsetX,offsetY);
        int i;
        //Init Start
        PrevSprite=Variables.firstSprite;
        PrevElement=Variables.groupElementIndex;
        for (i=0; i<objectsArr.length;i++)
        {
            Variables.groupElementIndex=objectsArr[i];
            Variables.firstSprite=Variables.groupElementIndex;
            switch (i)
            {
            case 1: 
            {
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[113]);
              break;
            }
            case 2: 
            {
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[114]);
              break;
            }
            case 3: 
            {
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[115]);
              break;
            }
            case 6: 
            {
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[116]);
              break;
            }
            }
        }
        // Restores the caller's globals before the build pass saves them again.
        Variables.firstSprite=PrevSprite;
        Variables.groupElementIndex=PrevElement;
        //Init End
        //Build Start
        PrevSprite=Variables.firstSprite;
        PrevElement=Variables.groupElementIndex;
        for (i=0; i<objectsArr.length;i++)
        {
            Variables.groupElementIndex=objectsArr[i];
            Variables.firstSprite=Variables.groupElementIndex;
            switch (i)
            {
            case 0: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 1: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 2: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 3: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 4: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 5: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 6: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            }
        }
        Variables.firstSprite=PrevSprite;
        Variables.groupElementIndex=PrevElement;
        //Build End
        MemorySupport.release(objectsArr);
    };
    /**
     * Builds scene 0 from level row 0. Only indices 0 to 2 are built.
     */
    private static final void createScene0(int offsetX,int offsetY)
    {
        BasicSprite PrevSprite,PrevElement;
        BasicSprite[] objectsArr=LevelInitData.createObjects(Variables.__arraylevelsShort[0],offsetX,offsetY);
        int i;
        //Init Start
        PrevSprite=Variables.firstSprite;
        PrevElement=Variables.groupElementIndex;
        for (i=0; i<objectsArr.length;i++)
        {
            Variables.groupElementIndex=objectsArr[i];
            Variables.firstSprite=Variables.groupElementIndex;
            switch (i)
            {
            case 2: 
            {
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[112]);
              break;
            }
            }
        }
        Variables.firstSprite=PrevSprite;
        Variables.groupElementIndex=PrevElement;
        //Init End
        //Build Start
        PrevSprite=Variables.firstSprite;
        PrevElement=Variables.groupElementIndex;
        for (i=0; i<objectsArr.length;i++)
        {
            Variables.groupElementIndex=objectsArr[i];
            Variables.firstSprite=Variables.groupElementIndex;
            switch (i)
            {
            case 0: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 1: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 2: 
            {
              onNewSprite(Variables.groupElementIndex);
              // The object is hidden right after onNewSprite. It still received its canvas params
              // in the init pass.
              Actions.setVisibility(Variables.firstSprite,false);
              break;
            }
            }
        }
        Variables.firstSprite=PrevSprite;
        Variables.groupElementIndex=PrevElement;
        //Build End
        MemorySupport.release(objectsArr);
    };
    /**
     * Each levelChangedToN sets the room size and background, resets the world position, builds
     * the scene and only then resumes from pause.
     */
    public static final void levelChangedTo6()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Create Room
        Actions.setRoomSizeAction(973,657);
        // Colours are passed as 32-bit ints. -1 is 0xFFFFFFFF and -16777216 is 0xFF000000.
        Actions.setBackgroundColor(-8355712);
        Actions.setWorldPositionX(myManager,0);
        Actions.setWorldPositionY(myManager,0);
        // The first argument is the level number times 2880: 6 × 2880 = 17280. Every level here
        // keeps that pattern.
        createScene(17280,0,0);
        // Resuming comes last, after the room and every object of the scene exist.
        BasicCanvas.Canvas.returnFromPause();
    };
    /**
     * Levels 5, 3 and 2 also install a tiled background, and do so before the room is created.
     */
    public static final void levelChangedTo5()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Set Background
        myManager.setBackground(ConstantTiledBackground.CreateInstance(5));
        //Create Room
        Actions.setRoomSizeAction(800,480);
        Actions.setBackgroundColor(-1);
        Actions.setWorldPositionX(myManager,0);
        Actions.setWorldPositionY(myManager,0);
        createScene(14400,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };
    public static final void levelChangedTo4()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Create Room
        Actions.setRoomSizeAction(800,480);
        Actions.setBackgroundColor(-1);
        Actions.setWorldPositionX(myManager,0);
        Actions.setWorldPositionY(myManager,0);
        createScene(11520,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };
    /**
     * This is the only room taller than 480 to 490 (800 × 1000).
     */
    public static final void levelChangedTo3()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Set Background
        myManager.setBackground(ConstantTiledBackground.CreateInstance(3));
        //Create Room
        Actions.setRoomSizeAction(800,1000);
        Actions.setBackgroundColor(-1);
        Actions.setWorldPositionX(myManager,0);
        Actions.setWorldPositionY(myManager,0);
        createScene(8640,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };
    public static final void levelChangedTo2()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Set Background
        myManager.setBackground(ConstantTiledBackground.CreateInstance(2));
        //Create Room
        Actions.setRoomSizeAction(800,480);
        Actions.setBackgroundColor(-1);
        Actions.setWorldPositionX(myManager,0);
        Actions.setWorldPositionY(myManager,0);
        createScene(5760,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };
    public static final void levelChangedTo1()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Create Room
        Actions.setRoomSizeAction(802,487);
        Actions.setBackgroundColor(-16777216);
        // This is the only level that starts away from the origin: (-2)·12·120 = -2880 and
        // (-10)·12·120 = -14400.
        Actions.setWorldPositionX(myManager,(-2)*12*120);
        Actions.setWorldPositionY(myManager,(-10)*12*120);
        createScene(2880,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };
    public static final void levelChangedTo0()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Create Room
        Actions.setRoomSizeAction(800,490);
        Actions.setBackgroundColor(-16777216);
        Actions.setWorldPositionX(myManager,0);
        Actions.setWorldPositionY(myManager,0);
        // Level 0 passes 0 × 2880 = 0.
        createScene(0,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };
}
