/*
 * The inflated dashboard layout becomes a live binding in two steps. The public constructor maps
 * the view tree into a 19-entry array, and the private constructor casts those entries into the
 * superclass fields, clears binding tags, creates thirteen numbered ItemClickListener objects and
 * schedules a full rebind. Setters store a value, OR in a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and does only the work
 * those bits select. Every tap travels from an ItemClickListener into onItemClick, which forwards
 * it to whatever mClickHandler holds at that moment.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.db.entity.UserData;
import com.calmelix.search.word.listener.impl.ItemClickListener;
import com.calmelix.search.word.util.BindingAdapters;

/**
 * Dashboard screen binding. Dirty bits are 1 for the click handler, 2 for the pair and 4 for
 * rebinding everything. Thirteen views share one click handler, and settingText5 and settingText7
 * also show the pair's diamonds and stars.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding implements ItemClickListener.ItemClickCallback {
    /**
     * The value -1 keeps everything pending until invalidateAllFlags narrows the flags to 4 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * Root layout from slot 0. It is held only so its tag can be cleared, and it is never bound.
     */
    private final ConstraintLayout mboundView0;
    /**
     * The thirteen callbacks are created once in the constructor and never replaced. Because each
     * one forwards by number to onItemClick, a single attachment keeps working for the life of the
     * binding.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback10;

    /**
     * Null because no layouts are included, so mapBindings resolves only tagged views and the ids
     * listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the array slot that mapBindings should fill for it. It is used for views
     * that carry no binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.settingBg, 14);
        sViewsWithIds.put(R.id.txtNoti, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.bannerContainer, 17);
        sViewsWithIds.put(R.id.adView, 18);
    }

    public ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 19 slots: 14–18 are filled by view id, 1–13 come from binding tags, and 0 is
        // the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // settingIconSeven, settingText6 and settingText8 come from the id-mapped slots 14, 15 and
        // 16. They get no tag reset and no listener.
        super(bindingComponent, root, 0, (AdView) views[18], (FrameLayout) views[17], (MagicTextView) views[9], (MagicTextView) views[10], (AppCompatImageView) views[7], (AppCompatImageView) views[2], (AppCompatImageView) views[5], (AppCompatImageView) views[3], (AppCompatImageView) views[13], (MagicTextView) views[8], (AppCompatImageView) views[1], (AppCompatImageView) views[14], (MagicTextView) views[12], (MagicTextView) views[6], (MagicTextView) views[15], (MagicTextView) views[4], (MagicTextView) views[16], (MagicTextView) views[11]);
        // Only the thirteen tag-mapped views and the root have the tags cleared that mapBindings
        // used to find them. The id-mapped views keep their own tags.
        this.settingText1.setTag(null);
        this.settingText2.setTag(null);
        this.settingIconOne.setTag(null);
        this.settingIconTwo.setTag(null);
        this.settingIconThree.setTag(null);
        this.settingIconFour.setTag(null);
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        this.settingIconFive.setTag(null);
        this.settingText3.setTag(null);
        this.settingIconSix.setTag(null);
        this.settingText4.setTag(null);
        this.settingText5.setTag(null);
        this.settingText7.setTag(null);
        this.settingText9.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // The number given to each ItemClickListener is the sourceId that onItemClick receives.
        // Which view gets which callback is decided in executeBindings.
        this.mCallback9 = new ItemClickListener(this, 9);
        this.mCallback7 = new ItemClickListener(this, 7);
        this.mCallback5 = new ItemClickListener(this, 5);
        this.mCallback13 = new ItemClickListener(this, 13);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback11 = new ItemClickListener(this, 11);
        this.mCallback12 = new ItemClickListener(this, 12);
        this.mCallback8 = new ItemClickListener(this, 8);
        this.mCallback6 = new ItemClickListener(this, 6);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback10 = new ItemClickListener(this, 10);
        // Called last, after every callback exists, because the full rebind it requests attaches
        // them. It also replaces the initial -1 with exactly 4.
        invalidateAllFlags();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        mClickHandler = clickHandler;
        synchronized(this) {
            // Bit 1 triggers no view work. The callbacks read mClickHandler at click time, so a
            // new handler applies without rebinding the listeners.
            mDirtyFlags |= 1L;
        }
        // Registered property-change callbacks are told that the handler changed before the rebind
        // is requested. No view changes as a result of it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPair(UserData pair) {
        this.pair = pair;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Observers hear of the new pair at once. The views themselves change only in the later
        // executeBindings pass that requestRebind schedules.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, so any pending 1 or 2 bits are dropped. Nothing is lost, because
     * bit 4 alone rebinds both counts and attaches all listeners.
     */
    public void invalidateAllFlags() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }

        requestRebind();
    }



    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Every case reads mClickHandler once into this local and calls it only when it is not
        // null. The null check and the call therefore use the same handler even if setClickHandler
        // runs in between.
        View.OnClickListener clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        // sourceId only selects a case, and all thirteen cases forward the same way. The handler
        // tells taps apart only by the View it receives. An id outside 1 to 13 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            case 2:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                 if (clickHandlerJavaLangObjectNull) {
                     clickHandler.onClick(callbackArg_0);
                 }
                 break;
            case 3:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                 if (clickHandlerJavaLangObjectNull) {
                     clickHandler.onClick(callbackArg_0);
                 }
                 break;
            case 4:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                 if (clickHandlerJavaLangObjectNull) {
                     clickHandler.onClick(callbackArg_0);
                 }
                 break;
            case 5:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                 if (clickHandlerJavaLangObjectNull) {
                     clickHandler.onClick(callbackArg_0);
                 }
                 break;
            case 6:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                 if (clickHandlerJavaLangObjectNull) {
                     clickHandler.onClick(callbackArg_0);
                 }
                 break;
            case 7:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                 if (clickHandlerJavaLangObjectNull) {
                     clickHandler.onClick(callbackArg_0);
                 }
                 break;
            case 8:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                 if (clickHandlerJavaLangObjectNull) {
                     clickHandler.onClick(callbackArg_0);
                 }
                 break;
            case 9:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                 if (clickHandlerJavaLangObjectNull) {
                     clickHandler.onClick(callbackArg_0);
                 }
                 break;
            case 10:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                 if (clickHandlerJavaLangObjectNull) {
                     clickHandler.onClick(callbackArg_0);
                 }
                 break;
            case 11:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                 if (clickHandlerJavaLangObjectNull) {
                     clickHandler.onClick(callbackArg_0);
                 }
                 break;
            case 12:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                 if (clickHandlerJavaLangObjectNull) {
                     clickHandler.onClick(callbackArg_0);
                 }
                 break;
            case 13:
                 clickHandler = mClickHandler;
                 clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                 if (clickHandlerJavaLangObjectNull) {
                     clickHandler.onClick(callbackArg_0);
                 }
                 break;
        }
    }

    @Override
    protected void executeBindings() {
        // Each pass handles exactly the bits set since the previous pass. For example, setPair
        // followed by setClickHandler before a pass leaves flags 3. The mask then gives bits equal
        // to 2, so the counts are rebound and the listeners are left alone.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The pair is read after the lock is released. A setPair landing now sets bit 2 again, so
        // the next pass rebinds it.
        UserData pair = this.pair;
        // Stays null when bits is 0. In that case it is never used, because the same bits test
        // guards the setCompactNumber calls.
        Long pairDiamonds = null;
        // Mask 6 rebinds the counts when the pair changes or on a full rebind, but not when only
        // the click handler changes.
        long bits = dirtyFlags & 6L;
        Long pairStars = null;
        if (bits != 0L) {


            // With a null pair both counts stay null and are still passed to setCompactNumber,
            // which decides what a null displays.
            if (pair != null) {
                // Both counts come from the same pair snapshot, so the two views always show
                // values from one UserData.
                pairDiamonds = pair.getDiamonds();
                pairStars = pair.getStars();
            }
        }

        // Listeners are attached only on a full rebind. For example, settingIconSix gets callback
        // 1 and settingText7 gets callback 4, so a tap on settingText7 reaches onItemClick as
        // sourceId 4.
        if ((dirtyFlags & 4L) != 0L) {

            // Callback numbers do not follow field order. settingText1 gets 9, settingText2 gets
            // 10, settingIconOne gets 7 and settingIconTwo gets 2. Changing a pairing changes the
            // sourceId that reaches onItemClick.
            this.settingText1.setOnClickListener(this.mCallback9);
            this.settingText2.setOnClickListener(this.mCallback10);
            this.settingIconOne.setOnClickListener(this.mCallback7);
            this.settingIconTwo.setOnClickListener(this.mCallback2);
            this.settingIconThree.setOnClickListener(this.mCallback5);
            this.settingIconFour.setOnClickListener(this.mCallback3);
            this.settingIconFive.setOnClickListener(this.mCallback13);
            this.settingText3.setOnClickListener(this.mCallback8);
            this.settingIconSix.setOnClickListener(this.mCallback1);
            this.settingText4.setOnClickListener(this.mCallback12);
            this.settingText5.setOnClickListener(this.mCallback6);
            this.settingText7.setOnClickListener(this.mCallback4);
            this.settingText9.setOnClickListener(this.mCallback11);
        }

        if (bits != 0L) {

            // settingText5 and settingText7 carry both a click listener and a count text; the two
            // are bound under separate flags.
            BindingAdapters.setCompactNumber(this.settingText5, pairDiamonds);
            // Stars go to settingText7, the same view that forwards taps as sourceId 4.
            BindingAdapters.setCompactNumber(this.settingText7, pairStars);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

}
