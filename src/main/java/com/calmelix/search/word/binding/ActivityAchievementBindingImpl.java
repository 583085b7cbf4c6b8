/*
 * Wires the achievement layout's four clickable views to a single handler. mapBindings fills a
 * nine-slot array from layout tags and the id table, and the private constructor casts the slots
 * into the superclass fields. It then creates four ItemClickListener wrappers carrying ids 1 to 4
 * and marks everything dirty. On the next pass executeBindings attaches those wrappers, and each
 * click comes back through onItemClick, which forwards the view to whatever clickHandler holds
 * then. mDirtyFlags is shared between the setters and executeBindings and is only touched under
 * the object's lock.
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

/**
 * Binding for the achievement screen. Clicks on four views go through one ItemClickCallback
 * and are all forwarded to the same clickHandler, so the handler tells them apart only by the View
 * it receives.
 */
public class ActivityAchievementBindingImpl extends ActivityAchievementBinding implements com.calmelix.search.word.listener.impl.ItemClickListener.ItemClickCallback {

  /**
   * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
   * create.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots for views that have an id but no binding expression. Slots 0 to 4 are the views located
   * by their layout tags, and slots 5 to 8 come from this table.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.nameBg, 6);
        sViewsWithIds.put(R.id.achievementName, 7);
        sViewsWithIds.put(R.id.data, 8);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback4;
  /**
   * Created once in the constructor and never replaced, which is why executeBindings can reattach
   * the same objects on every full pass.
   */
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Public entry point. mapBindings walks root once and returns the slot array that the private
   * constructor consumes.
   */
  public ActivityAchievementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array. It must exceed the highest slot used, which is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * Slot mapping from the casts: 0 container, 1 middleLetter, 2 topLetter, 3 leftArrow, 4
   * rightArrow, 5 title, 6 divider, 7 recyclerView, 8 rightList.
   */
  private ActivityAchievementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order. Two views of the same type that are
    // swapped still compile but bind the wrong view. A field count of 0 means no observable field
    // is watched.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[7]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[6]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (MagicTextView) bindings[5]
        );
    // Clears the tags that mapBindings used to find these views, so later setTag calls on them do
    // not collide.
    this.leftArrow.setTag(null);
    this.rightArrow.setTag(null);
    this.container.setTag(null);
    this.topLetter.setTag(null);
    this.middleLetter.setTag(null);
    // setRootTag links root back to this binding so that the binding can later be found from the
    // view.
    setRootTag(root);
    // listeners
    mCallback4 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 4);
    // Ids map to views in executeBindings as 1 rightArrow, 2 leftArrow, 3 middleLetter and 4
    // topLetter. onItemClick treats all four alike.
    mCallback2 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 2);
    mCallback3 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 3);
    mCallback1 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 1);
    // Replaces the all-ones starting flags with 0x2, so the first pass attaches the four
    // listeners.
    invalidateAll();
  }

  /**
   * The handler is read at click time, not during binding. executeBindings checks only 0x2, so
   * setting 0x1 here only keeps hasPendingBindings true until the next pass.
   */
  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
    this.clickHandler = clickHandler;
    synchronized (this) {
      // The lock pairs with executeBindings, which reads and zeros the flags under the same
      // monitor.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    // Schedules a binding pass instead of binding immediately, so several setter calls before it
    // runs share one pass.
    super.requestRebind();
  }

  /**
   * Assigns rather than ORs, because 0x2 alone already covers every binding here.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including 0x1, which no pass acts on.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Each case copies clickHandler once, so a concurrent setClickHandler(null) between the null
   * check and the call cannot throw. With no handler, or an id outside 1 to 4, the click is
   * dropped.
   */
  @Override
  public final void onItemClick(int viewId, android.view.View view) {
    // Example: mCallback2, built with id 2, is set on leftArrow, so a tap on leftArrow arrives
    // here as viewId 2 and runs case 2.
    switch(viewId) {
      case 1: {
        // localize variables for thread safety
        // clickHandler
        android.view.View.OnClickListener clickHandler = this.clickHandler;


        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          // Passes the clicked view itself, not the wrapper, so the handler can compare it with
          // rightArrow and the other fields.
          clickHandler.onClick(view);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // clickHandler
        android.view.View.OnClickListener clickHandler = this.clickHandler;


        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.onClick(view);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // clickHandler
        android.view.View.OnClickListener clickHandler = this.clickHandler;


        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.onClick(view);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // clickHandler
        android.view.View.OnClickListener clickHandler = this.clickHandler;


        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.onClick(view);
        }
        break;
      }
    }
  }

  /**
   * Takes and clears the flags under the lock. A setter that runs during the pass then marks the
   * next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full pass. They forward to whatever clickHandler holds at
    // click time, so changing the handler needs no reattach.
    if ((dirtyFlags & 0x2L) != 0) {
      // setOnClickListener replaces any listener the view already had, so repeated full passes
      // never stack wrappers.
      this.leftArrow.setOnClickListener(mCallback2);
      this.rightArrow.setOnClickListener(mCallback1);
      this.topLetter.setOnClickListener(mCallback4);
      this.middleLetter.setOnClickListener(mCallback3);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
