/*
 * Fills the deal card from a ShopItem. setItem and setClickListener each store their value, set a
 * dirty bit and request a rebind. executeBindings later turns the item's getWorth() and getWins()
 * counts into two texts and the visibility of four views. The constructor maps sixteen views and
 * hands fourteen to the base class, keeping the root and claimButton itself. It then creates
 * claimListener and calls forceRebind so the first pass attaches it. Clicks on claimButton come
 * back through onItemClick, which forwards them to mClickListener, and mDirtyFlags, guarded by
 * synchronized (this), is shared between the setters and the pass.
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
import com.calmelix.search.word.listener.impl.ItemClickListener;
import com.calmelix.search.word.model.ShopItem;

public class GreatDealDialogBindingImpl extends GreatDealDialogBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding expression, in slots 6–15. Slots 0–5 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDeal, 6);
        sViewsWithIds.put(R.id.ivHand, 7);
        sViewsWithIds.put(R.id.txtOffer, 8);
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.txtItems, 10);
        sViewsWithIds.put(R.id.v2, 11);
        sViewsWithIds.put(R.id.ivStar, 12);
        sViewsWithIds.put(R.id.txtStars, 13);
        sViewsWithIds.put(R.id.ivAchievement, 14);
        sViewsWithIds.put(R.id.txtAchievement, 15);
    }

    @Nullable
    private final View.OnClickListener claimListener;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final MagicTextView claimButton;
    /**
     * Bits: 0x1 is the item, 0x2 the click listener, 0x4 a forced rebind.
     */
    private long mDirtyFlags = -1;

    public GreatDealDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private GreatDealDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes icons, then texts, then views: 14 achievementIcon, 7 handIcon, 1
        // hintIcon, 12 starIcon, 3 prizeIcon, 15 achievementText, 6 dealText, 2 hintText, 10
        // itemsText, 8 offerText, 13 starsText, 4 prizeText, 9 v1, 11 v2.
        super(bindingComponent, root, 0 , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1], (AppCompatImageView)
                bindings[12], (AppCompatImageView) bindings[3], (MagicTextView) bindings[15], (MagicTextView) bindings[6],
                (MagicTextView)bindings[2], (MagicTextView)bindings[10],
                (MagicTextView)bindings[8], (MagicTextView)bindings[13], (MagicTextView)bindings[4],
                (View) bindings[9], (View)bindings[11]);

        // Only the six views in slots 0 to 5, which carry binding expressions, have tags to clear;
        // the views mapped by id are left alone.
        this.hintIcon.setTag(null);
        this.prizeIcon.setTag(null);
        // container and claimButton have no field in the base class, so only this class can reach
        // them.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.claimButton = (MagicTextView) bindings[5];
        this.claimButton.setTag(null);
        this.hintText.setTag(null);
        this.prizeText.setTag(null);
        setRootTag(root);
        // Must be created before forceRebind, so the first pass attaches a non-null listener.
        this.claimListener = new ItemClickListener(this, 1);
        forceRebind();
    }

    @Override public void setItem(@Nullable ShopItem item){
        // A null item is accepted. The next pass then renders both counts as 0 and hides the hint
        // and prize views.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override public void setClickListener(@Nullable View.OnClickListener clickListener){
        this.mClickListener = clickListener;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The new listener takes effect on the next
            // click, because onItemClick reads it then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void forceRebind() {
        synchronized(this) {
            // This overwrites rather than ORs. A pending item bit is still covered, since the item
            // branch tests 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or forceRebind until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter call during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read after the snapshot, so a setItem that races with this pass shows now,
        // and its bit triggers one more pass.
        ShopItem item = mItem;
        int hints = 0;
        int prize = 0;
        String hint = "";
        String win = "";
        // 0x5 means a new item or a forced rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            // getWorth() feeds the hint count and getWins() the prize count. A null item leaves
            // both at 0.
            if (item != null) {
                hints = item.getWorth();
                prize = item.getWins();
            }
            // For example, hints 3 and prize 0 give "3 Hints" and "0 Winning Prize". The prize
            // text is set even while its view is invisible.
            hint = hints+" Hints";
            win = prize+" Winning Prize";
            // hint views are gone without hints, prize views invisible without a prize
            DealVisibility dealVisibility = new DealVisibility(hints <= 0,prize <= 0);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= dealVisibility.noHints ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= dealVisibility.noPrize ? 0x40L : 0x20L;
            }
            // Example: worth 0 and wins 2 make hintIcon and hintText GONE and prizeIcon and
            // prizeText VISIBLE.
            dealVisibility.setVisibility(hintIcon,dealVisibility.noHints?View.GONE:View.VISIBLE);
            // INVISIBLE keeps the prize views' space in the layout, whereas GONE collapses the
            // hint views. Negative counts hide them too.
            dealVisibility.setVisibility(prizeIcon,dealVisibility.noPrize?View.INVISIBLE:View.VISIBLE);
            dealVisibility.setVisibility(hintText,dealVisibility.noHints?View.GONE:View.VISIBLE);
            dealVisibility.setVisibility(prizeText,dealVisibility.noPrize?View.INVISIBLE:View.VISIBLE);
        }
        // The texts are written on the same bits as the visibility, so a hidden view still gets
        // its current string.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, hint);
            TextViewBindingAdapter.setText(this.prizeText, win);
        }
        // Only a forced rebind attaches the listener, because claimListener never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.claimButton.setOnClickListener(this.claimListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Read once into a local, so a concurrent setClickListener(null) cannot clear it between
        // the check and the call.
        View.OnClickListener clickListener = mClickListener;
        boolean clickListenerNotNull = (clickListener != null);
        if (clickListenerNotNull) {
            clickListener.onClick(view);
        }
    }

    /**
     * noHints true hides the hint views; noPrize true hides the prize views.
     */
    public static class DealVisibility {
        /**
         * Set once per pass from the counts, and neither field changes after construction.
         */
        boolean noHints,noPrize;
        DealVisibility(boolean noHints, boolean noPrize) {
            this.noHints=noHints;
            this.noPrize=noPrize;
        }
        /**
         * Passes the value straight to View.setVisibility; the caller picks GONE, INVISIBLE or
         * VISIBLE.
         */
        public void setVisibility(View view, int visibility) {
            view.setVisibility(visibility);
        }
    }
}
