/*
 * Builds the extra modes binding from a view tree. mapBindings fills a 16-entry array, and the
 * private constructor casts its entries into the superclass fields, clears tags and creates eight
 * numbered ItemClickListener objects. The first bind request attaches those listeners, and from
 * then on every tap runs through onItemClick to the current mClickListener. setClickListener only
 * stores the listener and flags the change, so no view is updated for it. The setters,
 * executeBindings and hasPendingBindings all share mDirtyFlags under the object lock.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.listener.impl.ItemClickListener;

/**
 * Binds no data. It only routes clicks from eight views to the single mClickListener.
 */
public class ActivityExtrainBindingImpl extends ActivityExtrainBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 9..15 of the 16-slot array. Slots 0..8 are found by tag, which is why exactly
     * those nine views have their tags cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Worked mapping: purchaseBg in slot 9 is passed as mIconSix, title in slot 10 as
        // mLabelFive, ivTagBlitz in slot 13 as mTagIconOne, and view in slot 15 as mLabelSix.
        sViewsWithIds.put(R.id.purchaseBg, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.ivTagChallenge, 11);
        sViewsWithIds.put(R.id.ivTagHidden, 12);
        sViewsWithIds.put(R.id.ivTagBlitz, 13);
        sViewsWithIds.put(R.id.ivTagMarathon, 14);
        sViewsWithIds.put(R.id.view, 15);
    }

    /**
     * All bits set, so a bind is pending from construction.
     */
    private long mDirtyFlags = -1;

    /**
     * Root layout from slot 0. It is kept only so its tag can be cleared.
     */
    private final ConstraintLayout mRootLayout;

    /**
     * Each listener is final and built once. Its number is the callbackId that onItemClick
     * receives.
     */
    private final android.view.View.OnClickListener mIconOneListener;

    private final android.view.View.OnClickListener mIconTwoListener;

    private final android.view.View.OnClickListener mLabelOneListener;

    private final android.view.View.OnClickListener mLabelTwoListener;

    private final android.view.View.OnClickListener mLabelThreeListener;

    private final android.view.View.OnClickListener mLabelFourListener;

    private final android.view.View.OnClickListener mIconFiveListener;

    private final android.view.View.OnClickListener mTagLabelListener;

    public ActivityExtrainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Chaining through this(...) lets the mapped array be computed before the super call and
        // still be read afterwards to clear tags and take the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityExtrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters, so the slot numbers look shuffled.
        // Swapping two lines hands a view to the wrong field.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (MagicTextView) bindings[7]
                , (MagicTextView) bindings[5]
                , (MagicTextView) bindings[6]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[14]
                , (MagicTextView) bindings[8]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[9]
                , (MagicTextView) bindings[4]
                , (MagicTextView) bindings[10]
                , (MagicTextView) bindings[15]
                );
        this.mPurchaseIconOne.setTag(null);
        this.mPurchaseIconTwo.setTag(null);
        this.mPurchaseLabelOne.setTag(null);
        this.mPurchaseLabelTwo.setTag(null);
        this.mPurchaseLabelThree.setTag(null);
        this.mTagLabel.setTag(null);
        // Slot 0, the root layout, is held here rather than in the superclass.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconFive.setTag(null);
        this.mLabelFour.setTag(null);
        setRootTag(root);
        // listeners
        mLabelTwoListener = new ItemClickListener(this, 5);
        // Ids 1..8 are distinct per view, but every id leads to the same call. Which view was
        // tapped is known only from sourceView.
        mIconFiveListener = new ItemClickListener(this, 3);
        // Pairings: mPurchaseIconTwo uses id 1, mPurchaseIconOne id 2, mIconFive id 3, mLabelFour
        // id 4, mPurchaseLabelTwo id 5, mPurchaseLabelThree id 6, mPurchaseLabelOne id 7 and
        // mTagLabel id 8. A tap on mPurchaseIconOne therefore arrives as callbackId 2.
        mIconTwoListener = new ItemClickListener(this, 1);
        mTagLabelListener = new ItemClickListener(this, 8);
        mLabelThreeListener = new ItemClickListener(this, 6);
        mLabelFourListener = new ItemClickListener(this, 4);
        mIconOneListener = new ItemClickListener(this, 2);
        mLabelOneListener = new ItemClickListener(this, 7);
        // All eight listeners must exist before this first bind request, because that bind
        // attaches them.
        markAllDirty();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // 0x1 alone re-attaches nothing, since only 0x2 does. None is needed, because
            // onItemClick reads mClickListener at click time.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks hear of the new listener at once, before any rebind pass runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Public, so a caller can force the listeners to be attached again. Any pending 0x1 is
     * dropped, which loses nothing because 0x1 drives no view work.
     */
    public void markAllDirty() {
        synchronized(this) {
            // Assigns instead of ORing, so the initial -1 becomes exactly 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View sourceView) {
        boolean clickListenerJavaLangObjectNull = false;

        // An unknown id, or a null listener, results in no action.
        switch(callbackId) {
            case 1: {


                // Each case tests the field and then calls it. For example, callbackId 5 from
                // mPurchaseLabelTwo with no listener set leaves the flag false, and the tap is
                // dropped.
                clickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    mClickListener.onClick(sourceView);
                }
                break;
            }
            case 2: {


                clickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    mClickListener.onClick(sourceView);
                }
                break;
            }
            case 3: {


                clickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    mClickListener.onClick(sourceView);
                }
                break;
            }
            case 4: {


                clickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    mClickListener.onClick(sourceView);
                }
                break;
            }
            case 5: {


                clickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    mClickListener.onClick(sourceView);
                }
                break;
            }
            case 6: {


                clickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    mClickListener.onClick(sourceView);
                }
                break;
            }
            case 7: {


                clickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    mClickListener.onClick(sourceView);
                }
                break;
            }
            case 8: {


                clickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    mClickListener.onClick(sourceView);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // A pass started by setClickListener alone sees 0x1, skips the block below and leaves
        // every view as it was.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full refresh. The listener objects never change, so one
            // attachment lasts for the binding's life.
            this.mPurchaseIconOne.setOnClickListener(mIconOneListener);
            this.mPurchaseIconTwo.setOnClickListener(mIconTwoListener);
            this.mPurchaseLabelOne.setOnClickListener(mLabelOneListener);
            this.mPurchaseLabelTwo.setOnClickListener(mLabelTwoListener);
            this.mPurchaseLabelThree.setOnClickListener(mLabelThreeListener);
            this.mTagLabel.setOnClickListener(mTagLabelListener);
            this.mIconFive.setOnClickListener(mIconFiveListener);
            this.mLabelFour.setOnClickListener(mLabelFourListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Taking the same lock as the setters and executeBindings makes this read see their latest
        // write to mDirtyFlags.
        synchronized(this) {
            // True while any bit is unconsumed, including the initial all-ones value.
            return mDirtyFlags != 0;
        }
    }
}
