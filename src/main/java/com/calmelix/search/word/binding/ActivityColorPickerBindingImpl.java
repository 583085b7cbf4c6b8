/*
 * Binds the colour picker layout so that taps on six of its views reach one listener. mapBindings
 * fills a fourteen-slot array, and the private constructor casts the slots into the superclass
 * fields and keeps the root ConstraintLayout in mboundView0. It also builds six ItemClickListener
 * wrappers with ids 1 to 6 and calls invalidateAllFlags. The next executeBindings attaches the
 * wrappers, and onItemClick forwards each click to mClickListener as read at that moment.
 * mDirtyFlags is the shared state, read and written under this object's lock.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.CircleImageView;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.listener.impl.ItemClickListener;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Colour picker screen binding whose only bound work is wiring six views' clicks to one shared
 * listener. Bit 2 means rebind everything, and no setter here sets any other bit.
 */
public class ActivityColorPickerBindingImpl extends ActivityColorPickerBinding implements ItemClickListener.ItemClickCallback {
    /**
     * The value -1 marks everything pending until the constructor narrows the flags to bit 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view at slot 0. It is kept only so its tag can be cleared, because the superclass
     * has no field for it.
     */
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;


    /**
     * No included layouts, so no nested bindings are made.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtBoarderColor, 7);
        sViewsWithIds.put(R.id.colorPickerView, 8);
        sViewsWithIds.put(R.id.txtBrightness, 9);
        sViewsWithIds.put(R.id.alphaSlideBar, 10);
        sViewsWithIds.put(R.id.txtSaturation, 11);
        sViewsWithIds.put(R.id.brightnessSlide, 12);
        sViewsWithIds.put(R.id.img5, 13);
    }

    public ActivityColorPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 14 slots: 7–13 are filled by view id and 0–6 come from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot mapping: 10 alphaSlider, 12 brightnessSlider, 8 colorPicker, 1 to 4 swatch1 to
        // swatch4, 13 swatch5, 7 label1, 9 label2, 6 label3, 11 label4, 5 label5.
        super(bindingComponent, root, 0, (AlphaSlideBar) views[10], (BrightnessSlideBar) views[12], (ColorPickerView) views[8], (CircleImageView) views[1], (CircleImageView) views[2], (CircleImageView) views[3], (CircleImageView) views[4], (CircleImageView) views[13], (MagicTextView) views[7], (MagicTextView) views[9], (MagicTextView) views[6], (MagicTextView) views[11], (MagicTextView) views[5]);
        // Clears the tags on the tag-located views in slots 0 to 6 so those tags are free again.
        // The id-located views are not touched.
        this.swatch1.setTag(null);
        this.swatch2.setTag(null);
        this.swatch3.setTag(null);
        this.swatch4.setTag(null);
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        this.label3.setTag(null);
        this.label5.setTag(null);
        // Associates root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Each ItemClickListener carries the id that picks a case in onItemClick. The order in
        // which they are created does not matter.
        this.mCallback5 = new ItemClickListener(this, 5);
        this.mCallback6 = new ItemClickListener(this, 6);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        // Runs last so that the wrappers exist before any pass that attaches them.
        invalidateAllFlags();
    }

    public void invalidateAllFlags() {
        synchronized(this) {
            // Assignment also discards any bits set earlier. Since bit 2 is the only bit
            // executeBindings tests, nothing is lost.
            mDirtyFlags = 2L;
        }

        // Schedules a pass rather than running it here.
        requestRebind();
    }



    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The field is copied into a local once per click, so a concurrent change to null between
        // the test and the call cannot throw.
        View.OnClickListener clickListener;
        boolean clickListenerJavaLangObjectNull = false;
        // Ids outside 1 to 6 match no case and the click is dropped, as is any click while
        // mClickListener is null.
        switch(sourceId) {
            case 1:
                 clickListener = mClickListener;
                 clickListenerJavaLangObjectNull = (clickListener) != (null);

                 if (clickListenerJavaLangObjectNull) {
                     clickListener.onClick(callbackArg_0);
                 }
                 break;
            case 2:
                 clickListener = mClickListener;
                 clickListenerJavaLangObjectNull = (clickListener) != (null);

                 if (clickListenerJavaLangObjectNull) {
                     clickListener.onClick(callbackArg_0);
                 }
                 break;
            case 3:
                 clickListener = mClickListener;
                 clickListenerJavaLangObjectNull = (clickListener) != (null);

                 if (clickListenerJavaLangObjectNull) {
                     clickListener.onClick(callbackArg_0);
                 }
                 break;
            case 4:
                 clickListener = mClickListener;
                 clickListenerJavaLangObjectNull = (clickListener) != (null);

                 if (clickListenerJavaLangObjectNull) {
                     clickListener.onClick(callbackArg_0);
                 }
                 break;
            case 5:
                 clickListener = mClickListener;
                 clickListenerJavaLangObjectNull = (clickListener) != (null);

                 if (clickListenerJavaLangObjectNull) {
                     clickListener.onClick(callbackArg_0);
                 }
                 break;
            case 6:
                 clickListener = mClickListener;
                 clickListenerJavaLangObjectNull = (clickListener) != (null);

                 if (clickListenerJavaLangObjectNull) {
                     clickListener.onClick(callbackArg_0);
                 }
                 break;
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copying and zeroing in one locked step lets a concurrent invalidation set bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }


        // Listeners are attached once per full rebind. For example, a tap on label3 arrives as
        // sourceId 6 and a tap on label5 as 5; both end in mClickListener.onClick with that view.
        if ((dirtyFlags & 2L) != 0L) {

            // setOnClickListener replaces any earlier listener, so a second full pass leaves one
            // wrapper per view.
            this.swatch1.setOnClickListener(this.mCallback1);
            this.swatch2.setOnClickListener(this.mCallback2);
            this.swatch3.setOnClickListener(this.mCallback3);
            this.swatch4.setOnClickListener(this.mCallback4);
            this.label3.setOnClickListener(this.mCallback6);
            this.label5.setOnClickListener(this.mCallback5);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flags mean work is pending, including the initial -1 before construction
            // finishes.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

}
