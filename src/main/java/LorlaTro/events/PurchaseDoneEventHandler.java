/*
 * Queues in-app purchase results, keeps a copy of the pending ones in platform storage, and once
 * per update hands each result to game logic through the custom event handler for the visible
 * sprites of one sprite group. New results go into the delayed list through addToQueue. They can
 * only be dispatched after update swaps the two lists at its end, so a result is seen at the
 * earliest on the update after it was queued. Results that find no visible receiver are kept and
 * retried. Handled ones are dropped from both the list and storage, and a page view is reported to
 * analytics. On construction the stored records are read back into the delayed list without being
 * written again.
 */
package LorlaTro.events;

import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.mominis.billing.Price;
import com.mominis.billing.PriceCache;
import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.PurchaseResultList;
import com.mominis.support.MemorySupport;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Owns two result lists that change roles on every update, a price cache used for success
 * analytics, and the stored byte copy under PURCHASE_QUEUE_KEY. List pushes from addToQueue and
 * every read-modify-write of the stored bytes run while holding the lock on the current
 * mDelayedQueue object.
 */
public class PurchaseDoneEventHandler implements IUpdatable {

    /**
     * Storage property holding the pending results as back-to-back records: a 4-byte big-endian
     * int length, that many ISO-8859-1 bytes of product id, then a 4-byte int state. For example
     * "20bucks" with state 1 takes 4 + 7 + 4 = 15 bytes.
     */
    private static String PURCHASE_QUEUE_KEY = "persistentPurchaseQueue"; 
    /**
     * Results being dispatched by the current update. Only update changes it; the size getter just
     * reads it. Unhandled results are pushed back here and then become the delayed list through
     * the swap at the end of update.
     */
    private PurchaseResultList mToDispatch = new PurchaseResultList(1);    
    /**
     * Receives new results from addToQueue and the restored results from storage. Its current
     * object is also the lock that keeps list pushes apart from reads and rewrites of the stored
     * queue.
     */
    private PurchaseResultList mDelayedQueue = new PurchaseResultList(1);    
    
    /**
     * Pair of an outcome code and a product id, with no setters. The STATE_ values are both the
     * codes matched in update and the ints written to storage, so changing them would make
     * existing stored records decode to other outcomes.
     */
    public static class PurchaseResult  {
        public static final int STATE_FAILED 	            = 0;
        public static final int STATE_SUCCESS 	            = 1;
        public static final int STATE_CANCELED              = 2;
        public static final int STATE_ALREADY_PURCHASED     = 3;
        private int                     mState;
        private String                  mGameProductId;
        
        public PurchaseResult(int state, String productId) {
            mState = state;
            mGameProductId = productId;
            // The id is registered with MemorySupport when the result is built, and the matching
            // MemorySupport release is in destructor, so the two calls pair up.
            MemorySupport.markInConstPool(mGameProductId);
        }
        
        private void destructor() {
            MemorySupport.release(mGameProductId);
        }

        public final int getState() {
            return mState;
        }
        
        public final String getProductId() {        
            return mGameProductId;
        }
    } 
    /**
     * Prices recorded through cachePrice. Only the success branches of update read it, appending
     * its analytics report to the page view path.
     */
    private PriceCache mPriceCache;
    
    public PurchaseDoneEventHandler() {
        mPriceCache = new PriceCache();
        // Runs after the cache exists. Loads any records left in storage into mDelayedQueue, where
        // the swap at the end of the first update makes them dispatchable.
        restoreQueueFromPersistentQueue();
    }
    
