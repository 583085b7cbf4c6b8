/*
 * Base binding for a category screen with a toolbar and a list. Subclass constructors deliver the
 * views, which are stored once in final fields for direct access. Click routing is left to the
 * subclass through setClickListener, while getClickListener returns whatever was stored last, or
 * null before any set.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * Holds the toolbar and list views. The back, close, share and settings icons all report to the
 * single mClickListener.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * closeIcon and backIcon are separate views, but both report to the same listener.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Neither binding class sets an adapter or a layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final MagicTextView titleText;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Shared by all four icons. It gets the clicked View, so it has to tell the icons apart by that
   * View.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Parameter order differs from field order. For example, shareIcon comes before settingsIcon
   * here, and a swap still compiles.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatImageView closeIcon, RecyclerView recyclerView,
      ConstraintLayout rootLayout, AppCompatImageView shareIcon, AppCompatImageView settingsIcon,
      MagicTextView titleText, ConstraintLayout toolbarLayout) {
    // Only assigns fields. No listener is attached until a subclass binding pass runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.settingsIcon = settingsIcon;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Lets Kotlin callers write binding.clickListener = x.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until setClickListener has run with a non-null value.
    return mClickListener;
  }

  /**
   * Implementations must store the listener in mClickListener, because getClickListener reads only
   * that field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
