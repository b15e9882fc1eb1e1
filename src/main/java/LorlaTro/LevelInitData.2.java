package LorlaTro;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.SpriteCollection;

/**
 * Per-kind cleanup for sprites. For a given gp value it detaches the SpriteCollection objects held
 * in fixed InstProp slots, empties each one and hands it to SpriteCollection.Pool. Only static
 * members are shown, and nothing here keeps state from one call to the next.
 */
public final class LevelInitData implements SpriteFactory{

    /**
     * gp picks which InstProp slots are released. The indices listed under a case must be exactly
     * the slots that hold a SpriteCollection for sprites with that gp value. A listed slot that
     * holds null reaches clear() and throws NullPointerException. A slot left off the list stays
     * attached to the sprite and is not returned to the pool by this method. No case touches slot
     * 0, and the highest index used is 76, under case 346.
     */
    public static final void disposeOfSpriteVariables(short gp, BasicSprite sprite){
        // Scratch holder reused for each slot in turn. It carries nothing from one step to the
        // next, and each step overwrites it before use.
        SpriteCollection instProp;

    // A gp value with no case, including any negative short, falls to default and leaves the
    // sprite untouched. Within a case the slots are released in ascending order. If one of them
    // throws partway through, the earlier slots are already nulled and pooled while the later ones
    // are still attached.
    switch(gp){
case 1:
           
                
                // The reference has to be read before the slot is nulled on the next line, or the
                // collection could no longer be reached to clear and recycle it.
                instProp = sprite.InstProp[7];
                // The slot is nulled before the collection is emptied and given back, so the
                // sprite holds no reference to a collection the pool may hand to another owner. It
                // also means a second call for the same sprite and gp finds null here and throws
                // in disposeOfInstanceProperty.
                sprite.InstProp[7]=null;
                        
                // The collection is emptied before recycling, so whatever next takes it from the
                // pool starts with no leftover members.
                disposeOfInstanceProperty(instProp);  
                // Recycle must come after clear. Swapping the two lines would put a still-filled
                // collection back into the pool.
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Five slots: 7, 9, 13, 15 and 17. Sprites with this gp need an InstProp array of length at least
// 18, or the last step throws ArrayIndexOutOfBoundsException after the first four slots have
// already been released.
case 4:
           
                
                // Same read, null, clear and recycle order as case 1. Each later step in this case
                // repeats it for its own index.
                instProp = sprite.InstProp[7];
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[9];
                sprite.InstProp[9]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[13];
                sprite.InstProp[13]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[15];
                sprite.InstProp[15]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[17];
                sprite.InstProp[17]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 10:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 11:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 14:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 36:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 37:
           
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 15, 24 and 50 are far apart. The array must have length at least 51 for sprites with this
// gp, even though only three entries are released.
case 38:
           
                
                instProp = sprite.InstProp[15];
                sprite.InstProp[15]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[24];
                sprite.InstProp[24]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[50];
                sprite.InstProp[50]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 39:
           
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 42:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[6];
                sprite.InstProp[6]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 63:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 64:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 65:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 67:
           
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Five even slots from 24 through 32. This needs an InstProp length of at least 33.
case 68:
           
                
                instProp = sprite.InstProp[24];
                sprite.InstProp[24]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[26];
                sprite.InstProp[26]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[28];
                sprite.InstProp[28]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[30];
                sprite.InstProp[30]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[32];
                sprite.InstProp[32]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Six slots: 1, 12, 14, 16, 18 and 34. Index 34 sets the minimum array length at 35 for this gp.
case 69:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[12];
                sprite.InstProp[12]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[14];
                sprite.InstProp[14]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[16];
                sprite.InstProp[16]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[18];
                sprite.InstProp[18]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                // This last slot sits well past the run 12 to 18. If it is out of range, the five
                // earlier slots are already released before the exception.
                instProp = sprite.InstProp[34];
                sprite.InstProp[34]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 70:
           
                
                instProp = sprite.InstProp[28];
                sprite.InstProp[28]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 73:
           
                
                instProp = sprite.InstProp[17];
                sprite.InstProp[17]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 75:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 78:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 83:
           
                
                instProp = sprite.InstProp[13];
                sprite.InstProp[13]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 89:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 90:
           
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 96:
           
                
                instProp = sprite.InstProp[8];
                sprite.InstProp[8]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 98:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 100:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[7];
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 101:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 102:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 108:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 111:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[6];
                sprite.InstProp[6]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 114:
           
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 118:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 122:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 127:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 130:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 131:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 133:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 139:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// This is the longest case. Eight collections, from slots 2 through 29, go back to the pool on one
// call, and the array must have length at least 30.
case 146:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[6];
                sprite.InstProp[6]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[8];
                sprite.InstProp[8]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[11];
                sprite.InstProp[11]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[22];
                sprite.InstProp[22]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[25];
                sprite.InstProp[25]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[27];
                sprite.InstProp[27]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[29];
                sprite.InstProp[29]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 149:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 153:
           
                
                instProp = sprite.InstProp[6];
                sprite.InstProp[6]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 154:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 155:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 157:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 158:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Five slots: 1, 5, 7, 9 and 11. The minimum InstProp length for this gp is 12.
case 163:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[7];
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[9];
                sprite.InstProp[9]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[11];
                sprite.InstProp[11]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 164:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 167:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 168:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 171:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 185:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[7];
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[9];
                sprite.InstProp[9]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 189:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 190:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 194:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 204:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 214:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 215:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 217:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 218:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 221:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 222:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 224:
           
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[6];
                sprite.InstProp[6]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[8];
                sprite.InstProp[8]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 226:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 229:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 230:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 231:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 236:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 242:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 243:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 256:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 259:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 260:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 261:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 263:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// A single slot at index 65. The array for sprites with this gp must have length at least 66, even
// though no lower slot is released here.
case 266:
           
                
                instProp = sprite.InstProp[65];
                sprite.InstProp[65]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 268:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 270:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 274:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 281:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 286:
           
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 287:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 289:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 291:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 292:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 295:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 296:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 297:
           
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 305:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 306:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 307:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 310:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 311:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 312:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 313:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 314:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 317:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 318:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 319:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 333:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 337:
           
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 339:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 340:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 341:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 74 and 76 are the highest indices used anywhere in this switch. This gp needs an InstProp
// length of at least 77.
case 346:
           
                
                instProp = sprite.InstProp[74];
                sprite.InstProp[74]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[76];
                sprite.InstProp[76]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Four slots: 7, 14, 16 and 18, giving a minimum array length of 19.
case 348:
           
                
                instProp = sprite.InstProp[7];
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[14];
                sprite.InstProp[14]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[16];
                sprite.InstProp[16]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[18];
                sprite.InstProp[18]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 352:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[7];
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 355:
           
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 1, 9 and 11. If slot 9 throws, slot 1 is already released and slot 11 is still attached.
case 363:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[9];
                sprite.InstProp[9]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[11];
                sprite.InstProp[11]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 371:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 372:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 373:
           
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 383:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 4, 8 and 12, so the array needs length at least 13.
case 391:
           
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[8];
                sprite.InstProp[8]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[12];
                sprite.InstProp[12]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 395:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;



        // Values with no case get no cleanup at all. Any InstProp collections such a sprite holds
        // stay attached and are not pooled here.
        default:
            break;

        }

    }

/**
 * This only empties the collection. Nulling the slot and recycling are left to the caller, which
 * does both around this call. A null argument throws NullPointerException at clear(), and the
 * matching recycle step is then never reached.
 */
private static final void disposeOfInstanceProperty(SpriteCollection instProp){
        instProp.clear();
}


}// ende class
