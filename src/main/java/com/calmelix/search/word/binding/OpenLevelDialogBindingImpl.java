/*
 * Resolves the open-level layout into a seven-slot array and hands six views to the base class;
 * slot 0 is the inflated root. There are no variables or listeners, so the dirty flag only records
 * that a binding pass is owed. markAllDirty sets it to 1 and requests a rebind, and
 * executeBindings clears it.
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

/**
 * Binding for the open-level dialog layout. It has no variables, so executeBindings() only clears
 * the flag.
 */
public class OpenLevelDialogBindingImpl extends OpenLevelDialogBinding {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * All six views are found by id; only slot 0, the root, is found otherwise.
    */
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Slot 0 is the layout root, held apart from the base class root, which is the constraintLayout
    * id in slot 1.
    */
   private final ConstraintLayout rootLayout;
  /**
   * Stays -1 until the constructor's markAllDirty sets it to 1. Either value makes
   * hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.constraintLayout, 1);
    VIEW_IDS.put(R.id.txtCancel, 2);
    VIEW_IDS.put(R.id.bg, 3);
    VIEW_IDS.put(R.id.txtOC, 4);
    VIEW_IDS.put(R.id.icVideo, 5);
    VIEW_IDS.put(R.id.txtHours, 6);
  }

  public OpenLevelDialogBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    // The slot count 7 covers the root plus six ids, indices 0 to 6.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
  }

  private OpenLevelDialogBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Arguments follow the base constructor's order: bg 3, constraintLayout 1, icVideo 5,
    // txtCancel 2, txtHours 6, txtOC 4.
    super(bindingComponent, view, 0, (View) bindings[3], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[5], (MagicTextView) bindings[2], (MagicTextView) bindings[6], (MagicTextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once the views are mapped.
    this.rootLayout.setTag(null);
    // Links the root view to this binding so the binding can be looked up from it.
    setRootTag(view);
    this.markAllDirty();
  }

  public void markAllDirty() {
    synchronized(this) {
      // A single bit is assigned, because no other state exists to track.
      this.mDirtyFlags = 1l;
    }
    this.requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared without being read, since no bit maps to any view work.
      this.mDirtyFlags = 0l;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only between construction or markAllDirty and the next pass.
      return this.mDirtyFlags != 0L;
    }
  }
}
