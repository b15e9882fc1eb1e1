package LorlaTro;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Variables;
import com.mominis.support.MemorySupport;

/**
 * Easy represention of the level design data
 */
public final class LevelInitData implements SpriteFactory {

    /**
     * Must be assigned before createObjects or any createScene call, since every sprite record is
     * built through it; a null here fails on the first record.
     */
    public static SpriteFactory Instance = null;
    
    
    /**
     * Decodes one level's sprite list. sDatas[0] is the sprite count, then records follow back to
     * back, each starting with its type: 0 takes 3 shorts, 2 takes 7, 3 takes 8. Positions and the
     * fourth field are multiplied by 2880; only the positions get the FinalizeX/FinalizeY offset.
     */
    public static BasicSprite[] createObjects(short[] sDatas, int FinalizeX, int FinalizeY) {
        // Sanity check
        if(sDatas.length<3) {
            // INVALID SPRITE LIST
            return new BasicSprite[0];
        } 
        
        // The array is sized from the stored count, not from the records. More records than the
        // count throw an index exception; fewer leave trailing nulls that the scene loops would
        // dereference.
        BasicSprite [] result = new BasicSprite[sDatas[0]];
        int index = 1;  // Skip the size
        int I = 0;  // First sprite
        while(index < sDatas.length) {
            switch(sDatas[index]) {
                case 0:
                {
                    // Controller record: id, then a flag that is true only when it equals 1.
                    result[I++] = Instance.createController(sDatas[index+1], sDatas[index+2]==1);
                    index += 3;
                    continue;
                }
                case 2:
                {
                    // Example: x = 5, FinalizeX = 100 gives 5 * 2880 + 100 = 14500. The fourth
                    // field gets no offset, so 2 becomes 5760.
                    result[I++] = Instance.createCanvasOnlySprite(sDatas[index+1], sDatas[index+2] * 2880 + FinalizeX, sDatas[index+3] * 2880 + FinalizeY, sDatas[index+4] * 2880, sDatas[index+5]==1,sDatas[index+6]==1);                    
                    index += 7;
                    continue;
                }
                // Animatable record: like type 2 but with an extra raw value before the last flag,
                // so it advances by 8.
                case 3:
                {
                    // Animatable
                    result[I++] = Instance.createAnimatableSprite(sDatas[index+1], sDatas[index+2] * 2880 + FinalizeX, sDatas[index+3] * 2880 + FinalizeY, sDatas[index+4] * 2880, sDatas[index+5] == 1, sDatas[index+6],sDatas[index+7]==1);
                    index += 8;
                    continue;
                }
                // Any other type value means the stream is out of step. A record cut short at the
                // end fails earlier, with an index exception while reading its fields.
                default: throw new RuntimeException("Error: Invalid sprite collection definition");
            }
        }
        return result; 
    }
    
    public static final void createScene(long aID, int x, int y) {
        // Ids outside 0..6 match no case and create nothing.
        switch(Defines.unPrecise(aID)) {
            case 0: createScene0(x,y); break;
            case 1: createScene1(x,y); break;
            case 2: createScene2(x,y); break;
            case 3: createScene3(x,y); break;
            case 4: createScene4(x,y); break;
            case 5: createScene5(x,y); break;
            case 6: createScene6(x,y); break;
        }
    }
    