    /**
     * Pops every result present at entry, checks it against sixteen fixed pairs of product id and
     * outcome, and fires the purchase event for each visible receiver in the matching branch. At
     * most one branch can match, because each pair is distinct. After the loop the two lists swap
     * roles.
     */
    @Override
    public void update(long timeElapsed) {
        
        GameManager.getInstance();
        // end is fixed before the loop, so each entry present at entry is popped exactly once.
        // Unhandled ones pushed to the front sit behind those still waiting and are not popped
        // again. With [A, B], B is popped and, if unhandled, pushed to give [B, A], then A is
        // popped and the loop stops.
        for(int i=0, end = mToDispatch.getSize(); i<end; ++i) {
            // Set only when a branch finds at least one visible sprite in the group. Otherwise the
            // result is requeued, so an id matching none of the four products, or a time with no
            // visible receiver, leaves it pending for a later update.
            boolean handledEvent = false;
            PurchaseResult it = mToDispatch.popBack();
            
            // Dispatch actual event
            if(it.getState() == PurchaseResult.STATE_SUCCESS  && it.getProductId().equals("20bucks")) {

                boolean actionPerformed = false;
                
                // Walks the sprites of groupsArray[296]. Each one that isVisibleToLogic accepts
                // with false becomes Variables.firstSprite, and its instance collection
                // InstProp[1] supplies the receivers of the event.
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {			
                    BasicSprite s = itt.next();	
                    if(GameManager.isVisibleToLogic(s, false)) {					
                        Variables.firstSprite = s;
                        // The result counts as handled as soon as one group sprite is visible,
                        // even if its collection has no visible member and no event fires.
                        actionPerformed = true;
                        
                        // Variables.groupElementIndex is a shared global that the inner loop
                        // overwrites with each receiver, so it is saved here and put back once the
                        // collection has been walked.
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                // The arguments are stored in customEventArgs and also passed
                                // directly. purchase_state is read from global_intVolatile index
                                // 127 in success branches, 128 for failed, 129 for canceled and
                                // 130 for already purchased. sum is the fixed number tied to the
                                // product id.
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[127]);
                                CustomEventHandler.customEventArgs.put("sum", 57600L);
                                // Fires once per visible member of the collection, with that
                                // member as the target. Members failing the visibility check are
                                // skipped but do not undo actionPerformed.
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[127], 57600L);
                            }
                        }
                        
                        // Restored before the next group sprite is examined, so each sprite's walk
                        // starts from the value that held before update touched it.
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    // Only success page views append the cached price's analytics report to the
                    // path. The failed, already purchased and canceled branches report a fixed
                    // path.
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("20bucks/BuyProductResult/Success" + mPriceCache.getPrice(it.getProductId()).getAnalyticsReport());
                }
            }
            
            // Failed outcome for "20bucks": the same walk with sum 57600, but purchase_state comes
            // from global_intVolatile[128] and the page view path ends in Failed.
            if(it.getState() == PurchaseResult.STATE_FAILED  && it.getProductId().equals("20bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[128]);
                                CustomEventHandler.customEventArgs.put("sum", 57600L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[128], 57600L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("20bucks/BuyProductResult/Failed");
                }
            }
            
            // Already purchased outcome for "20bucks": purchase_state comes from
            // global_intVolatile[130]; the sum and receivers are as in the branches above.
            if(it.getState() == PurchaseResult.STATE_ALREADY_PURCHASED  && it.getProductId().equals("20bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[130]);
                                CustomEventHandler.customEventArgs.put("sum", 57600L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[130], 57600L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("20bucks/BuyProductResult/Already_purchased");
                }
            }
            
            // Canceled outcome for "20bucks": purchase_state comes from global_intVolatile[129],
            // and the page view path is spelled Cancelled.
            if(it.getState() == PurchaseResult.STATE_CANCELED  && it.getProductId().equals("20bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[129]);
                                CustomEventHandler.customEventArgs.put("sum", 57600L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[129], 57600L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("20bucks/BuyProductResult/Cancelled");
                }
            }
                      
            
            // The same four-outcome pattern repeats for "120bucks", with sum 345600 in every
            // branch and the same state-to-index mapping.
            if(it.getState() == PurchaseResult.STATE_SUCCESS  && it.getProductId().equals("120bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[127]);
                                CustomEventHandler.customEventArgs.put("sum", 345600L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[127], 345600L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("120bucks/BuyProductResult/Success" + mPriceCache.getPrice(it.getProductId()).getAnalyticsReport());
                }
            }
            
            // Failed "120bucks": index 128, no price suffix on the page view.
            if(it.getState() == PurchaseResult.STATE_FAILED  && it.getProductId().equals("120bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[128]);
                                CustomEventHandler.customEventArgs.put("sum", 345600L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[128], 345600L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("120bucks/BuyProductResult/Failed");
                }
            }
            
            // Already purchased "120bucks": index 130, fixed page view path.
            if(it.getState() == PurchaseResult.STATE_ALREADY_PURCHASED  && it.getProductId().equals("120bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[130]);
                                CustomEventHandler.customEventArgs.put("sum", 345600L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[130], 345600L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("120bucks/BuyProductResult/Already_purchased");
                }
            }
            
            // Canceled "120bucks": index 129, fixed page view path.
            if(it.getState() == PurchaseResult.STATE_CANCELED  && it.getProductId().equals("120bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[129]);
                                CustomEventHandler.customEventArgs.put("sum", 345600L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[129], 345600L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("120bucks/BuyProductResult/Cancelled");
                }
            }
            
                      
            
            // The same four-outcome pattern for "350bucks", with sum 1008000. The success branch
            // again appends the cached price report.
            if(it.getState() == PurchaseResult.STATE_SUCCESS  && it.getProductId().equals("350bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[127]);
                                CustomEventHandler.customEventArgs.put("sum", 1008000L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[127], 1008000L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("350bucks/BuyProductResult/Success" + mPriceCache.getPrice(it.getProductId()).getAnalyticsReport());
                }
            }
            
            // Failed "350bucks": index 128, fixed page view path.
            if(it.getState() == PurchaseResult.STATE_FAILED  && it.getProductId().equals("350bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[128]);
                                CustomEventHandler.customEventArgs.put("sum", 1008000L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[128], 1008000L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("350bucks/BuyProductResult/Failed");
                }
            }
            
            // Already purchased "350bucks": index 130, fixed page view path.
            if(it.getState() == PurchaseResult.STATE_ALREADY_PURCHASED  && it.getProductId().equals("350bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[130]);
                                CustomEventHandler.customEventArgs.put("sum", 1008000L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[130], 1008000L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("350bucks/BuyProductResult/Already_purchased");
                }
            }
            
            // Canceled "350bucks": index 129, fixed page view path.
            if(it.getState() == PurchaseResult.STATE_CANCELED  && it.getProductId().equals("350bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[129]);
                                CustomEventHandler.customEventArgs.put("sum", 1008000L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[129], 1008000L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("350bucks/BuyProductResult/Cancelled");
                }
            }
                      
            
            // The same four-outcome pattern for "800bucks", with sum 2304000. The success branch
            // appends the cached price report.
            if(it.getState() == PurchaseResult.STATE_SUCCESS  && it.getProductId().equals("800bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[127]);
                                CustomEventHandler.customEventArgs.put("sum", 2304000L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[127], 2304000L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("800bucks/BuyProductResult/Success" + mPriceCache.getPrice(it.getProductId()).getAnalyticsReport());
                }
            }
            
            // Failed "800bucks": index 128, fixed page view path.
            if(it.getState() == PurchaseResult.STATE_FAILED  && it.getProductId().equals("800bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[128]);
                                CustomEventHandler.customEventArgs.put("sum", 2304000L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[128], 2304000L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("800bucks/BuyProductResult/Failed");
                }
            }
            
            // Already purchased "800bucks": index 130, fixed page view path.
            if(it.getState() == PurchaseResult.STATE_ALREADY_PURCHASED  && it.getProductId().equals("800bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[130]);
                                CustomEventHandler.customEventArgs.put("sum", 2304000L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[130], 2304000L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("800bucks/BuyProductResult/Already_purchased");
                }
            }
            
            // Canceled "800bucks": index 129, fixed page view path.
            if(it.getState() == PurchaseResult.STATE_CANCELED  && it.getProductId().equals("800bucks")) {

                boolean actionPerformed = false;
                
                for(BasicSpriteLinkIterator itt = GameManager.groupsArray[296].linkIterator(); itt.hasNext();) {            
                    BasicSprite s = itt.next();
                    if(GameManager.isVisibleToLogic(s, false)) {                    
                        Variables.firstSprite = s;
                        actionPerformed = true;
                        
                        BasicSprite pSaveElement = Variables.groupElementIndex;
                        
                        SpriteCollection pInsts = Variables.firstSprite.InstProp[1];
                        for(BasicSpriteLinkIterator itCol = pInsts.getSpriteIterator(); itCol.hasNext();) {
                            Variables.groupElementIndex = itCol.next();
                            if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                CustomEventHandler.customEventArgs.put("purchase_state", Variables.global_intVolatile[129]);
                                CustomEventHandler.customEventArgs.put("sum", 2304000L);
                                CustomEventHandler._on_product_purchase__363(Variables.groupElementIndex, Variables.global_intVolatile[129], 2304000L);
                            }
                        }
                        
                        Variables.groupElementIndex = pSaveElement;
                    
                    }
                }
               
                if(actionPerformed) {
                    handledEvent = true;
                    Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("800bucks/BuyProductResult/Cancelled");
                }
            }
                      
                      
            // Unhandled results go back to the front of mToDispatch and reach the delayed list
            // through the swap below. Handled ones are removed from storage under the same lock
            // addToQueue holds while appending to storage, so the two rewrites of the stored bytes
            // do not interleave.
            if(!handledEvent) {
                mToDispatch.pushFront(it);
            } else {
                synchronized(mDelayedQueue) {
                    removeFromPersistentQueue(it);
                }
                // Released only after its storage record is removed, since
                // removeFromPersistentQueue reads its id and state to find that record.
                MemorySupport.release(it);
            }
        }            
        
        // Swap queues
        synchronized(mDelayedQueue) {
            // After the swap, results added during this update become the next update's dispatch
            // list, while leftovers become the list that takes new arrivals. A result left
            // unhandled in update n is therefore retried in update n + 2, not n + 1.
            PurchaseResultList temp = mDelayedQueue;
            mDelayedQueue = mToDispatch;
            mToDispatch = temp;
        }
    }

    /**
     * Records a price under the product id. Success page views for that id read it back through
     * getPrice.
     */
    public void cachePrice(String gameProductId, Price info) {
        mPriceCache.cachePrice(gameProductId, info);
    }
    
    /**
     * Queues the result and also appends it to storage, so it survives a restart until update
     * handles it.
     */
    public void addToQueue(PurchaseResult result) {
        addToQueue(result, true);
    }
    
    /**
     * Pushes to the front of the delayed list under its lock. storePersistently is false only when
     * restoring records already held in storage, which keeps restore from writing each record
     * twice.
     */
    public void addToQueue(PurchaseResult result, boolean storePersistently) {
        synchronized(mDelayedQueue) {
            mDelayedQueue.pushFront(result);
            if (storePersistently) {
                pushToPersistentQueue(result);
            }
        }
    }
    
    /**
     * Read without taking the lock, so the size may change right after it is returned.
     */
    public int getDelayQueueSize() {
        return mDelayedQueue.getSize();
    }
    
    public int getDispatchQueueSize() {
        return mToDispatch.getSize();
    }


    /**
     * The handler never reports itself frozen, and setFrozen below ignores its argument.
     */
    @Override
    public boolean isFrozen() {    
        return false;
    }


    @Override
    public void setFrozen(boolean isFrozen) {
        
    }
    
    /**
     * Appends one record by reading the whole stored value, copying it into a larger buffer,
     * adding the new record and writing the result back. If the property exists but reads as null,
     * or the id cannot be encoded, nothing is written.
     */
    private void pushToPersistentQueue(PurchaseResult result) {
        ByteBuffer buffer;
        // The existing value must be read first because setProperty replaces the whole property
        // rather than appending to it.
        if (Platform.getFactory().getStorage().propertyExists(PURCHASE_QUEUE_KEY)) {
            byte[] value = Platform.getFactory().getStorage().getProperty(PURCHASE_QUEUE_KEY);
            if(value == null) {
            	return;
            }
            // Room for the old bytes plus one record: 4 for the length, one byte per character
            // since ISO-8859-1 uses one byte each, and 4 for the state. Appending "120bucks" to a
            // 15-byte value allocates 15 + 4 + 8 + 4 = 31 bytes.
            buffer = ByteBuffer.allocate(value.length + 4 + result.getProductId().length() + 4);
            buffer.put(value);
            MemorySupport.release(value);
        } else { // no previous queue exists
            buffer = ByteBuffer.allocate(result.getProductId().length() + 4 + 4);
        }
        // The length written is the character count. It equals the number of bytes put below
        // because ISO-8859-1 encodes each character as one byte, and restore and remove read
        // exactly this many bytes.
        buffer.putInt(result.getProductId().length());
        byte[] product;
        try {
			product = result.getProductId().getBytes("ISO8859_1");
		} catch (IOException e) {
			return;
		}
        buffer.put(product);
        MemorySupport.release(product);
        buffer.putInt(result.getState());
        // position now equals the bytes written, which fill the buffer exactly. The rewind goes
        // through the Buffer type so it calls Buffer.position, present in every Java release,
        // rather than the ByteBuffer override added in Java 9. get then copies those bytes into an
        // array of that size.
        int valueSize = buffer.position();
        ((Buffer) buffer).position(0);
        byte[] value = new byte[valueSize];
        buffer.get(value);
        MemorySupport.release(buffer);
        try {
            // A failed write is swallowed. The stored queue then keeps its previous value, while
            // the in-memory list still holds the result.
            Platform.getFactory().getStorage().setProperty(PURCHASE_QUEUE_KEY, value);
        } catch (IOException ioe) {
        }
        MemorySupport.release(value);
    }
    
    /**
     * Rewrites the stored value without the first record whose id and state both equal the given
     * result. Later duplicates are kept and all other records keep their order. Stored [20bucks/1,
     * 350bucks/0, 20bucks/1] becomes [350bucks/0, 20bucks/1]. If the property is absent nothing
     * happens.
     */
    private void removeFromPersistentQueue(PurchaseResult purchaseResult) {
        if (Platform.getFactory().getStorage().propertyExists(PURCHASE_QUEUE_KEY)) {
            byte[] oldValue = Platform.getFactory().getStorage().getProperty(PURCHASE_QUEUE_KEY);
            // The output is never longer than the input, so a buffer the size of the old value
            // always has room.
            ByteBuffer newValue = ByteBuffer.allocate(oldValue.length);
            ByteBuffer src = ByteBuffer.wrap(oldValue);
            boolean removedFirstResult = false;
            // Each pass decodes one record in the layout written by pushToPersistentQueue. The
            // loop relies on the stored bytes ending exactly at a record boundary.
            while (src.hasRemaining()) {
                int len = src.getInt();
                byte[] productIdBytes = new byte[len];
                src.get(productIdBytes);
                String productId = new String(productIdBytes);
                MemorySupport.release(productIdBytes);
                int state = src.getInt();
                // check if it is the purchase result in question
                boolean removeThis = (productId.equals(purchaseResult.mGameProductId) && state == purchaseResult.mState);
                // Only the first match is skipped. removedFirstResult then stays true, so every
                // later match is copied like any other record.
                if (!removedFirstResult && removeThis) {
                    removedFirstResult = true;
                } else {
                    // Kept records are re-encoded the same way they were stored: character count,
                    // ISO-8859-1 bytes, then state.
                    newValue.putInt(productId.length());
                    byte[] product;
			        try {
						product = productId.getBytes("ISO8859_1");
					} catch (IOException e) {
						// On an encoding failure the buffers are released and the method returns
						// before setProperty, so the stored value is left unchanged.
						MemorySupport.release(newValue);
					    MemorySupport.release(src);
				        MemorySupport.release(oldValue);
						return;
					}                    
                    newValue.put(product);
                    newValue.putInt(state);
                    MemorySupport.release(productId);
                    MemorySupport.release(product);
                }
            }
            // As in pushToPersistentQueue, position gives the number of bytes kept, and the rewind
            // lets get copy exactly that many into value.
            int valueSize = newValue.position();
            ((Buffer) newValue).position(0);
            byte[] value = new byte[valueSize];
            newValue.get(value);
            try {
                // A failed write is ignored and the old value remains stored, record included.
                Platform.getFactory().getStorage().setProperty(PURCHASE_QUEUE_KEY, value);
            } catch (IOException ioe) {
            }
            MemorySupport.release(newValue);
            MemorySupport.release(src);
            MemorySupport.release(oldValue);
            MemorySupport.release(value);
        }
    }
    
    /**
     * Reads every stored record and queues it into mDelayedQueue with storePersistently false,
     * because the records are already in storage. It is called only from the constructor, so the
     * results are dispatched after the first update swaps the lists.
     */
    private void restoreQueueFromPersistentQueue() {
        if (Platform.getFactory().getStorage().propertyExists(PURCHASE_QUEUE_KEY)) {
            byte[] value = Platform.getFactory().getStorage().getProperty(PURCHASE_QUEUE_KEY);
            ByteBuffer src = ByteBuffer.wrap(value);
            while (src.hasRemaining()) {
                int len = src.getInt();
                byte[] productIdBytes = new byte[len];
                src.get(productIdBytes);
                String productId = new String(productIdBytes);
                int state = src.getInt();
                MemorySupport.release(productIdBytes);
                // Each record becomes a new result object. Duplicates in storage become duplicate
                // queue entries, and each is removed from storage separately when handled.
                this.addToQueue(new PurchaseResult(state, productId), false);
            }
            MemorySupport.release(value);
            MemorySupport.release(src);
        }
    }
}
