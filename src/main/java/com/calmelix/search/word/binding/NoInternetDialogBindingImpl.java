/*
 * Maps the no-internet layout's views into five slots, builds one ItemClickListener, and attaches
 * it to txtValue on the first binding pass. markAllDirty sets flag 0x2 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock and attaches the listener only
 * when 0x2 was set. Each tap then goes from ItemClickListener to onItemClick and on to whatever
 * mClickHandler holds.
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
 * Binds no data. It only forwards clicks on txtValue to the mClickHandler held by the superclass.
 */
public class NoInternetDialogBindingImpl extends NoInternetDialogBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * bg, ivLink and txtLinkMsg fill slots 2, 3 and 4. Slot 0 (the root) and slot 1 (txtValue) are
     * found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.ivLink, 3);
        sViewsWithIds.put(R.id.txtLinkMsg, 4);
    }

    /**
     * All bits set, so a bind is pending from construction.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mRootLayout;

    /**
     * The only listener; onItemClick ignores its id, so the id value does not steer anything.
     */
    private final android.view.View.OnClickListener mCallback1;

    public NoInternetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 5 covers indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoInternetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // viewDivider gets bg, imgIcon gets ivLink, txtLabel gets txtLinkMsg and txtValue gets the
        // tag-found slot 1.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (MagicTextView) bindings[4]
                , (MagicTextView) bindings[1]
                );
        // Slot 0 is the root layout, kept here rather than in the superclass.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Only the views found by tag have their tags cleared; id-found views keep theirs.
        this.txtValue.setTag(null);
        // Links the root view to this binding so the binding can be looked up from it.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // The listener with callback id 1 must exist before this first bind request, because that
        // bind attaches it.
        markAllDirty();
    }

    /**
     * Assigns 0x2 rather than ORing it in. No other bit is used, so nothing is lost.
     */
    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View sourceView) {

        // Read once into a local so the null check and the call see the same reference. Because
        // the handler is read at click time, replacing it needs no rebind.
        View.OnClickListener clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;


        // True when a handler is present. With none, the click is dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(sourceView);
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a request made during the pass is kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full refresh (0x2). It is the same listener object every time.
            this.txtValue.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each markAllDirty until
            // the next pass.
            return mDirtyFlags != 0;
        }
    }
}