    /**
     * Creates the sprites of the scene, sets up their canvases and then
     * runs the new-sprite handler for each, restoring the current sprite
     * context after each pass.
     */  
    private static final void createScene6(int x, int y) {
        BasicSprite [] sprites = createObjects(Variables.__arraylevelsShort[6], x, y);
        // Both passes overwrite these two globals with the current sprite, so the caller's values
        // are saved here and put back after each pass.
        BasicSprite bckTemp = Variables.firstSprite, bckTemp2 = Variables.groupElementIndex;
        // Every canvas is set up in this pass before any handler runs in the next one, so a
        // handler never sees a sprite of this scene with unset canvas params.
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            switch (I) {
                case 3: {
                    // Case numbers are positions in this level's record order. Inserting or
                    // reordering records in __arraylevelsShort[6] changes which sprite gets which
                    // params. The sprite at that position must have a canvas manager.
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[123]);
                    
                } break;
                case 4: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[133]);
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        // This reads back the values just restored, so both passes start from the same caller
        // context.
        bckTemp = Variables.firstSprite; bckTemp2 = Variables.groupElementIndex;
        // Only positions 0..4 get the handler; any extra sprite in the level data would be created
        // but skipped.
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            switch (I) {
                case 0: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 1: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                 
                } break;
                case 2: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 

                } break;
                case 3: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 4: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        // Released only after both passes, since both iterate this array.
        MemorySupport.release(sprites);
    }
    /**
     * Creates the sprites of the scene and runs the new-sprite handler for
     * each, restoring the current sprite context after each pass.
     */  
    private static final void createScene5(int x, int y) {
        // This scene has no canvas setup; the first pass only sets and restores the context.
        BasicSprite [] sprites = createObjects(Variables.__arraylevelsShort[5], x, y);
        BasicSprite bckTemp = Variables.firstSprite, bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            switch (I) {
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        bckTemp = Variables.firstSprite; bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            // Handlers cover positions 0..12 in record order.
            switch (I) {
                case 0: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 1: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                 
                } break;
                case 2: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 

                } break;
                case 3: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 4: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 5: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 6: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 7: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 8: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 9: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 10: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 11: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 12: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        MemorySupport.release(sprites);
    }
    /**
     * Creates the sprites of the scene, sets up their canvases and then
     * runs the new-sprite handler for each, restoring the current sprite
     * context after each pass.
     */  
    private static final void createScene4(int x, int y) {
        BasicSprite [] sprites = createObjects(Variables.__arraylevelsShort[4], x, y);
        BasicSprite bckTemp = Variables.firstSprite, bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            // Five sprites here need canvas params; positions 0..2 and 5..7 have none.
            switch (I) {
                case 3: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[130]);
                    
                } break;
                case 4: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[131]);
                    
                } break;
                case 8: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[119]);
                    
                } break;
                case 9: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[132]);
                    
                } break;
                case 10: {
                    // Same params row as sprite 3 of scene 6 and sprite 13 of scene 3.
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[123]);
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        bckTemp = Variables.firstSprite; bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            // Handlers cover positions 0..10, so the level data is expected to hold 11 sprites.
            switch (I) {
                case 0: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 1: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                 
                } break;
                case 2: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 

                } break;
                case 3: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 4: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 5: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 6: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 7: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 8: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 9: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 10: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        MemorySupport.release(sprites);
    }
    /**
     * Creates the sprites of the scene, sets up their canvases and then
     * runs the new-sprite handler for each, restoring the current sprite
     * context after each pass.
     */  
    private static final void createScene3(int x, int y) {
        BasicSprite [] sprites = createObjects(Variables.__arraylevelsShort[3], x, y);
        BasicSprite bckTemp = Variables.firstSprite, bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            // Positions 5, 7, 8, 9, 11 and 13 must be sprites with a canvas manager, or initParams
            // is called on null.
            switch (I) {
                case 5: {
                  Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[125]);
                    
                } break;
                case 7: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[126]);

                } break;
                case 8: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[127]);
                    
                } break;
                case 9: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[128]);
                    
                } break;
                case 11: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[129]);
                    
                } break;
                case 13: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[123]);
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        bckTemp = Variables.firstSprite; bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            // Handlers cover positions 0..13, one more than scene 5.
            switch (I) {
                case 0: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 1: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                 
                } break;
                case 2: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 

                } break;
                case 3: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 4: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 5: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 6: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 7: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 8: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 9: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 10: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 11: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 12: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 13: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        // The globals are restored before release, so the caller never sees a sprite of this scene
        // as current.
        MemorySupport.release(sprites);
    }
}
