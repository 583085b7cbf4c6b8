/*
 * Binds eight nullable values (name, selected, count, level, title, progress, id, description) to
 * a category row. The row's bound views sit in slots 0 to 14 of the bindings array. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings then takes and clears all bits at once and touches only the views whose masks
 * meet those bits. Within that pass, Selected and Id are turned into extra high bits that later
 * steps test to choose visibilities, so the steps must keep their order: selected, id, selected
 * again, then count, alpha and level, and last the view updates. invalidateAll sets 0x100, which
 * is in every mask, so the next pass refreshes every view.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;

/**
 * Applies category values to the views. Flag bits: 0x1 count, 0x2 progress, 0x4 selected, 0x8
 * description, 0x10 level, 0x20 title, 0x40 name, 0x80 id, 0x100 all. Higher bits record which
 * side of a condition was taken during a pass.
 */
public class AdapterCategoryBindingImpl extends AdapterCategoryBinding {

    /**
     * No included layouts, so mapBindings fills slots only from the layout's binding tags and from
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression get slots 15 to 17. Slots 0 to 14 are the views located by
     * their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img, 15);
        sViewsWithIds.put(R.id.pBg, 16);
        sViewsWithIds.put(R.id.txtTime, 17);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x100, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1;

    /**
     * 18 slots are needed for indexes 0 through 17.
     */
    public AdapterCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AdapterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects at that argument position, so
        // a view of another type in a slot makes the cast throw ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (MagicTextView) bindings[2]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (MagicTextView) bindings[5]
                , (AppCompatImageView) bindings[16]
                , (ProgressBar) bindings[4]
                , (MagicTextView) bindings[3]
                , (MagicTextView) bindings[13]
                , (MagicTextView) bindings[14]
                , (MagicTextView) bindings[11]
                , (MagicTextView) bindings[10]
                , (MagicTextView) bindings[9]
                , (MagicTextView) bindings[17]
        );
        // The tags are needed only while mapBindings runs. Clearing them leaves getTag returning
        // null for these fifteen views.
        this.ivIcon.setTag(null);
        this.layoutContainer.setTag(null);
        this.txtName.setTag(null);
        this.ivArrow.setTag(null);
        this.ivCheck.setTag(null);
        this.ivStar.setTag(null);
        this.layoutItem.setTag(null);
        this.txtSubtitle.setTag(null);
        this.progressBar.setTag(null);
        this.txtValueA.setTag(null);
        this.txtValueB.setTag(null);
        this.txtLabelA.setTag(null);
        this.txtLabelB.setTag(null);
        this.txtLabelC.setTag(null);
        this.txtLevel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 with 0x100, so the first pass sets every view.
        invalidateAll();
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify with
     * its property id, then request a rebind. The field is written before the bit, so a pass that
     * sees the bit also reads the new value. Name's 0x40 appears only in mask 0x140, so a new Name
     * refreshes txtName alone.
     */
    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 0x4 is in masks 0x184, 0x185 and 0x194, so a new Selected refreshes ivIcon, ivStar, the
     * container alpha and both visibility groups, but none of the texts.
     */
    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * 0x1 is in 0x101, 0x185 and 0x195, so Count updates the txtValueB text and the arrow group's
     * visibility, and makes the id step run.
     */
    @Override
    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * 0x10 is in 0x110, 0x194 and 0x195, so Level updates the txtLevel text and the visibility of
     * ivCheck, txtLabelC and txtLevel.
     */
    @Override
    public void setLevel(@Nullable Integer level) {
        this.mLevel = level;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Title is shown in txtSubtitle, through mask 0x120.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Progress reaches only progressBar, through mask 0x102.
     */
    @Override
    public void setProgress(@Nullable Integer progress) {
        this.mProgress = progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * 0x80 is in 0x184, 0x185, 0x194 and 0x195, so a new Id rechecks every visibility and the
     * alpha but leaves all texts as they are.
     */
    @Override
    public void setId(@Nullable Long id) {
        this.mId = id;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Description is shown in txtValueA, through mask 0x108.
     */
    @Override
    public void setDescription(@Nullable String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * 0x100 is part of every mask in executeBindings, so it forces a full pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. A pending low bit is still honoured, because 0x100 is
            // part of every mask.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and after any setter until the next pass
        // clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The fields are copied after the flags are taken. A setter that runs mid-pass then still
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from local copies keeps the whole pass on one set of values, even if a setter
        // replaces a field in the meantime.
        java.lang.Integer count = mCount;
        java.lang.Integer progress = mProgress;
        java.lang.Boolean selected = mSelected;
        java.lang.String description = mDescription;
        java.lang.Integer level = mLevel;
        java.lang.String title = mTitle;
        java.lang.String name = mName;
        java.lang.Long id = mId;
        // Masks combine a variable's bit with 0x100. For example, 0x101 means count or everything
        // changed. A null Count is shown as the text "null".
        java.lang.String countText = (dirtyFlags & 0x101L) != 0 ? "" + count : null;
        // A null Progress binds as 0.
        int progressValue = (dirtyFlags & 0x102L) != 0 ? ViewDataBinding.safeUnbox(progress) : 0;
        boolean isSelected;
        // Selected or id changed: a null Selected counts as false. The branch bits set here feed
        // the visibility steps below.
        if ((dirtyFlags & 0x184L) != 0) {
            // branch flags that depend on the selected state
            isSelected = ViewDataBinding.safeUnbox(selected);
            // The id step below sets 0x2000000, 0x8000000, 0x80000 and 0x200000, and it has not
            // run yet in this pass. No setter and not invalidateAll sets these bits, so here only
            // the 0x184 check records a branch.
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            isSelected = false;
        }
        // As with Count, a null Level becomes the text "null".
        java.lang.String levelText = (dirtyFlags & 0x110L) != 0 ? "" + level : null;
        boolean hasId;
        // Only an Id above 0 counts. Null, 0 and negative values are treated as no id.
        if ((dirtyFlags & 0x195L) != 0) {
            hasId = ViewDataBinding.safeUnbox(id) > 0L;
            // For each mask, a pair of high bits records whether hasId was true or false. The
            // selected and count steps below test those bits.
            if ((dirtyFlags & 0x184L) != 0) {
                // Example: with Id null and mask 0x184 hit, 0x80000 and 0x2000000 are set. These
                // later select the no-id rules for ivStar and ivIcon.
                if (hasId) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            // No id while Count, Selected, Id or everything changed sets 0x200000, which gates the
            // count steps below.
            if ((dirtyFlags & 0x185L) != 0) {
                if (hasId) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // No id while Level, Selected, Id or everything changed sets 0x8000000, which gates
            // the check group's selected rule and the level test.
            if ((dirtyFlags & 0x194L) != 0) {
                if (hasId) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            hasId = false;
        }
        int ivIconVisibility;
        int ivStarVisibility;
        // Repeats the selected step once the id branch bits exist. When only count or level
        // changed, the first block was skipped, yet count and check visibility still depend on
        // Selected.
        if ((dirtyFlags & 0xa280000L) != 0) {
            isSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // When not selected, this sets 0x2000, which is the only way the level test below
            // runs.
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // 0x800000, set here when not selected, is what lets the count test run.
            if ((dirtyFlags & 0x200000L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // View.VISIBLE is 0, so the 0 defaults elsewhere also mean visible. Without an id,
            // ivIcon shows only when selected and ivStar only when not selected.
            ivIconVisibility = (dirtyFlags & 0x2000000L) != 0 && !isSelected ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x80000L) != 0 && isSelected) {
                ivStarVisibility = View.GONE;
            } else {
                ivStarVisibility = View.VISIBLE;
            }
        } else {
            // Reached when an id was found or the id step was skipped. With an id, the next step
            // sets both values to GONE.
            ivIconVisibility = 0;
            ivStarVisibility = 0;
        }
        // Any item with an id hides both ivIcon and ivStar, whatever Selected is.
        if ((dirtyFlags & 0x184L) != 0) {
            if (hasId) {
                ivStarVisibility = View.GONE;
            }
            if (hasId) {
                ivIconVisibility = View.GONE;
            }
        } else {
            ivIconVisibility = 0;
            ivStarVisibility = 0;
        }
        long countFlags = dirtyFlags & 0x800000L;
        int countVisibility;
        if (countFlags != 0) {
            // Only reached with no id and not selected. A Count of 0, below 0 or null hides the
            // count group.
            boolean noCount = ViewDataBinding.safeUnbox(count) <= 0;
            if (countFlags != 0) {
                dirtyFlags |= noCount ? 1024L : 512L;
            }
            if (noCount) {
                countVisibility = View.GONE;
            } else {
                countVisibility = View.VISIBLE;
            }
        } else {
            countVisibility = 0;
        }
        // Example: Selected false and Id null give alpha 0.4. Selected true or Id 5 gives 1.0.
        long alphaFlags = dirtyFlags & 0x184L;
        float containerAlpha;
        if (alphaFlags != 0) {
            // the item is fully opaque when selected or when it has an id
            boolean active = isSelected || hasId;
            if (alphaFlags != 0) {
                dirtyFlags |= active ? 4294967296L : 2147483648L;
            }
            containerAlpha = active ? 1.0f : 0.4f;
        } else {
            // 0.0f is never applied, because the alpha is written only under the same 0x184 mask.
            containerAlpha = 0.0f;
        }
        long levelFlags = dirtyFlags & 0x2000L;
        if (levelFlags != 0) {
            // Example: Level 3 records 0x40000000, and Level 0 or null records 0x20000000. Only
            // the second bit is tested below, and it hides the check group.
            boolean hasLevel = ViewDataBinding.safeUnbox(level) > 0;
            if (levelFlags != 0) {
                dirtyFlags |= hasLevel ? 1073741824L : 536870912L;
            }
        }
        // Without an id: gone when selected, and when not selected gone unless Level is above 0.
        int selectedVisibility = (dirtyFlags & 0x8000000L) != 0 && isSelected || (dirtyFlags & 0x20000000L) != 0 ? View.GONE : View.VISIBLE;
        // A selected item without an id also hides the count group, whatever Count is.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (isSelected) {
                countVisibility = View.GONE;
            }
        } else {
            // Without 0x200000, either an id was found and arrowVisibility becomes GONE anyway, or
            // mask 0x185 is clear and the arrow group is not written at all.
            countVisibility = 0;
        }
        long arrowFlags = dirtyFlags & 0x185L;
        // ivArrow, txtValueB, txtLabelA and txtLabelB share one visibility. Example: Id 0, not
        // selected and Count 3 show them. Count 0 or any Id above 0 hides them.
        int arrowVisibility = arrowFlags != 0 ? hasId ? View.GONE : countVisibility : 0;
        // ivCheck, txtLabelC and txtLevel are hidden when there is an id, the item is selected or
        // Level is 0 or null.
        long checkFlags = dirtyFlags & 0x194L;
        int checkVisibility;
        if (checkFlags != 0) {
            checkVisibility = hasId ? View.GONE : selectedVisibility;
        } else {
            checkVisibility = 0;
        }
        // ivIcon, ivStar and the container alpha share mask 0x184, so Selected, Id or a full pass
        // refreshes all three together.
        if ((dirtyFlags & 0x184L) != 0) {
            this.ivIcon.setVisibility(ivIconVisibility);
            this.ivStar.setVisibility(ivStarVisibility);
            // View.setAlpha exists only from API 11.
            if (getBuildSdkInt() >= 11) {

                this.layoutContainer.setAlpha(containerAlpha);
            }
        }
        // Each view is set only when its own bit or 0x100 is set. An unchanged value never touches
        // its view.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.txtName, name);
        }
        if (arrowFlags != 0) {
            this.ivArrow.setVisibility(arrowVisibility);
            this.txtValueB.setVisibility(arrowVisibility);
            this.txtLabelA.setVisibility(arrowVisibility);
            this.txtLabelB.setVisibility(arrowVisibility);
        }
        if (checkFlags != 0) {
            this.ivCheck.setVisibility(checkVisibility);
            this.txtLabelC.setVisibility(checkVisibility);
            this.txtLevel.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.txtSubtitle, title);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.txtValueA, description);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // countText and levelText are null when their masks are clear, but each is written
            // only under that same mask.
            TextViewBindingAdapter.setText(this.txtValueB, countText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.txtLevel, levelText);
        }
    }

}
