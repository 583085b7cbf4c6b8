/*
 * Finds the layout's views by id, hands them to the parent's fields, and keeps a dirty flag that
 * feeds no view. The static block fills VIEW_IDS before either constructor can run, and
 * mapBindings uses it to fill the bindings array. The private constructor then casts the slots
 * into fields and marks the binding dirty.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;

/**
 * Binding for a layout with no bound variables. Its executeBindings() only clears the dirty flag, so no view
 * here is ever updated from data.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  private final ConstraintLayout root;
  /**
   * Starts at -1 so the binding counts as pending from the start. markAllDirty then sets it to 1,
   * and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    // Each id maps to a slot in the bindings array. Slot 0 is the root, so four extra views need
    // five slots.
    VIEW_IDS.put(R.id.minLogo, 1);
    VIEW_IDS.put(R.id.pBg, 2);
    VIEW_IDS.put(R.id.progress, 3);
    VIEW_IDS.put(R.id.percentage, 4);
  }

  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    // The slot count 5 must stay above the highest slot index put in VIEW_IDS.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // These slot numbers must match VIEW_IDS: minLogo 1, pBg 2, progress 3, percentage 4.
    super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (MagicTextView) bindings[4], (ProgressBar) bindings[3]);
    this.root = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read, then setRootTag ties the root view to this
    // binding.
    this.root.setTag(null);
    setRootTag(view);
    // Leaves one flag set, so hasPendingBindings() reports pending work until executeBindings() runs.
    this.markAllDirty();
  }

  /**
   * Writes the flag under the same lock that hasPendingBindings and executeBindings use, then asks
   * the parent to schedule a rebind.
   */
  public void markAllDirty() {
    synchronized(this) {
      this.mDirtyFlags = 1l;
    }
    this.requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0l;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }
}
