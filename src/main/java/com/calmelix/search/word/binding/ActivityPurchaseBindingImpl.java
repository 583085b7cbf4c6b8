/*
 * Binds the purchase screen: the static map gives slots to five id-only views, mapBindings fills
 * an eight-slot array, and the private constructor casts those slots into the parent's fields. Two
 * ItemClickListener objects call onItemClick with ids 1 and 2. Both forward the clicked view to
 * whatever clickListener holds at that moment. The only binding work is attaching those two
 * listeners when bit 2 is set, which setDirty arranges at construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.listener.impl.ItemClickListener;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Passed as null to mapBindings, so no included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Array slot each id-bearing view takes; views without an entry here are located by their
     * layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.rvData, 6);
        sViewsWithIds.put(R.id.txtNoData, 7);
    }

    /**
     * Final and made once in the constructor, so every pass that attaches listeners hands the
     * buttons these same objects.
     */
    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    /**
     * Starts at -1 so the binding reports pending work even before setDirty runs.
     */
    private long mDirtyFlags = -1L;


    public ActivityPurchaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, 0 to 7, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order fixes which slot feeds which field, e.g. slot 2 becomes backButton and
        // slot 1 nextButton.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[6], (MagicTextView) bindings[4]
                , (ConstraintLayout) bindings[5], (MagicTextView) bindings[7]);

        // Slots 0, 1 and 2 are found through layout tags, so only their tags are cleared; slots 3
        // to 7 come from sViewsWithIds.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);

        // The listener made with id 1 goes to nextButton and the one with id 2 to backButton.
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);

        // Replaces the initial -1 flags with bit 2 so the first bind attaches both button
        // listeners.
        setDirty();

    }

    /**
     * Sets only bit 1, which executeBindings never checks. The listener is read at click time, so
     * a new one takes effect without reattaching anything.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers registered on this binding that the property with id 4 changed, then
        // requests the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Assigns instead of ORing, so a pending bit 1 is dropped. Nothing is lost, because
     * executeBindings ignores bit 1.
     */
    public void setDirty() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();

    }

    /**
     * A click before any listener is set, or after it is set to null, does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // both buttons forward their clicks to the bound click listener
        switch (sourceId) {
            // Id 1 comes from mCallback1, which sits on nextButton.
            case 1: {
                final View.OnClickListener clickListener = ActivityPurchaseBindingImpl.this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                // The field is read into a final local first, so the check and the call see the
                // same listener even if setClickListener runs in between.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            // Id 2 comes from mCallback2 on backButton, and the body matches case 1, so the
            // listener must use the view to tell the buttons apart. Any other id matches no case
            // and is ignored.
            case 2: {
                final View.OnClickListener clickListener = ActivityPurchaseBindingImpl.this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter running during binding
        // marks a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setDirty the flags are 2, so 2 & 2 passes and both listeners attach.
        // After only setClickListener they are 1, and 1 & 2 = 0 reattaches nothing.
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(mCallback2);
            this.nextButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after either setter until the next pass.
            return mDirtyFlags != 0;
        }
    }
}
