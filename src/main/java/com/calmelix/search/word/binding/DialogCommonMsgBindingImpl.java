/*
 * Binds the common message dialog. Each setter stores a string or listener in a base field, sets a
 * dirty bit and requests a rebind, and executeBindings later copies the current values into the
 * views. Two ItemClickListener instances route clicks on titleText and hintText back to
 * onItemClick, which forwards them to mClickHandler. mDirtyFlags, guarded by synchronized (this),
 * is the only state shared between the setters and the binding pass.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.listener.impl.ItemClickListener;

public class DialogCommonMsgBindingImpl extends DialogCommonMsgBinding implements ItemClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 and 5 are found by id. Slots 0 to 3 (root, titleText, valueText, hintText) are found
    // by their binding tags.
    sViewsWithIds.put(R.id.constraintLayout, 4);
    sViewsWithIds.put(R.id.bg, 5);
  }
  private final ConstraintLayout rootLayout;

  private final android.view.View.OnClickListener mCallback2;

  private final android.view.View.OnClickListener mCallback1;
  /**
   * Bits are 0x2 label, 0x4 click handler, 0x8 hint and 0x10 full rebind. Starting at -1 sets all
   * of them for the first pass.
   */
  private  long mDirtyFlags = -1L;

  public DialogCommonMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots, indexes 0 through 5, match the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogCommonMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (View) bindings[5]
      , (ConstraintLayout) bindings[4]
      , (MagicTextView) bindings[1]
      , (MagicTextView) bindings[2]
      , (MagicTextView) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    // Indices 2 and 1 are the callbackIndex values that onItemClick switches on. Both cases
    // forward the click the same way.
    mCallback2 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 2);
    mCallback1 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setValue(String value) {
    // Only stores the value: it sets no dirty bit and requests no rebind.
    this.mValue = value;
  }
  @Override
  public void setHint(String hint) {
    this.mHint = hint;
    synchronized(this) {
      // Example: setHint alone leaves 0x8, so the next pass takes only the 0x18 branch and updates
      // hintText.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(android.view.View.OnClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setLabel(String label) {
    this.mLabel = label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs. Every branch of executeBindings tests 0x10, so any
        // pending bit is still covered.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * mClickHandler is read at click time, so a new handler takes effect without rebinding and a
   * null one ignores the click.
   */
  @Override
  public final void onItemClick(int callbackIndex, android.view.View callbackArg_0) {
    // clickHandler != null
    boolean clickHandlerJavaLangObjectNull = false;
    android.view.View.OnClickListener clickHandler = mClickHandler;

    // An index other than 1 or 2 matches no case, and the click is dropped.
    switch(callbackIndex) {
      case 1: {
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared under the lock, a setter called during the pass sets its bit
      // again and schedules another pass.
      mDirtyFlags = 0;
    }
    // Values are read after the snapshot, so a pass may show a newer value than its bits record;
    // the next pass then writes the same value again.
    java.lang.String label = mLabel;
    java.lang.String hint = mHint;

    // Listeners are attached only on a full rebind. The 0x4 bit needs no branch because clicks
    // read the handler directly.
    if ((dirtyFlags & 0x10L) != 0) {
      this.titleText.setOnClickListener(mCallback1);
      this.hintText.setOnClickListener(mCallback2);
    }
    // Label text updates on its own bit or on a full rebind.
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.valueText, label);
    }
    // Hint text updates on its own bit or on a full rebind.
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.hintText, hint);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as the setters, so it reports any bit set before this call.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
