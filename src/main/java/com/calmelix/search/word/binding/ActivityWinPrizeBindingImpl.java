/*
 * Connects the win prize layout to two variables, a click listener and a subtitle string. Each
 * setter stores its value, sets a dirty bit under the object lock and calls requestRebind.
 * executeBindings later takes and clears the bits and touches only the views whose bits were set.
 * Each of the three icons gets its own ItemClickListener, and all three end in onItemClick, which
 * forwards the tap to whatever listener is current at that moment. The constructor must build the
 * callbacks before invalidateAllFlags schedules the first pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.listener.impl.ItemClickListener;

/**
 * Binds the win prize page: three icon clicks all go to one click listener, and the text variable
 * goes into subtitleText. Dirty bits: 1 listener, 2 text, 4 full rebind.
 */
public class ActivityWinPrizeBindingImpl extends ActivityWinPrizeBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have an id but no binding and take slots 5 to 7, after the bound views at 0
        // to 4. The array size 8 given to mapBindings must cover all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purchaseBg, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rvWin, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout container;
    // values
    private long mDirtyFlags;
    /**
     * Each callback is an ItemClickListener built once in the constructor with this binding and a
     * fixed id from 1 to 3, and the ids match the cases in onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityWinPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 8 slots, which the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWinPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position. A layout
        // whose view types disagree throws ClassCastException here, before any binding runs.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (RecyclerView) bindings[7], (MagicTextView) bindings[6], (MagicTextView) bindings[4]);
        // Setting every bit is only a start value, because invalidateAllFlags at the end replaces
        // it with 4.
        this.mDirtyFlags = -1L;

        // Clears the tags that mapBindings used to find these views, so setTag is free for other
        // code.
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        closeIcon.setTag(null);
        subtitleText.setTag(null);
        // setRootTag links the root view to this binding so the data binding library can find the
        // binding from the view.
        setRootTag(root);
        // The callbacks must exist before invalidateAllFlags, because the first executeBindings
        // attaches them to the icons.
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        invalidateAllFlags();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // executeBindings never tests this bit. The callbacks read clickListener at click
            // time, so a new listener works without being reattached.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        // requestRebind only schedules executeBindings, so several setters called in a row are
        // applied in one pass.
        super.requestRebind();
    }

    public void invalidateAllFlags() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops any pending 1 or 2 bit, and nothing is lost
            // because bit 4 rebinds both the text and the listeners.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int itemId, View view) {
        // All three ids do the same thing, so the listener learns which icon was tapped only
        // through view. An id outside 1 to 3 does nothing, and a null listener makes the tap a
        // no-op.
        boolean clickListenerJavaLangObjectNull = false;
        View.OnClickListener clickListener;
        switch (itemId) {
            case 1:
                // localize instance for thread safety
                clickListener = this.clickListener;
                clickListenerJavaLangObjectNull = clickListener != null;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            case 2:
                // localize instance for thread safety
                clickListener = this.clickListener;
                clickListenerJavaLangObjectNull = clickListener != null;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            case 3:
                // localize instance for thread safety
                clickListener = this.clickListener;
                clickListenerJavaLangObjectNull = clickListener != null;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // text is read once after the bits are taken, so a setText that lands after this read sets
        // bit 2 again and the next pass shows the new value.
        String text = this.text;
        // 6 is the text bit 2 plus the full-rebind bit 4.
        long dirtyFlagsAndConst = dirtyFlags & 6L;
        // Listeners are attached only on a full rebind, which is normally the first pass. For
        // example, a later setText("Hi") leaves the flags at 2, so the text branch runs and this
        // one is skipped.
        if ((dirtyFlags & 4L) != 0) {
            this.leftIcon.setOnClickListener(this.mCallback2);
            this.rightIcon.setOnClickListener(this.mCallback1);
            this.closeIcon.setOnClickListener(this.mCallback3);
        }

        if (dirtyFlagsAndConst != 0) {
            TextViewBindingAdapter.setText(subtitleText, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true right after construction, because invalidateAllFlags leaves bit 4 set
            // until the first pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
