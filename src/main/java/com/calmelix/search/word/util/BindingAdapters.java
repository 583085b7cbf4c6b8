/*
 * Static view helpers: one writes a compact number into a TextView, and two load PNGs from the
 * app's assets into image views with Glide. The image paths are built from a folder plus the given
 * name and ".png".
 */
package com.calmelix.search.word.util;

import android.net.Uri;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calmelix.search.word.R;

public class BindingAdapters {
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();

    public static void setCompactNumber(TextView txtAmount, Long amount) {
        // A null amount clears the text; otherwise NumberFormatKt.formatCompact gives forms such
        // as "1.5K".
        txtAmount.setText(amount != null ? NumberFormatKt.formatCompact(amount) : "");
    }

    public static void loadCategoryImage(AppCompatImageView view, String imageUrl) {
        Uri imageUri = Uri.parse("file:///android_asset/drawable/Category/" + imageUrl + ".png");
        Glide.with(view.getContext())
                .load(imageUri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                        new RequestOptions().override(Integer.MIN_VALUE)
                ).error(R.drawable.music).into(view);
    }

    /**
     * Same loading as loadCategoryImage but from the WinPrize folder and without an error
     * drawable.
     */
    public static void loadWinPrizeImage(AppCompatImageView view, String imageUrl) {
        Uri imageUri = Uri.parse("file:///android_asset/drawable/WinPrize/" + imageUrl + ".png");
            Glide.with(view.getContext())
                    .load(imageUri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(
                            new RequestOptions().override(Integer.MIN_VALUE)
                    ).into(view);
    }

}
