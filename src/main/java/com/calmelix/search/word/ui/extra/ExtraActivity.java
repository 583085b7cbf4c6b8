/*
 * Serves the extra-modes menu. A tap closes the screen, opens the purchase screen, or writes a
 * mode string into the view model and opens the category screen. The mode strings PUZZLE CLASSIC,
 * CHALLENGE, HIDDEN and BLITZ are the same values LevelsActivity compares with getMode() to pick
 * which category list it shows.
 */
package com.calmelix.search.word.ui.extra;

import android.content.Intent;
import android.widget.Toast;

import com.calmelix.search.word.R;
import com.calmelix.search.word.ui.category.CategoryActivity;
import com.calmelix.search.word.ui.purchase.PurchaseActivity;
import com.calmelix.search.word.util.GameUtilsKt;

public final class ExtraActivity extends com.calmelix.search.word.base.BaseBindingActivity<com.calmelix.search.word.binding.ActivityExtrainBinding> implements android.view.View.OnClickListener {
    
    public ExtraActivity() {
        super(R.layout.activity_extrain);
    }
    
    /**
     * Set game mode and open the given screen
     */
    private final void openScreen(java.lang.Class<?> screen, java.lang.String mode) {
        // The intent carries no extras; the chosen mode travels only through the view model.
        getViewModel().setMode(mode);
        startActivity(new Intent(getActivity(), screen));
    }
    
    @java.lang.Override
    public void onClick(@org.jetbrains.annotations.NotNull
    android.view.View v) {
        // Double taps are ignored before any feedback plays.
        if (GameUtilsKt.isDoubleClick()) {
            return;
        }
        playFeedback();
        // mLabelFour and mPurchaseIconTwo both just finish this screen.
        if (v != getBinding().mLabelFour && v != getBinding().mPurchaseIconTwo) {
            Class<?> screen;
            String mode;
            if (v == getBinding().mPurchaseIconOne) {
                screen = PurchaseActivity.class;
                // The purchase screen is opened with an empty mode, which replaces any mode set
                // earlier.
                mode = "";
            } else if (v == getBinding().mPurchaseLabelTwo) {
                screen = CategoryActivity.class;
                mode = "PUZZLE CLASSIC";
            } else if (v == getBinding().mPurchaseLabelThree) {
                screen = CategoryActivity.class;
                mode = "CHALLENGE";
            } else {
                if (v != getBinding().mPurchaseLabelOne) {
                    // mTagLabel and mIconFive show a short Coming soon toast and still open the
                    // category screen in BLITZ mode; any other view does nothing.
                    if (v == getBinding().mTagLabel || v == getBinding().mIconFive) {
                        Toast.makeText(getActivity(), "Coming soon.", Toast.LENGTH_SHORT).show();
                        openScreen(CategoryActivity.class, "BLITZ");
                    }
                    return;
                }
                screen = CategoryActivity.class;
                mode = "HIDDEN";
            }
            openScreen(screen, mode);
        } else {
            finish();
        }
    }
    
    @java.lang.Override
    public void onActivityReady(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        // Binds this activity as the layout's click listener, so every tap reaches onClick.
        getBinding().setClickListener(this);
    }
}
