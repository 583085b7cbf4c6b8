/*
 * Fills the win/lose dialog from its variables and routes clicks on six views to the word callback
 * as named actions. Each setter stores a value, sets its dirty bit and requests a rebind.
 * executeBindings copies and clears the bits, then writes only the text views whose own bit, or
 * the full-rebind bit, is set. Listeners are created once in the constructor and attached on the
 * first full rebind, and onItemClick picks the action from the listener's id.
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

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.listener.impl.ItemClickListener;

/**
 * Binds the win/lose dialog. Title, subtitle, description and level number go into four text views,
 * and six clickable views send a named action to the word callback. Dirty bits: 1 word, 2
 * description, 4 title, 8 subtitle, 0x10 level, 32 full rebind.
 */
public class WinLoseDialogBindingImpl extends WinLoseDialogBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 21 hold views with ids but no bindings. The bound views use 0 to 10, so
        // mapBindings gets 22.
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.mainBg, 12);
        sViewsWithIds.put(R.id.l, 13);
        sViewsWithIds.put(R.id.lStar, 14);
        sViewsWithIds.put(R.id.m, 15);
        sViewsWithIds.put(R.id.mStar, 16);
        sViewsWithIds.put(R.id.r, 17);
        sViewsWithIds.put(R.id.rStar, 18);
        sViewsWithIds.put(R.id.txtLose, 19);
        sViewsWithIds.put(R.id.txtDiamond, 20);
        sViewsWithIds.put(R.id.txtStars, 21);
    }

    // views
    @NonNull
    private final ConstraintLayout container;
    // values
    private long mDirtyFlags;
    /**
     * Final and built once, so the same six instances are reattached on every full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public WinLoseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 becomes container. Slots 1 to 10 are the views whose tags the constructor clears
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private WinLoseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump: ivBack is slot 5,
        // ivStar1 slot 7, txtName slot 10, and rootLayout takes slot 11. Any change to
        // sViewsWithIds must be mirrored in these indices.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[11], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[16], (View) bindings[12], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18], (MagicTextView) bindings[10], (MagicTextView) bindings[4], (MagicTextView) bindings[2], (AppCompatImageView) bindings[20], (MagicTextView) bindings[1], (AppCompatImageView) bindings[19], (MagicTextView) bindings[3], (MagicTextView) bindings[21]);
        // invalidateAllFlags overwrites this with 32 at the end of the constructor, so the first
        // pass sees only the full-rebind bit.
        this.mDirtyFlags = -1L;

        // Only slots 0 to 10 are cleared here. The id-mapped views in slots 11 to 21 are not
        // touched.
        ivBack.setTag(null);
        ivStar1.setTag(null);
        ivStar2.setTag(null);
        ivStar3.setTag(null);
        ivLock.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        txtName.setTag(null);
        txtCount.setTag(null);
        txtHint.setTag(null);
        txtTime.setTag(null);
        txtValue.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAllFlags, because the first pass attaches
        // them.
        this.mCallback6 = new ItemClickListener(this, 6);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback5 = new ItemClickListener(this, 5);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAllFlags();
    }

    @Override
    public void setWord(@Nullable ActionCallback word) {
        this.word = word;
        synchronized (this) {
            // executeBindings never tests this bit. The callbacks read word when clicked, so
            // replacing it needs no rebind.
            this.mDirtyFlags |= 1L;
        }
        // Each setter follows the same steps: store the value, OR in its bit under the lock,
        // notify with its property id, then request a rebind. Several setters called before the
        // next pass merge into one pass; for example, title then level leaves bits 0x14.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // title goes to txtHint unchanged, so a null title reaches setText as null, unlike
        // description and level, which are concatenated.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLevel(@Nullable Integer level) {
        this.level = level;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Assigns 32 rather than ORing it, which drops any variable bits already set. Every mask in
     * executeBindings includes 32, so all four texts and the listeners are still rewritten.
     */
    public void invalidateAllFlags() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int itemId, View view) {
        // Each case reads word once, so the null test and the call use the same reference. With no
        // word set, a click is ignored.
        boolean wordJavaLangObjectNull = false;
        String action;
        ActionCallback word;
        switch (itemId) {
            case 1:
                // localize instance for thread safety
                word = this.word;
                wordJavaLangObjectNull = word != null;
                if (wordJavaLangObjectNull) {
                    action = "home";
                    word.onAction(view, action);
                }
                break;
            case 2:
                word = this.word;
                wordJavaLangObjectNull = word != null;
                if (wordJavaLangObjectNull) {
                    action = "ref";
                    word.onAction(view, action);
                }
                break;
            case 3:
                word = this.word;
                wordJavaLangObjectNull = word != null;
                if (wordJavaLangObjectNull) {
                    action = "next";
                    word.onAction(view, action);
                }
                break;
            case 4:
                word = this.word;
                wordJavaLangObjectNull = word != null;
                if (wordJavaLangObjectNull) {
                    action = "ads";
                    word.onAction(view, action);
                }
                break;
            case 5:
                word = this.word;
                wordJavaLangObjectNull = word != null;
                if (wordJavaLangObjectNull) {
                    // Cases 5 and 6 send the same action string, so the callback can only tell
                    // ivStar3 from txtName by the view argument.
                    action = "4";
                    word.onAction(view, action);
                }
                break;
            case 6:
                word = this.word;
                wordJavaLangObjectNull = word != null;
                if (wordJavaLangObjectNull) {
                    action = "4";
                    word.onAction(view, action);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a setter called mid-pass sets a new bit and triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Variables are read after the flags are cleared, so a value set between the copy and
        // these reads is used now and again on the next pass.
        String subtitle = this.subtitle;
        String title = this.title;
        String descriptionText = null;
        String description = this.description;
        Integer level = this.level;
        String levelText = null;
        String levelPrefix = "LEVEl ";

        // Each mask is the variable's own bit plus the full-rebind bit 32: 34 description, 36
        // title, 40 subtitle, 48 level.
        long dirtyFlagsAndConst = dirtyFlags & 34L;
        long dirtyFlagsAndConst_title = dirtyFlags & 36L;
        long dirtyFlagsAndConst_subtitle = dirtyFlags & 40L;
        long dirtyFlagsAndConst_level = dirtyFlags & 48L;

        if (dirtyFlagsAndConst != 0) {
            // This is plain string concatenation: description "5" gives "+ 5", and null gives "+
            // null".
            descriptionText = "+ " + description;
        }

        if (dirtyFlagsAndConst_level != 0) {
            // Level 3 gives "LEVEl 3", and a null level gives "LEVEl null".
            levelText = levelPrefix + level;
        }
        // Listeners are attached only on a full rebind, as set by invalidateAllFlags. The
        // individual setters never reattach them.
        if ((dirtyFlags & 32L) != 0) {
            // With each callback's id reaching the matching case: ivBack sends home, ivStar1 next,
            // ivStar2 ref, ivStar3 "4", ivLock ads and txtName "4".
            this.ivBack.setOnClickListener(this.mCallback1);
            this.ivStar1.setOnClickListener(this.mCallback3);
            this.ivStar2.setOnClickListener(this.mCallback2);
            this.ivStar3.setOnClickListener(this.mCallback5);
            this.ivLock.setOnClickListener(this.mCallback4);
            this.txtName.setOnClickListener(this.mCallback6);
        }
        // A change to title alone sets 4. Since 4 & 34 is 0, txtCount is left alone, and since 4 &
        // 36 is 4, only txtHint is rewritten.
        if (dirtyFlagsAndConst != 0) {
            TextViewBindingAdapter.setText(this.txtCount, descriptionText);
        }
        if (dirtyFlagsAndConst_title != 0) {
            TextViewBindingAdapter.setText(this.txtHint, title);
        }
        if (dirtyFlagsAndConst_level != 0) {
            TextViewBindingAdapter.setText(this.txtTime, levelText);
        }
        if (dirtyFlagsAndConst_subtitle != 0) {
            TextViewBindingAdapter.setText(this.txtValue, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after any setter or
            // invalidateAllFlags until the next pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
