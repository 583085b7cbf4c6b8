/*
 * Dashboard views and two bound values are gathered in one place. The subclass maps the inflated
 * layout, casts the views and passes them here in a fixed order. Each view is stored once in a
 * public final field, so a view reference never changes after construction. Callers reach views
 * through those fields and supply data through setClickHandler and setPair. The subclass reads the
 * two protected values back, the pair while binding and the handler whenever a tap arrives.
 */
package com.calmelix.search.word.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.db.entity.UserData;

/**
 * Base class for the dashboard screen binding. It holds the view references and the two bound
 * variables, and leaves the setters to the subclass.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
    /**
     * adView and bannerContainer come from id-mapped slots in the shown subclass, which never tags
     * them or attaches anything to them.
     */
    public final AdView adView;
    public final FrameLayout bannerContainer;
    public final MagicTextView settingText1;
    public final MagicTextView settingText2;
    public final AppCompatImageView settingIconOne;
    public final AppCompatImageView settingIconTwo;
    public final AppCompatImageView settingIconThree;
    public final AppCompatImageView settingIconFour;
    public final AppCompatImageView settingIconFive;
    public final MagicTextView settingText3;
    public final AppCompatImageView settingIconSix;
    public final AppCompatImageView settingIconSeven;
    public final MagicTextView settingText4;
    public final MagicTextView settingText5;
    public final MagicTextView settingText6;
    public final MagicTextView settingText7;
    public final MagicTextView settingText8;
    public final MagicTextView settingText9;
    /**
     * The subclass's click callbacks read this at click time.
     */
    protected View.OnClickListener mClickHandler;
    /**
     * Read only inside the subclass's executeBindings, where its diamonds and stars are copied
     * out. While it is null, both counts are passed on as null.
     */
    protected UserData pair;

    /**
     * Parameter order must match the order in which the subclass casts its mapped views. A swap
     * puts a view under the wrong field, or throws ClassCastException when the types differ.
     */
    protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, FrameLayout bannerContainer, MagicTextView settingText1, MagicTextView settingText2, AppCompatImageView settingIconOne, AppCompatImageView settingIconTwo, AppCompatImageView settingIconThree, AppCompatImageView settingIconFour, AppCompatImageView settingIconFive, MagicTextView settingText3, AppCompatImageView settingIconSix, AppCompatImageView settingIconSeven, MagicTextView settingText4, MagicTextView settingText5, MagicTextView settingText6, MagicTextView settingText7, MagicTextView settingText8, MagicTextView settingText9) {
        // _localFieldCount is passed through unchanged, and the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bannerContainer = bannerContainer;
        this.settingText1 = settingText1;
        this.settingText2 = settingText2;
        this.settingIconOne = settingIconOne;
        this.settingIconTwo = settingIconTwo;
        this.settingIconThree = settingIconThree;
        this.settingIconFour = settingIconFour;
        this.settingIconFive = settingIconFive;
        this.settingText3 = settingText3;
        this.settingIconSix = settingIconSix;
        this.settingIconSeven = settingIconSeven;
        this.settingText4 = settingText4;
        this.settingText5 = settingText5;
        this.settingText6 = settingText6;
        this.settingText7 = settingText7;
        this.settingText8 = settingText8;
        this.settingText9 = settingText9;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);

    /**
     * Implementations store the pair, set its dirty bit and request a rebind. The new counts reach
     * the views only on the next executeBindings pass.
     */
    public abstract void setPair(UserData pair);
}
