/*
 * Shows a won prize: binds the prize and the click callback into the win_prize_dialog layout and
 * loads the prize picture from the app's assets with Glide. setCancelable(false) means back
 * presses and outside touches do not close it; dismissIfShowing closes it only while it is shown.
 */
package com.calmelix.search.word.dialog;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.WinPrizeDialogBinding;
import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.db.entity.WinPrize;

public final class WinPrizeDialog extends AppCompatDialog {

    private final Activity activity;
    private final WinPrize prize;
    private final ActionCallback clickListener;

    public WinPrizeDialog(Activity activity, WinPrize prize, ActionCallback clickListener) {
        super(activity, R.style.AppTheme_ToastDialog);
        this.activity = activity;
        this.prize = prize;
        this.clickListener = clickListener;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        WinPrizeDialogBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(activity), R.layout.win_prize_dialog, null, false);
        setContentView(binding.getRoot());
        binding.setPrizeInfo(clickListener);
        binding.setItem(prize);
        // The asset path is built from the prize's image name, e.g. the name "gold" loads
        // drawable/WinPrize/gold.png from assets. Integer.MIN_VALUE is Glide's original-size
        // value, so the image is not scaled to the view's size.
        Glide.with(activity)
                .load(Uri
                        .parse("file:///android_asset/drawable/WinPrize/" + prize.getImageName() + ".png"))
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().override(Integer.MIN_VALUE))
                .into(binding.starImage);
    }

    public final void showIfPossible() {
        // Showing is skipped when the activity is finishing, the dialog is already visible, or
        // there is no window.
        if ((!activity.isFinishing() && !isShowing()) && (getWindow() != null)) {
            show();
        }
    }

    public final void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }
}
