/*
 * Maps the pause overlay into ten slots, builds six ItemClickListeners with ids 1 to 6, and
 * attaches them to the three icons and three labels on the first binding pass. setActionHandler
 * and markAllDirty change mDirtyFlags under the lock and request a rebind. executeBindings
 * snapshots and clears the flags and acts only on bit 2. A tap goes from its listener to
 * onItemClick, which turns the id into "home", "ref" or "play" and hands it, with the tapped view,
 * to the current actionHandler.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.listener.impl.ItemClickListener;

/**
 * Pause overlay binding. Dirty bit 1 is actionHandler; bit 2 is the full rebind that attaches
 * click listeners.
 */
public class PauseDialogBindingImpl extends PauseDialogBinding implements ItemClickListener.ItemClickCallback {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();

   /**
    * One listener per view, so each tap carries its own id even though both views of a pair send
    * the same action.
    */
   private final View.OnClickListener homeLabelClickListener;
   private final View.OnClickListener homeClickListener;
   private final View.OnClickListener playClickListener;
   private final View.OnClickListener playLabelClickListener;
   private final View.OnClickListener refreshClickListener;
   private final View.OnClickListener refreshLabelClickListener;

  private final ConstraintLayout rootLayout;
  /**
   * Stays -1 until the constructor's markAllDirty sets it to 2.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slots 1 to 6 are the clickable views; slots 7 to 9 are id-only.
    VIEW_IDS.put(R.id.constraintLayout, 7);
    VIEW_IDS.put(R.id.bg, 8);
    VIEW_IDS.put(R.id.txtPause, 9);
  }

  public PauseDialogBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    // The slot count 10 covers indices 0 to 9.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_IDS));
  }

  private PauseDialogBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // background is slot 8 and root is slot 7. The icons are refresh 3, play 5 and home 1. The
    // labels are refresh 4, pause 9, play 6 and home 2.
    super(bindingComponent, view, 0, (View) bindings[8], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (MagicTextView) bindings[4], (MagicTextView) bindings[9], (MagicTextView) bindings[6], (MagicTextView) bindings[2]);

    // Tags are cleared only on the tag-found views; pauseLabel, found by id in slot 9, keeps its
    // tag.
    this.refreshIcon.setTag(null);
    this.playIcon.setTag(null);
    this.homeIcon.setTag(null);
    // rootLayout is slot 0, the layout root. The base class root is the constraintLayout in slot 7.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLabel.setTag(null);
    this.playLabel.setTag(null);
    this.homeLabel.setTag(null);
    // Links the root view to this binding so the binding can be looked up from it.
    setRootTag(view);
    // Click ids are 1 home icon, 2 home label, 3 refresh icon, 4 refresh label, 5 play icon, 6
    // play label.
    this.homeLabelClickListener = new ItemClickListener(this, 2);
    this.homeClickListener = new ItemClickListener(this, 1);
    this.playClickListener = new ItemClickListener(this, 5);
    this.playLabelClickListener = new ItemClickListener(this, 6);
    this.refreshClickListener = new ItemClickListener(this, 3);
    this.refreshLabelClickListener = new ItemClickListener(this, 4);
    this.markAllDirty();
  }

  @Override
  public void setActionHandler(ActionCallback actionHandler) {
    this.actionHandler = actionHandler;
    synchronized(this) {
      // Bit 1 is never read in executeBindings(). The handler is looked up on each click, so setting it needs no
      // view update.
      this.mDirtyFlags |= 1;
    }
    // Fires property-change callbacks with id 12 before the pass is scheduled.
    this.notifyPropertyChanged(12);
    super.requestRebind();
  }

  public void markAllDirty() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending bit 1 is dropped. That loses nothing, because bit 1
      // drives no view work.
      this.mDirtyFlags = 2;
    }
    this.requestRebind();
  }

  /**
   * An icon and its label send the same action name: ids 1 and 2 send "home", 3 and 4 send "ref",
   * 5 and 6 send "play". Unknown ids and a null handler drop the click.
   */
  @Override
  public final void onItemClick(int _internalCallbackItemId, View view) {
    ActionCallback handler;
    switch(_internalCallbackItemId) {
    case 1:
      // The first switch only accepts ids 1 to 6 and reads the handler once into a local, so the
      // null check and the call below see the same reference. For example, a tap on playLabel
      // gives id 6, and a non-null handler receives onAction(view, "play").
      handler = this.actionHandler;
      break;
    case 2:
      handler = this.actionHandler;
      break;
    case 3:
      handler = this.actionHandler;
      break;
    case 4:
      handler = this.actionHandler;
      break;
    case 5:
      handler = this.actionHandler;
      break;
    case 6:
      handler = this.actionHandler;
      break;
    default:
      return;
    }

    if (handler != null) {
      switch(_internalCallbackItemId) {
      case 1:
         handler.onAction(view, "home");
        break;
      case 2:
         handler.onAction(view, "home");
        break;
      case 3:
         handler.onAction(view, "ref");
        break;
      case 4:
         handler.onAction(view, "ref");
        break;
      case 5:
         handler.onAction(view, "play");
        break;
      case 6:
         handler.onAction(view, "play");
        break;
      default:
        return;
      }

    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a setter running during the pass leaves bits for the
    // next one.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0l;
    }
    // Listeners are attached only on a full rebind. They are final fields, so one attachment
    // lasts.
    if ((dirtyFlags & 2) != 0L) {
      this.refreshIcon.setOnClickListener(this.refreshClickListener);
      this.playIcon.setOnClickListener(this.playClickListener);
      this.homeIcon.setOnClickListener(this.homeClickListener);
      this.refreshLabel.setOnClickListener(this.refreshLabelClickListener);
      this.playLabel.setOnClickListener(this.playLabelClickListener);
      this.homeLabel.setOnClickListener(this.homeLabelClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until the first pass, and again after any setter or markAllDirty until the next pass.
      return this.mDirtyFlags != 0L;
    }
  }
}
