/*
 * Maps the prize dialog's views into slots and attaches two click listeners on the first full
 * binding pass. It also copies the title into subtitleText whenever the title changes. Setters set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots
 * and clears those bits and acts only on the ones that were set. Taps come back through
 * ItemClickListener to onItemClick, which forwards them with a fixed string to whatever
 * ActionCallback info holds at that moment.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calmelix.search.word.R;
import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.listener.impl.ItemClickListener;

/**
 * Binds a title to subtitleText and routes taps on nameText and valueText to the ActionCallback.
 * Dirty bits are 1 for the title, 2 for the handler and 4 for rebinding everything.
 */
public class MultiWinPrizeDialogBindingImpl extends MultiWinPrizeDialogBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Starts at -1, so a binding pass counts as pending even before the constructor's
     * invalidateAllFlags narrows the value to 4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the inflated root; it is kept here and not passed to the superclass.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Listens on nameText with callback id 1; mCallback2 listens on valueText with id 2.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // main takes slot 4 and v1 takes slot 5. Each w and ww pair n then takes slots 4+2n and
        // 5+2n; for example, w10 goes to 24 and ww10 to 25.
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.w1, 6);
        sViewsWithIds.put(R.id.ww1, 7);
        sViewsWithIds.put(R.id.w2, 8);
        sViewsWithIds.put(R.id.ww2, 9);
        sViewsWithIds.put(R.id.w3, 10);
        sViewsWithIds.put(R.id.ww3, 11);
        sViewsWithIds.put(R.id.w4, 12);
        sViewsWithIds.put(R.id.ww4, 13);
        sViewsWithIds.put(R.id.w5, 14);
        sViewsWithIds.put(R.id.ww5, 15);
        sViewsWithIds.put(R.id.w6, 16);
        sViewsWithIds.put(R.id.ww6, 17);
        sViewsWithIds.put(R.id.w7, 18);
        sViewsWithIds.put(R.id.ww7, 19);
        sViewsWithIds.put(R.id.w8, 20);
        sViewsWithIds.put(R.id.ww8, 21);
        sViewsWithIds.put(R.id.w9, 22);
        sViewsWithIds.put(R.id.ww9, 23);
        sViewsWithIds.put(R.id.w10, 24);
        sViewsWithIds.put(R.id.ww10, 25);
    }

    public MultiWinPrizeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 26 slots: 4–25 are filled by view id and 0–3 come from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private MultiWinPrizeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 1, 2 and 3 are subtitleText, nameText and valueText. itemIcon1 to itemIcon10 take
        // the w slots and itemIcon11 to itemIcon20 the ww slots, each group in the text order of
        // the id names (w1, w10, w2 … w9).
        super(bindingComponent, root, 0, (ConstraintLayout) views[4], (MagicTextView) views[2], (MagicTextView) views[3], (MagicTextView) views[1], (View) views[5], (AppCompatImageView) views[6], (AppCompatImageView) views[24], (AppCompatImageView) views[8], (AppCompatImageView) views[10], (AppCompatImageView) views[12], (AppCompatImageView) views[14], (AppCompatImageView) views[16], (AppCompatImageView) views[18], (AppCompatImageView) views[20], (AppCompatImageView) views[22], (AppCompatImageView) views[7], (AppCompatImageView) views[25], (AppCompatImageView) views[9], (AppCompatImageView) views[11], (AppCompatImageView) views[13], (AppCompatImageView) views[15], (AppCompatImageView) views[17], (AppCompatImageView) views[19], (AppCompatImageView) views[21], (AppCompatImageView) views[23]);
        this.mboundView0 = (ConstraintLayout) views[0];
        // Only the views found through binding tags (slots 0 to 3) have their tags cleared; views
        // found by id keep theirs.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The id given to each listener selects the branch in onItemClick. nameText gets 1 and
        // valueText gets 2 in executeBindings.
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        // Sets the flags to 4 and requests the first pass. That pass attaches both listeners and
        // writes the current title, null unless setTitle has already run.
        invalidateAllFlags();
    }

    @Override
    public void setInfo(ActionCallback handler) {
        info = handler;
        synchronized(this) {
            // Bit 2 triggers no view update. The listeners read info at click time, so a new
            // handler takes effect without reattaching them.
            mDirtyFlags |= 2L;
        }
        // Fires property-change callbacks with id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // Stored before the flag is set, so the pass that sees bit 1 reads this value.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Fires property-change callbacks with id 22.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs. Pending bits 1 and 2 are dropped, but bit 4 does everything bit 1
     * would and more, and bit 2 drives no view work.
     */
    public void invalidateAllFlags() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }

        requestRebind();
    }



    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ActionCallback handler;
        boolean infoJavaLangObjectNull = false;
        switch(sourceId) {
            case 1:
                 // Read into a local once, so the null check and the call use the same reference.
                 handler = info;
                 infoJavaLangObjectNull = (handler) != (null);

                if (infoJavaLangObjectNull) {
                    handler.onAction(callbackArg_0, "txt1");
                }
                break;
            case 2:
                 handler = info;
                 infoJavaLangObjectNull = (handler) != (null);

                 if (infoJavaLangObjectNull) {
                     handler.onAction(callbackArg_0, "txt2");
                 }
                 break;
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so a setter running during the pass sets fresh bits
        // that cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String titleValue = title;
        // The title is rebound when it changes (bit 1) or on a full rebind (bit 4). A null title
        // is passed straight to setText.
        long bits = dirtyFlags & 5L;
        // Listeners are attached only on a full rebind and are not swapped afterward.
        if ((dirtyFlags & 4L) != 0L) {

            this.nameText.setOnClickListener(this.mCallback1);
            this.valueText.setOnClickListener(this.mCallback2);
        }

        // For example, setTitle after the first pass leaves flags 1 and bits 1, so only the text
        // is written. setInfo alone leaves flags 2 and bits 0, so the pass touches no view.
        if (bits != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, titleValue);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bit 2 alone, which the next pass clears without
            // touching a view.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

}
