/*
 * Connects the settings layout's views to one click handler supplied from outside. The constructor
 * takes the views found by mapBindings and hands them to the base class. It then clears their
 * lookup tags, builds 24 ItemClickListener objects that each carry this binding and a fixed id,
 * and ends with markDirty to schedule the first bind. executeBindings attaches those listeners to
 * 24 views, and a click that reaches onItemClick is forwarded, with the clicked view, to whatever
 * clickListener holds at that moment. mDirtyFlags is the state shared by the setters,
 * executeBindings and hasPendingBindings, and every read or write of it happens under the lock on
 * this.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;

/**
 * Binding for the settings layout. It implements ItemClickCallback so that each of its 24 click
 * listeners reports back through onItemClick with its own id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.calmelix.search.word.listener.impl.ItemClickListener.ItemClickCallback {


    /**
     * A null value gives mapBindings no included layouts to resolve, so the array is filled only
     * from the views the layout marks for binding and from the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 25 to 49 hold views found only by
     * id. Every slot must stay below the 50 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Slots 0 to 24 have no entry here; those views are located through the tags that the
        // constructor clears. For example, R.id.version lands in slot 49, and the private
        // constructor passes bindings[49] to the base class as a MagicTextView, so that layout
        // view must be one.
        sViewsWithIds.put(R.id.purchaseBg, 25);
        sViewsWithIds.put(R.id.title, 26);
        sViewsWithIds.put(R.id.soundBg, 27);
        sViewsWithIds.put(R.id.icSound, 28);
        sViewsWithIds.put(R.id.txtSound, 29);
        sViewsWithIds.put(R.id.musicBg, 30);
        sViewsWithIds.put(R.id.icMusic, 31);
        sViewsWithIds.put(R.id.txtMusic, 32);
        sViewsWithIds.put(R.id.notiBg, 33);
        sViewsWithIds.put(R.id.icNoti, 34);
        sViewsWithIds.put(R.id.txtNoti, 35);
        sViewsWithIds.put(R.id.timerBg, 36);
        sViewsWithIds.put(R.id.icTimer, 37);
        sViewsWithIds.put(R.id.txtTimer, 38);
        sViewsWithIds.put(R.id.borderLineBg, 39);
        sViewsWithIds.put(R.id.icBorderLine, 40);
        sViewsWithIds.put(R.id.txtBorderLine, 41);
        sViewsWithIds.put(R.id.RvMatchingBg, 42);
        sViewsWithIds.put(R.id.icRVMatching, 43);
        sViewsWithIds.put(R.id.txtRVMatching, 44);
        sViewsWithIds.put(R.id.borderColorBg, 45);
        sViewsWithIds.put(R.id.icBorderColor, 46);
        sViewsWithIds.put(R.id.txtBorderColor, 47);
        sViewsWithIds.put(R.id.socialBg, 48);
        // Slot 49 is the last one an array of 50 can hold. One more id-only view would need both a
        // new slot 50 here and a larger count in the public constructor.
        sViewsWithIds.put(R.id.version, 49);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. The constructor's markDirty then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array. It is held here rather than in the base class.
     */
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each listener is built with a fixed id from 1 to 24, and onItemClick switches on that id.
     * The number in each field name equals the id it was built with.
     */
    private final View.OnClickListener mCallback11;
    /**
     * Like the other callback fields, this one is final and created once. Every bind pass that
     * attaches listeners therefore hands the same instance to the same view.
     */
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback17;

    /**
     * 50 is the size of the bindings array, covering slots 0 to 49, so every index used below must
     * fall inside it.
     */
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array once per inflation. The private constructor then reads every
        // slot by a fixed index, so a slot moved in sViewsWithIds must also move in the casts, or
        // a view ends up in the wrong field or fails its cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Views are passed in the order of the base constructor's parameters. Each cast must match the
     * view type in the layout, or inflation fails with a ClassCastException.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (MagicTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (MagicTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (MagicTextView) bindings[26]
                , (MagicTextView) bindings[47]
                , (MagicTextView) bindings[41]
                , (MagicTextView) bindings[32]
                , (MagicTextView) bindings[35]
                , (MagicTextView) bindings[44]
                , (MagicTextView) bindings[29]
                , (MagicTextView) bindings[38]
                , (MagicTextView) bindings[49]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        );
        // Clears the tag each view carried so it could be located during mapping. After this, the
        // view's tag is free for other use.
        this.closeIcon.setTag(null);
        // Apart from the root, every view whose tag is cleared in this run of calls also gets a
        // listener in executeBindings. That makes 24 views, matching the 24 callbacks built below.
        this.shareIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.toolbar.setTag(null);
        this.favoriteIcon.setTag(null);
        this.shopIcon.setTag(null);
        this.homeIcon.setTag(null);
        // rootLayout belongs to this class rather than the base, so it is read from slot 0 here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The final rootLayout field has to be assigned before it can be used, which is why it is
        // read from slot 0 just before its tag is cleared.
        this.rootLayout.setTag(null);
        // These sixteen views, together with the eight cleared above, make up the 24 views that
        // executeBindings wires to callbacks.
        this.rowIconA.setTag(null);
        this.footer.setTag(null);
        this.rightArrow.setTag(null);
        this.panel.setTag(null);
        this.titleText.setTag(null);
        this.badge1.setTag(null);
        this.badge3.setTag(null);
        this.badge4.setTag(null);
        this.contentLayout.setTag(null);
        this.iconC1.setTag(null);
        this.iconF1.setTag(null);
        this.rowLayout.setTag(null);
        this.rowText.setTag(null);
        this.rowIconB.setTag(null);
        this.rowLayout2.setTag(null);
        this.extraIcon.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 3);
        // Each id passed here must have a case in onItemClick. The switch has no default branch,
        // so a listener built with an unmatched id would produce clicks that do nothing. Ids 1 to
        // 24 are each used once.
        mCallback11 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 11);
        mCallback24 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 24);
        mCallback23 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 23);
        mCallback10 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 10);
        mCallback18 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 18);
        mCallback6 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 6);
        mCallback14 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 14);
        mCallback12 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 12);
        mCallback7 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 7);
        mCallback19 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 19);
        mCallback15 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 15);
        mCallback13 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 13);
        mCallback1 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 1);
        mCallback20 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 20);
        mCallback8 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 8);
        mCallback16 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 16);
        mCallback4 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 4);
        mCallback2 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 2);
        mCallback22 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 22);
        mCallback9 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 9);
        mCallback21 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 21);
        mCallback5 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 5);
        // This is the last of the 24 listeners, so all of the callback fields are non-null from
        // here on.
        mCallback17 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 17);
        // Called last so that every listener exists before the first bind attaches them to views.
        markDirty();
    }

    /**
     * Stores the listener, sets bit 0x1, notifies observers and asks for a rebind. Because
     * executeBindings acts only on 0x2, that rebind attaches nothing new. The listener still takes
     * effect because onItemClick reads the field on every click. Example: the flags are 0, and
     * setClickListener(l) makes them 0x1. executeBindings takes 0x1, finds 0x1 & 0x2 == 0 and does
     * nothing. A later onItemClick(1, shareIcon) then reads l and calls l.onClick(shareIcon).
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // OR keeps any pending 0x2 from markDirty, so a rebind that is waiting to attach
            // listeners is not cancelled by this call. Example: flags of 0x2 become 0x3, and
            // executeBindings still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The rebind is requested after the synchronized block ends, so the lock on this is not
        // held while the rebind is scheduled.
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, so any other pending bits are dropped. 0x2 is the bit
     * executeBindings checks before attaching listeners.
     */
    public void markDirty() {
        // Example: with 0x1 pending, the flags become 0x2, not 0x3. Dropping 0x1 changes nothing
        // here, since executeBindings never tests that bit.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // From this point hasPendingBindings returns true until executeBindings copies and zeroes
        // the flags.
        requestRebind();
    }

    @Override
    public final void onItemClick(int dynamicId, android.view.View callbackArg) {

        // Every case does the same thing, so behaviour does not depend on which of the 24 ids
        // arrives. An id outside 1 to 24 matches no case and the click is dropped.
        switch (dynamicId) {
            // The field is copied to a local once. A concurrent setClickListener(null) between the
            // null check and the call therefore cannot cause a NullPointerException. When no
            // listener is set, the click is ignored.
            case 1: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    // callbackArg is the view that was clicked, so one listener can tell the
                    // settings rows apart by view.
                    clickListener.onClick(callbackArg);
                }
                // Without this break, control would fall into case 2 and call the listener a
                // second time for one tap. The same holds for every case below.
                break;
            }
            // Cases 2 to 24 repeat case 1 line for line. Changing one case changes only the view
            // wired to that id in executeBindings; for example, id 2 belongs to closeIcon.
            case 2: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    // As in case 1, the clicked view is passed through unchanged, so the listener
                    // tells closeIcon apart from the other views by the argument, not by the id.
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 3: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 4: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 5: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 6: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 7: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 8: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 9: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 10: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 11: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 12: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 13: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 14: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 15: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 16: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 17: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 18: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 19: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 20: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 21: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 22: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 23: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            // Id 24 is the highest one built in the constructor and belongs to rowText in
            // executeBindings.
            case 24: {
                // event clickListener != null
                boolean clickListenerNotNull = false;
                // event clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // event clickListener != null
                clickListenerNotNull = (clickListener) != (null);
                // event clickListener.onClick(callbackArg)
                if (clickListenerNotNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Starts at 0 and is overwritten under the lock, so the bits tested below are a snapshot
        // that later setter calls cannot change mid-pass.
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a bit set by another thread after this
            // point survives for the next pass instead of being wiped. Example: a markDirty during
            // this pass leaves 0x2 in mDirtyFlags, so hasPendingBindings stays true and the
            // listeners are attached again on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set: on the first bind and after markDirty. A
        // pass triggered only by setClickListener skips this block.
        if ((dirtyFlags & 0x2) != 0) {

            // Views are not paired with callbacks in numeric order. Because every id is handled
            // the same way, the pairing matters only if one case in onItemClick is changed to act
            // differently.
            this.closeIcon.setOnClickListener(mCallback2);
            // Reattaching after a later markDirty is harmless, because each view receives the same
            // final listener object it already had.
            this.shareIcon.setOnClickListener(mCallback1);
            this.menuIcon.setOnClickListener(mCallback16);
            this.helpIcon.setOnClickListener(mCallback13);
            this.toolbar.setOnClickListener(mCallback12);
            this.favoriteIcon.setOnClickListener(mCallback17);
            this.shopIcon.setOnClickListener(mCallback20);
            this.homeIcon.setOnClickListener(mCallback21);
            this.rowIconA.setOnClickListener(mCallback7);
            this.footer.setOnClickListener(mCallback6);
            this.rightArrow.setOnClickListener(mCallback9);
            this.panel.setOnClickListener(mCallback8);
            this.titleText.setOnClickListener(mCallback23);
            this.badge1.setOnClickListener(mCallback3);
            this.badge3.setOnClickListener(mCallback18);
            this.badge4.setOnClickListener(mCallback15);
            this.contentLayout.setOnClickListener(mCallback14);
            this.iconC1.setOnClickListener(mCallback22);
            this.iconF1.setOnClickListener(mCallback5);
            this.rowLayout.setOnClickListener(mCallback4);
            this.rowText.setOnClickListener(mCallback24);
            this.rowIconB.setOnClickListener(mCallback11);
            this.rowLayout2.setOnClickListener(mCallback10);
            // Across these 24 calls, each callback from 1 to 24 is used exactly once, so no two
            // views share an id.
            this.extraIcon.setOnClickListener(mCallback19);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so the answer never
        // reflects a half-finished copy-and-clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit counts, including 0x1 on its own, even though executeBindings
                // then attaches nothing.
                return true;
            }
        }
        // Reached only when executeBindings has zeroed the flags and neither setClickListener nor
        // markDirty has run since.
        return false;
    }
}
