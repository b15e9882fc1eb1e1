package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.mominis.billing.Billing;
import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Custom events of the Shop part; merged into CustomEventHandler when complete.
 * <p>
 * The shop is a dialog of group 348 built by _init__348: a bucks counter (355), a close button and,
 * in the item shop, a "get more" button (both group 89, acted on by _Act__89), and a scrolled list
 * of rows: item rows (352, each with a name label 347 and a price 361) or, in the bucks store,
 * bucks packs (363, each with an icon 362 and a text 364). Every part is kept in the dialog's
 * InstProp[7], so GameManager destroys them with it; the scrolled ones are also in InstProp[14].
 * Buying an item spends cloud[113] _BUCKS; a bucks pack goes through the store (Billing), whose
 * answer reaches PurchaseDoneEventHandler and, through a hidden group-296 listener, this part's
 * _on_product_purchase__363, which leaves the crediting to timer task 43.
 */
final class CustomEventHandler_Shop {

	// Shop dialog 348 slots: NumProp[0] caller kind (its destroy case compares it with [25]/[26]),
	// [1] bucks_store, [2] caller_id, [4] shop id (onNewSprite 348), [5] lowest scroll offset,
	// [8]/[9] top/bottom of the scrolled area (the drag start test of __partialMethod37),
	// [10] last drag y, [11] drag allowed, [12] scroll offset, [19] dragging (cleared on release).
	private static final int SHOP_PARTS = 7;
	private static final int SHOP_SCROLLED = 14;
	private static final int SHOP_ROWS = 16;

	// Layout of the dialog, in pixels.
	private static final int SHOP_HEADER_PX = 60;
	private static final int SHOP_MARGIN_PX = 10;
	private static final int SHOP_ROW_MIN_PITCH_PX = 44;
	private static final int SHOP_ROW_GAP_PX = 4;
	private static final int SHOP_ROW_TEXT_PX = 50;

	// A row's NumProp[9] holds its price (precise bucks); this value (its initial one, -101)
	// means the row has no price.
	private static final int SHOP_NO_PRICE = -290880;

	// ------------------------------------------------------------------ group 19: shop controller

