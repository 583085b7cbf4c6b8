/*
 * Binds one ShopItem into the four text views of a store row and hands row taps to an
 * ActionCallback. Each setter stores its value, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings later snapshots and clears the bits and redraws only what
 * they call for. Bit 0x1 marks the handler, 0x2 the item and 0x4 a full rebind; only 0x2 and 0x4
 * change text, and only 0x4 attaches the click listener. The ItemClickListener built in the
 * constructor is given this object as its callback, with id 1.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.listener.impl.ItemClickListener;
import com.calmelix.search.word.model.ShopItem;

/**
 * Binds one store row: the pack title, the price, the hints line ("N Hints") and the prize line
 * ("N Winning Prize"). A tap anywhere on the row calls actionHandler with the ShopItem. The icon
 * backgrounds and which lines show are set by ProductAdapter.
 */
public class AdapterPurchaseStoreBindingImpl extends AdapterPurchaseStoreBinding implements ItemClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 are the views without a binding expression. Slots 0 to 4 are found by their
     * layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.ivWord, 6);
        sViewsWithIds.put(R.id.ivWin, 7);
    }

    /**
     * All bits set, so a bind is pending from construction.
     */
    private long mDirtyFlags = -1;

    /**
     * Slot 0, the root ConstraintLayout; it carries the click listener, so the whole row responds
     * to taps.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Created once in the constructor, so the same listener object serves every item this row
     * later shows.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public AdapterPurchaseStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, four tagged texts and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdapterPurchaseStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters: iconView, titleText, badgeIcon, coinIcon,
        // priceText, bonusText, countText.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (MagicTextView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (MagicTextView) bindings[2]
                , (MagicTextView) bindings[3]
                , (MagicTextView) bindings[4]
                );
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.bonusText.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Overwrites the initial -1 with only the full-rebind bit, so the first pass sets the
        // texts and attaches the listener.
        invalidateAll();
    }

    @Override
    public void setActionHandler(@Nullable ActionCallback actionHandler) {
        this.actionHandler = actionHandler;
        synchronized(this) {
            // No view shows the handler; onItemClick reads it at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStoreItem(@Nullable ShopItem storeItem) {
        this.storeItem = storeItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, which drops any pending 0x1 or 0x2. Nothing is lost, because 0x4
     * alone redraws the texts from the current item and reattaches the listener.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits. A handler change alone (0x1) also counts
            // as pending, even though it redraws nothing.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Both fields are read once, so a setter running during the click cannot null them between the
     * check and the call.
     */
    @Override
    public final void onItemClick(int callbackId, View sourceView) {
        ActionCallback actionHandler = this.actionHandler;
        ShopItem storeItem = this.storeItem;
        if (actionHandler != null) {
            // storeItem may be null here and is passed on as it is. With no handler set, the call
            // does nothing.
            actionHandler.onAction(sourceView, storeItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every text in this pass comes from the same item even if setStoreItem runs
        // meanwhile.
        ShopItem storeItem = this.storeItem;
        String title = null;
        String price = null;
        String hints = null;
        String prizes = null;

        // 0x6 means a new item or a full rebind. A null item clears all four texts.
        if ((dirtyFlags & 0x6L) != 0) {
            if (storeItem != null) {
                // A star or diamond pack counts like PurchaseActivity credits it: amount + expiry +
                // bonus percent of the amount, e.g. stock 200, expiry 0, bonus 10 gives 220.
                int amount = storeItem.getStock() != 0 ? storeItem.getStock() : storeItem.getDiscount();
                // The bonus share uses int division and truncates. For example, stock 0, discount
                // 50, expiry 5 and bonus 15 give 50 + 5 + 750/100 = 62 " Diamonds". A zero or
                // negative bonus adds nothing.
                long total = amount + storeItem.getExpiry() + (storeItem.getBonus() > 0 ? storeItem.getBonus() * amount / 100 : 0);
                // The first nonzero of stock, discount, worth and wins picks the title; for
                // example, worth 3 and wins 1 with no stock or discount give "3 Hints".
                if (storeItem.getStock() != 0) {
                    title = total + " Stars";
                } else if (storeItem.getDiscount() != 0) {
                    title = total + " Diamonds";
                } else if (storeItem.getWorth() != 0) {
                    title = storeItem.getWorth() + " Hints";
                } else if (storeItem.getWins() != 0) {
                    title = storeItem.getWins() + " Winning Prize";
                } else {
                    title = "Remove Ads";
                }
                price = storeItem.getPrice();
                // Built whatever worth and wins are, so a pack with neither shows "0 Hints" and "0
                // Winning Prize".
                hints = storeItem.getWorth() + " Hints";
                prizes = storeItem.getWins() + " Winning Prize";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The binding adapter's setText leaves a view alone when its text is unchanged, so
            // rebinding the same item does not reset the views.
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.bonusText, hints);
            TextViewBindingAdapter.setText(this.countText, prizes);
        }
        // The listener is attached only on a full rebind; it reads the handler and item at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            // setOnClickListener replaces any earlier listener, so repeated full rebinds leave
            // exactly one on the row.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): storeItem
        flag 2 (0x4L): null
    flag mapping end*/
}