	/**
	 * Runs when shop_caller (NumProp[1]) takes a value other than -1: the caller then opens the
	 * dialog itself. Keeps where the shop was entered from in shop_src (volatile 109) and reports it.
	 */
	static void _shop_enter__19(BasicSprite sprite) {
		Variables.global_intVolatile[109] = sprite.NumProp[1];
		Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Shop/Enter/")
				.append(Defines.unPrecise(sprite.NumProp[1])));
	}

	/**
	 * Timer task 43 calls this after a bucks purchase answered (state = PURCHASE_* constant);
	 * NumProp[3] holds the pack bought, NumProp[2] where the bucks store was called from. A paid
	 * purchase saves the progress at once, so the credited bucks survive the app being closed.
	 */
	static void _on_bucks_purchase__19(BasicSprite sprite, int purchase_state) {
		Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Shop/BucksPurchase/")
				.append(Defines.unPrecise(purchase_state)).append("/").append(Defines.unPrecise(sprite.NumProp[3]))
				.append("/").append(Defines.unPrecise(sprite.NumProp[2])));
		if (purchase_state == Variables.global_intVolatile[127]) {
			Variables.savePersistentVariables();
		}
	}

	/**
	 * A dialog's "get more bucks" button (dialog button kind 58) was released; the caller opens the
	 * bucks store next. Notes in NumProp[2] that the bucks store comes from a "not enough bucks"
	 * dialog (BUCKS_SHOP_CALLED_FROM_GET_MORE_IN_NOT_ENOUGH, or its mini-game variant).
	 */
	static void _on_dlg_getmore__19(BasicSprite sprite) {
		sprite.NumProp[2] = Variables.global_intVolatile[58] == 2880 ? Variables.global_intVolatile[122]
				: Variables.global_intVolatile[119];
		Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Shop/GetMore/")
				.append(Defines.unPrecise(sprite.NumProp[2])));
	}

	/**
	 * Timer task 8 (which no code schedules). Opens the mail application; the code names no
	 * address, so the message is left blank.
	 */
	static void _open_mail__19(BasicSprite sprite) {
		Actions.openUrlAction(MemorySupport.Strings.get().append("mailto:"));
	}

	/**
	 * Timer task 7, once per installation (it then sets segment_testing_initialized): puts the
	 * player into one segment of each test, drawn at random among the segment constants the game
	 * names: price_seg (ST_LOW/NORMAL/HIGH_PRICE), buck_seg (ST_LOW/NORMAL/HIGH_INCOME), flow_seg
	 * (ST_SHOW/SKIP_NOT_ENOUGH) and luck_boost_type (ST_LUCK_BOOST_100/MEDIAN).
	 */
	static void _set_segment_testing_values__19(BasicSprite sprite) {
		Variables.global_intCloud[119] = Variables.global_intVolatile[84 + shopDraw(3)];
		Variables.global_intCloud[123] = Variables.global_intVolatile[104 + shopDraw(3)];
		Variables.global_intCloud[124] = Variables.global_intVolatile[107 + shopDraw(2)];
		Variables.global_intCloud[125] = Variables.global_intVolatile[101 + shopDraw(2)];
	}

	/**
	 * The level-end dialog's shop button (kind 53): shop_caller becomes SRC_LVL_FAILED_* when the
	 * level-failed dialog (group 39) is up, else SRC_LVL_COMPLETED_*, in its ninja-mode variant
	 * while is_ninja_mode is set. A real change raises change event 38 (which enters the shop).
	 */
	static void _set_src_of_shop_on_lvl_end__19(BasicSprite sprite) {
		boolean failed = false;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[39].linkIterator(); iterator.hasNext();) {
			if (GameManager.isVisibleToLogic(iterator.next())) {
				failed = true;
			}
		}
		final boolean ninja = Variables.global_intVolatile[63] == 2880;
		final int oldValue = sprite.NumProp[1];
		sprite.NumProp[1] = Variables.global_intVolatile[failed ? (ninja ? 114 : 113) : (ninja ? 116 : 115)];
		if (oldValue != sprite.NumProp[1]) BasicCanvas.Canvas.variableChangedEvent(38, sprite);
	}

	// ------------------------------------------------------------------ group 291: purchase box

	/** The back button asks whether a purchase box is up: _RESULT (volatile 54) = TRUE. */
	static void _is_exists__291(BasicSprite sprite) {
		Variables.global_intVolatile[54] = Variables.global_intVolatile[19];
	}

	// ------------------------------------------------------------------ group 347: label

	/**
	 * Writes the label's text for an item or bucks-pack type: the name the game's constants give
	 * it, with what the player has of it (lives count, skirt owned or worn, luck at its top).
	 */
	static void _set_text_by_type__347(BasicSprite sprite, int type) {
		final MemorySupport.MutableString text = MemorySupport.Strings.get();
		final int[] vol = Variables.global_intVolatile;
		final int[] cloud = Variables.global_intCloud;
		if (type == vol[68]) {
			text.append("Lives (").append(Defines.unPrecise(cloud[115])).append(")");
		} else if (type == vol[69] || type == vol[70]) {
			text.append(type == vol[69] ? "Green skirt" : "Blue skirt");
			if (cloud[116] == type) {
				text.append(" (worn)");
			} else if (cloud[type == vol[69] ? 117 : 118] == 2880) {
				text.append(" (owned)");
			}
		} else if (type == vol[71]) {
			text.append("Lucky charm (luck ").append(Defines.unPrecise(cloud[114])).append("%)");
		} else if (type == vol[72]) {
			text.append("Baby chickie");
		} else if (type == vol[73]) {
			text.append("Ninja master");
		} else if (type == vol[74]) {
			text.append("Default character");
		} else if (type == vol[117]) {
			text.append("Revive");
		} else if (shopPackBucks(type) > 0) {
			text.append(shopPackBucks(type)).append(" bucks");
		}
		if (sprite.myCanvasManager != null) {
			sprite.myCanvasManager.setText(0, text, false);
		}
	}

	// ------------------------------------------------------------------ group 348: shop dialog

	/**
	 * Builds the shop around the new dialog: bucks_store = 2880 opens the bucks store (packs to buy
	 * with money), 0 the item shop (items to buy with bucks). caller_id is kept in NumProp[2].
	 */
	static void _init__348(BasicSprite sprite, long bucks_store, long caller_id) {
		final BasicSprite dialog = sprite;
		dialog.NumProp[1] = (int) bucks_store;
		dialog.NumProp[2] = (int) caller_id;
		shopCentreOnScreen(dialog);
		final int x = Indicators.getSpritePositionX(dialog);
		final int y = Indicators.getSpritePositionY(dialog);
		final int right = x + Indicators.getSpriteWidth(dialog);
		final int top = y + SHOP_HEADER_PX * 2880;
		dialog.NumProp[8] = top;
		dialog.NumProp[9] = y + Indicators.getSpriteHeight(dialog);
		dialog.NumProp[10] = 0;
		dialog.NumProp[11] = 2880;
		dialog.NumProp[12] = 0;
		dialog.NumProp[19] = 0;

		// The bucks counter: condition 6 runs _init__355 again whenever the balance changes.
		final BasicSprite counter = shopCreatePart(355, true, dialog, x + SHOP_MARGIN_PX * 2880, y + SHOP_MARGIN_PX * 2880);
		if (counter != null) {
			counter.NumProp[0] = x + SHOP_MARGIN_PX * 2880;
			counter.NumProp[1] = y + SHOP_MARGIN_PX * 2880;
			dialog.InstProp[SHOP_PARTS].addSprite(counter);
			CustomEventHandler.customEventArgs.put("x", counter.NumProp[0]);
			CustomEventHandler.customEventArgs.put("y", counter.NumProp[1]);
			CustomEventHandler._init__355(counter, counter.NumProp[0], counter.NumProp[1]);
		}

		// Shop buttons (group 89): the close button (kind NumProp[7], one the back button also
		// takes) and, in the item shop, "get more bucks" (kind NumProp[6]). Each holds the dialog
		// in InstProp[4], the parts its act closes.
		int buttonRight = right - SHOP_MARGIN_PX * 2880;
		buttonRight = shopAddButton(dialog, 7, buttonRight, y);
		if (bucks_store == 0) {
			shopAddButton(dialog, 6, buttonRight, y);
		}

		final int[] types;
		final int[] vol = Variables.global_intVolatile;
		if (bucks_store != 0) {
			types = new int[] { vol[149], vol[76], vol[77], vol[78], vol[79] };
		} else {
			// The items that have a price (BasicCanvas type_352 prices only these).
			types = new int[] { vol[68], vol[69], vol[70], vol[71] };
		}
		// Rows one under the other, a small gap apart; the list scrolls when they run past the
		// dialog's bottom, and a row whose middle is outside the list is hidden (shopClipRows).
		int rowY = top;
		for (int i = 0; i < types.length; i++) {
			final BasicSprite row = bucks_store != 0 ? shopAddPackRow(dialog, types[i], x + SHOP_MARGIN_PX * 2880, rowY)
					: shopAddItemRow(dialog, types[i], x + SHOP_MARGIN_PX * 2880, rowY, right);
			rowY += Math.max(SHOP_ROW_MIN_PITCH_PX * 2880, row == null ? 0 : Indicators.getSpriteHeight(row) + SHOP_ROW_GAP_PX * 2880);
		}
		dialog.NumProp[5] = (int) Math.min(0L, (long) dialog.NumProp[9] - rowY);
		shopClipRows(dialog);
		Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/")
				.append(bucks_store != 0 ? "Shop/BucksStore/" : "Shop/Items/").append(Defines.unPrecise(vol[109])));
	}

	/** The back button asks whether a shop dialog is up: _RESULT (volatile 54) = TRUE. */
	static void _is_exist__348(BasicSprite sprite) {
		Variables.global_intVolatile[54] = Variables.global_intVolatile[19];
	}

	/**
	 * A touch began inside the list of this dialog: the list follows the finger (NumProp[19]) from
	 * ty, in the top dialog only, so a shop under the bucks store stays still.
	 */
	static void _on_start_drag__348(BasicSprite sprite, int ty) {
		if (!shopIsTop(sprite)) {
			return;
		}
		sprite.NumProp[19] = 2880;
		sprite.NumProp[10] = ty;
	}

	/**
	 * The finger moved to ty while dragging: the rows and their parts move with it, the list kept
	 * between its top (offset 0) and its end (offset NumProp[5]).
	 */
	static void _on_drag__348(BasicSprite sprite, int ty) {
		long offset = (long) sprite.NumProp[12] + ty - sprite.NumProp[10];
		offset = Math.max(sprite.NumProp[5], Math.min(0L, offset));
		final int dy = (int) (offset - sprite.NumProp[12]);
		sprite.NumProp[12] = (int) offset;
		sprite.NumProp[10] = ty;
		if (dy == 0) {
			return;
		}
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = sprite.InstProp[SHOP_SCROLLED].getSpriteIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.move(Variables.groupElementIndex, 0, dy);
			}
		}
		Variables.groupElementIndex = savedElement;
		shopClipRows(sprite);
	}

	/**
	 * Timer task 43 (a purchase FAILED), after it put up a new touch blocker (294): the top shop
	 * shows the purchase box in its message form (BasicCanvas type_291 with kind NumProp[3]: the
	 * text Strings[343]), which takes itself and the blocker away after 2 s (timer task 40).
	 */
	static void _create_purchase_failed_dialog__348(BasicSprite sprite) {
		if (!shopIsTop(sprite)) {
			return;
		}
		final BasicSprite box = shopCreatePart(291, false, sprite, Indicators.getScreenPositionX(), Indicators.getScreenPositionY());
		if (box == null) {
			return;
		}
		shopCentreOnScreen(box);
		box.NumProp[4] = box.NumProp[3];
		BasicCanvas.Canvas.variableChangedEvent(15, box);
	}

	// ------------------------------------------------------------------ group 352: item rows

	/**
	 * An item row was tapped. An owned skirt is put on; otherwise the item is bought when the
	 * bucks cover its price (NumProp[9]), and the bucks store opens when they do not.
	 */
	static void _Act__352(BasicSprite sprite) {
		final int[] vol = Variables.global_intVolatile;
		final int[] cloud = Variables.global_intCloud;
		final int type = sprite.NumProp[8];
		if (sprite.NumProp[3] != 2880) {
			return;
		}
		if ((type == vol[69] && cloud[117] == 2880) || (type == vol[70] && cloud[118] == 2880)) {
			if (cloud[116] != type) {
				cloud[116] = type;
				shopRefreshItemRows();
			}
			return;
		}
		final int price = sprite.NumProp[9];
		if (price < 0) {
			return;
		}
		if (cloud[113] < price) {
			// Not enough bucks: the bucks store opens over the shop.
			shopSetBucksStoreCaller(vol[58] == 2880 ? vol[121] : vol[120]);
			Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Shop/NotEnoughBucks/")
					.append(Defines.unPrecise(type)));
			shopOpen(sprite, 2880L);
			return;
		}
		cloud[113] = cloud[113] - price;
		if (type == vol[68]) {
			cloud[115] = cloud[115] + 2880;
		} else if (type == vol[69]) {
			cloud[117] = 2880;
			cloud[116] = type;
		} else if (type == vol[70]) {
			cloud[118] = 2880;
			cloud[116] = type;
		} else if (type == vol[71]) {
			// Ten points of luck a charm, up to 100 (the steps luck_353 shows).
			cloud[114] = Math.min(288000, cloud[114] + 28800);
		}
		Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Shop/Buy/")
				.append(Defines.unPrecise(type)).append("/").append(Defines.unPrecise(price)));
		shopRefreshItemRows();
	}

	/**
	 * Condition 8: this row's skirt is owned but another one is worn. The row is shown again
	 * (owned, not worn, no price), and tapping it puts the skirt on.
	 */
	static void _on_armor_deactivate__352(BasicSprite sprite) {
		BasicCanvas.Canvas.variableChangedEvent(9, sprite);
	}

	/**
	 * The row's price for its type (BasicCanvas type_352 calls this for the priced items):
	 * NumProp[9] and the price part 361 take it; an owned skirt has none.
	 */
	static void _set_price__352(BasicSprite sprite, int type) {
		shopShowPrice(sprite, shopItemPrice(type));
	}

	/**
	 * The row's name label (347, in InstProp[7]) shows its type; a lucky charm row at full luck
	 * has no price left.
	 */
	static void _set_text__352(BasicSprite sprite, int type) {
		final BasicSprite label = sprite.InstProp[7].retrieveFirstSprite();
		if (label != null) {
			label.NumProp[72] = type;
			BasicCanvas.Canvas.variableChangedEvent(10, label);
		}
		if (type == Variables.global_intVolatile[71] && Variables.global_intCloud[114] >= 288000) {
			shopShowPrice(sprite, SHOP_NO_PRICE);
		}
	}

	// ------------------------------------------------------------------ 355, 361, 363, 365

	/**
	 * The bucks counter at (x, y) shows the balance; NumProp[4] keeps the value shown, so
	 * condition 6 calls this again when cloud[113] moves away from it.
	 */
	static void _init__355(BasicSprite sprite, int x, int y) {
		Actions.setPosition(sprite, x, y);
		sprite.NumProp[4] = Variables.global_intCloud[113];
		if (sprite.myCanvasManager != null) {
			sprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append("Bucks: ")
					.append(Defines.unPrecise(sprite.NumProp[4])), false);
		}
	}

	/** The price part shows num (precise) as a whole number. */
	static void _show_num__361(BasicSprite sprite, int num) {
		if (sprite.myCanvasManager != null) {
			sprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(Defines.unPrecise(num)), false);
		}
	}

	/**
	 * A bucks pack was tapped. The free pack plays a rewarded video (the free-video controller,
	 * group 36, pays CONST_FREE_VIDEO_COINS); a paid pack asks the store. Until the store answers,
	 * a touch blocker (294) and the purchase box (291, waiting) cover the shop, and a
	 * hidden listener (296) holds this row: PurchaseDoneEventHandler gives the answer to the rows
	 * that a visible 296 holds.
	 */
	static void _Act__363(BasicSprite sprite) {
		final int type = sprite.NumProp[3];
		if (sprite.NumProp[7] != 2880) {
			return;
		}
		if (type == Variables.global_intVolatile[149]) {
			final BasicSprite savedElement = Variables.groupElementIndex;
			for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[36].linkIterator(); iterator.hasNext();) {
				final BasicSprite freeVideo = iterator.next();
				if (!GameManager.isVisibleToLogic(freeVideo)) continue;
				Variables.groupElementIndex = freeVideo;
				CustomEventHandler.customEventArgs.put("free_video_type", Variables.global_intVolatile[154]);
				CustomEventHandler._set_free_video_type__36(Variables.groupElementIndex, Variables.global_intVolatile[154]);
			}
			Variables.groupElementIndex = savedElement;
			Actions.displayIncentivisedVideoAd(MemorySupport.Strings.get().append("Free bucks"));
			return;
		}
		final int bucks = shopPackBucks(type);
		if (bucks <= 0) {
			return;
		}
		// One purchase at a time: a listener still up means the store has not answered yet.
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[296].linkIterator(); iterator.hasNext();) {
			if (GameManager.isVisibleToLogic(iterator.next())) {
				return;
			}
		}
		final String productId = bucks + "bucks";
		shopCreatePart(294, true, sprite, Indicators.getScreenPositionX(), Indicators.getScreenPositionY());
		shopCreatePurchaseBox(sprite);
		final BasicSprite listener = shopCreatePart(296, true, sprite, Indicators.getScreenPositionX(), Indicators.getScreenPositionY());
		if (listener != null) {
			listener.InstProp[1].addSprite(sprite);
		}
		Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append(productId).append("/BuyProduct"));
		Platform.getFactory().getBilling().purchase(productId, new Billing.Listener() {
			@Override
			public void onPurchaseResult(String answeredId, int state) {
				BasicCanvas.myPurchaseDoneEventHandler.addToQueue(new PurchaseDoneEventHandler.PurchaseResult(state, answeredId), true);
			}
		});
	}

	/**
	 * The store answered for this row's pack (purchase_state = PURCHASE_* constant, sum = the
	 * pack's bucks, precise). The answer is kept in NumProp[6] and NumProp[5], and timer task 43
	 * takes the purchase box down and credits the bucks only for a PURCHASE_SUCCESSED answer.
	 */
	static void _on_product_purchase__363(BasicSprite sprite, int purchase_state, long sum) {
		sprite.NumProp[6] = purchase_state;
		sprite.NumProp[5] = (int) sum;
		Actions.addTimedTask(43, sprite, 100, false);
	}

	/** Sets the look of a bucks type (as BasicCanvas type_362 does for the pack icons). */
	static void _set_animation__365(BasicSprite sprite, int type) {
		final int animation = shopPackAnimation(type);
		if (animation != 0) {
			Actions.setAnimationSequence(GameManager.getInstance(), sprite, animation);
		}
	}

	// ------------------------------------------------------------------ helpers

	/**
	 * Creates a sprite at (x, y) (precise world position) as LevelInitData.onNewSprite expects:
	 * father is fatherSprite and the new sprite firstSprite while its creation logic runs.
	 * Null when the data has no such type.
	 */
	private static BasicSprite shopCreatePart(int type, boolean canvasOnly, BasicSprite father, int x, int y) {
		final BasicSprite created = canvasOnly
				? LevelInitData.Instance.createCanvasOnlySprite(type, Indicators.getScreenPositionX(),
						Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true)
				: LevelInitData.Instance.createAnimatableSprite(type, Indicators.getScreenPositionX(),
						Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,
						ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
		if (created == null) {
			return null;
		}
		final BasicSprite tempSpriteHolder = Variables.firstSprite;
		final BasicSprite tempSpriteHolderSecond = Variables.fatherSprite;
		Variables.fatherSprite = father;
		Variables.firstSprite = created;
		LevelInitData.onNewSprite(created);
		Actions.setPosition(created, x, y);
		Variables.firstSprite = tempSpriteHolder;
		Variables.fatherSprite = tempSpriteHolderSecond;
		return created;
	}

	/**
	 * Adds a shop button (group 89) whose kind NumProp[5] is its own constant NumProp[kindSlot],
	 * ending at buttonRight; returns the x where the next button to its left must end.
	 */
	private static int shopAddButton(BasicSprite dialog, int kindSlot, int buttonRight, int y) {
		final BasicSprite button = shopCreatePart(89, false, dialog, buttonRight, y + SHOP_MARGIN_PX * 2880 / 2);
		if (button == null) {
			return buttonRight;
		}
		final int left = buttonRight - Indicators.getSpriteWidth(button);
		Actions.setPositionX(button, left);
		button.NumProp[5] = button.NumProp[kindSlot];
		button.InstProp[4].addSprite(dialog);
		dialog.InstProp[SHOP_PARTS].addSprite(button);
		return left - SHOP_MARGIN_PX * 2880;
	}

	/** An item row with its name label (InstProp[7]) and price (InstProp[5]). */
	private static BasicSprite shopAddItemRow(BasicSprite dialog, int type, int x, int y, int right) {
		final BasicSprite row = shopCreatePart(352, false, dialog, x, y);
		if (row == null) {
			return null;
		}
		shopAddScrolled(dialog, row);
		dialog.InstProp[SHOP_ROWS].addSprite(row);
		final BasicSprite label = shopCreatePart(347, true, row, x + SHOP_ROW_TEXT_PX * 2880, y);
		if (label != null) {
			shopAddScrolled(dialog, label);
			row.InstProp[1].addSprite(label);
			row.InstProp[7].addSprite(label);
		}
		final BasicSprite price = shopCreatePart(361, true, row, right - SHOP_MARGIN_PX * 2880 - 74 * 2880, y + SHOP_MARGIN_PX * 2880);
		if (price != null) {
			shopAddScrolled(dialog, price);
			row.InstProp[1].addSprite(price);
			row.InstProp[5].addSprite(price);
		}
		row.NumProp[8] = type;
		BasicCanvas.Canvas.variableChangedEvent(9, row);
		return row;
	}

	/** A bucks-pack row (type in NumProp[3]) with its icon (362) and text (364). */
	private static BasicSprite shopAddPackRow(BasicSprite dialog, int type, int x, int y) {
		final BasicSprite row = shopCreatePart(363, false, dialog, x, y);
		if (row == null) {
			return null;
		}
		shopAddScrolled(dialog, row);
		dialog.InstProp[SHOP_ROWS].addSprite(row);
		row.NumProp[3] = type;
		row.NumProp[7] = 2880;
		final BasicSprite icon = shopCreatePart(362, false, row, x, y);
		if (icon != null) {
			shopAddScrolled(dialog, icon);
			row.InstProp[1].addSprite(icon);
			icon.NumProp[0] = type;
			BasicCanvas.Canvas.variableChangedEvent(6, icon);
		}
		final BasicSprite text = shopCreatePart(364, true, row, x + SHOP_ROW_TEXT_PX * 2880, y);
		if (text != null) {
			shopAddScrolled(dialog, text);
			row.InstProp[1].addSprite(text);
			text.NumProp[0] = type;
			BasicCanvas.Canvas.variableChangedEvent(5, text);
		}
		return row;
	}

	private static void shopAddScrolled(BasicSprite dialog, BasicSprite part) {
		dialog.InstProp[SHOP_PARTS].addSprite(part);
		dialog.InstProp[SHOP_SCROLLED].addSprite(part);
	}

	/**
	 * The purchase box (group 291) centred on the screen, in its waiting form (BasicCanvas
	 * type_291 with kind NumProp[2] puts a spinner, 293, under it).
	 */
	private static void shopCreatePurchaseBox(BasicSprite father) {
		final BasicSprite box = shopCreatePart(291, false, father, Indicators.getScreenPositionX(), Indicators.getScreenPositionY());
		if (box == null) {
			return;
		}
		shopCentreOnScreen(box);
		box.NumProp[4] = box.NumProp[2];
		BasicCanvas.Canvas.variableChangedEvent(15, box);
	}

	/** Places the sprite in the middle of the screen, as onNewSprite 291 does for its group. */
	private static void shopCentreOnScreen(BasicSprite sprite) {
		Actions.setPosition(sprite,
				(int) (Indicators.getScreenPositionX() + 2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
						- 2880L * Indicators.getSpriteWidth(sprite) / 5760L),
				(int) (Indicators.getScreenPositionY() + 2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
						- 2880L * Indicators.getSpriteHeight(sprite) / 5760L));
	}

	/** Opens a shop dialog over the current screen, as the dialog buttons of SubFunctions_1 do. */
	private static void shopOpen(BasicSprite father, long bucksStore) {
		final BasicSprite createdSprite = LevelInitData.Instance.createAnimatableSprite(348,
				Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,
				ResourceManager.mySpriteToDefaultAnimationMapping[348], true);
		if (createdSprite == null) {
			return;
		}
		final BasicSprite tempSpriteHolder = Variables.firstSprite;
		final BasicSprite tempSpriteHolderSecond = Variables.fatherSprite;
		Variables.fatherSprite = father;
		Variables.firstSprite = createdSprite;
		LevelInitData.onNewSprite(createdSprite);
		CustomEventHandler.customEventArgs.put("bucks_store", bucksStore);
		CustomEventHandler.customEventArgs.put("caller_id", 0L);
		CustomEventHandler._init__348(Variables.firstSprite, bucksStore, 0L);
		Variables.firstSprite = tempSpriteHolder;
		Variables.fatherSprite = tempSpriteHolderSecond;
	}

	/** Group 19's NumProp[2]: where the bucks store was called from (BUCKS_SHOP_CALLED_FROM_*). */
	private static void shopSetBucksStoreCaller(int caller) {
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[19].linkIterator(); iterator.hasNext();) {
			final BasicSprite shop = iterator.next();
			if (!GameManager.isVisibleToLogic(shop)) continue;
			Variables.groupElementIndex = shop;
			Variables.groupElementIndex.NumProp[2] = caller;
		}
		Variables.groupElementIndex = savedElement;
	}

	/** Runs every item row's type handler again, so labels and prices show what changed. */
	private static void shopRefreshItemRows() {
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[352].linkIterator(); iterator.hasNext();) {
			final BasicSprite row = iterator.next();
			if (!GameManager.isVisibleToLogic(row)) continue;
			Variables.groupElementIndex = row;
			BasicCanvas.Canvas.variableChangedEvent(9, row);
		}
		Variables.groupElementIndex = savedElement;
	}

	/**
	 * Shows the rows whose middle lies in the list (NumProp[8] to NumProp[9]) with their parts, and
	 * hides the others, so that only rows inside the dialog are seen and touched. A price part stays
	 * hidden while its row has no price.
	 */
	private static void shopClipRows(BasicSprite dialog) {
		for (BasicSpriteLinkIterator iterator = dialog.InstProp[SHOP_ROWS].getSpriteIterator(); iterator.hasNext();) {
			final BasicSprite row = iterator.next();
			if (!GameManager.isVisibleToLogic(row)) continue;
			final long middle = Indicators.getSpritePositionY(row) + Indicators.getSpriteHeight(row) / 2L;
			final boolean inside = middle >= dialog.NumProp[8] && middle <= dialog.NumProp[9];
			Actions.setVisibility(row, inside);
			final BasicSprite price = row.isInGroup((short) 352) ? row.InstProp[5].retrieveFirstSprite() : null;
			for (BasicSpriteLinkIterator parts = row.InstProp[1].getSpriteIterator(); parts.hasNext();) {
				final BasicSprite part = parts.next();
				Actions.setVisibility(part, inside && (part != price || row.NumProp[9] >= 0));
			}
		}
	}

	/** Whether no other visible shop dialog was opened after this one (shop id NumProp[4]). */
	private static boolean shopIsTop(BasicSprite dialog) {
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[348].linkIterator(); iterator.hasNext();) {
			final BasicSprite other = iterator.next();
			if (GameManager.isVisibleToLogic(other) && other.NumProp[4] > dialog.NumProp[4]) {
				return false;
			}
		}
		return true;
	}

	/** NumProp[9] and the price part of an item row: a price (precise bucks) or SHOP_NO_PRICE. */
	private static void shopShowPrice(BasicSprite row, int price) {
		row.NumProp[9] = price;
		final BasicSprite part = row.InstProp[5].retrieveFirstSprite();
		if (part == null) {
			return;
		}
		Actions.setVisibility(part, price >= 0 && row.myPhysicalSprite != null && row.myPhysicalSprite.IsVisible);
		if (price >= 0) {
			part.NumProp[0] = price;
			BasicCanvas.Canvas.variableChangedEvent(7, part);
		}
	}

	/**
	 * The price of an item in bucks (precise), times price_factor (volatile 75, 2880 = 1); SHOP_NO_PRICE
	 * for an owned skirt and for a type without a price. A life costs revive_price (volatile 83),
	 * what a revive costs; the code names no price for the skirts and the lucky charm, so these are
	 * the shop's own (20 and 10 bucks).
	 */
	private static int shopItemPrice(int type) {
		final int[] vol = Variables.global_intVolatile;
		final int[] cloud = Variables.global_intCloud;
		final long base;
		if (type == vol[68]) {
			base = vol[83];
		} else if (type == vol[69]) {
			base = cloud[117] == 2880 ? -1 : 20 * 2880;
		} else if (type == vol[70]) {
			base = cloud[118] == 2880 ? -1 : 20 * 2880;
		} else if (type == vol[71]) {
			base = 10 * 2880;
		} else {
			base = -1;
		}
		if (base < 0) {
			return SHOP_NO_PRICE;
		}
		return (int) (base * vol[75] / 2880L);
	}

	/** The bucks a pack type holds (ITEM_BUCKS_20/120/350/800), 0 for any other type. */
	private static int shopPackBucks(int type) {
		final int[] vol = Variables.global_intVolatile;
		if (type == vol[76]) return 20;
		if (type == vol[77]) return 120;
		if (type == vol[78]) return 350;
		if (type == vol[79]) return 800;
		return 0;
	}

	/** The look BasicCanvas type_362 gives each bucks type; 0 for other types. */
	private static int shopPackAnimation(int type) {
		final int[] vol = Variables.global_intVolatile;
		if (type == vol[149]) return 138;
		if (type == vol[77]) return 28;
		if (type == vol[78]) return 34;
		if (type == vol[79]) return 137;
		if (type == vol[76]) return 7;
		return 0;
	}

	/** A whole number from 0 to n - 1, drawn at random. */
	private static int shopDraw(int n) {
		return (int) Math.min(n - 1, Indicators.genRandomPrecision(0, n * 2880L) / 2880L);
	}
}
