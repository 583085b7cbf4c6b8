package com.calmelix.search.word.util;

import android.net.Uri;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.calmelix.search.word.R;

public class BindingAdapters {
    private static final Interpolator interpolator = new c.m.a.a.b_2();

    /**
     * A null amount shows empty text instead of a number.
     */
    public static void setCompactNumber(TextView txtAmount, Long amount) {
        txtAmount.setText(amount != null ? NumberFormatKt.formatCompact(amount) : "");
    }

    public static void loadCategoryImage(AppCompatImageView view, String imageUrl) {
        Uri imageUri = Uri.parse("file:///android_asset/drawable/Category/" + imageUrl + ".png");
        com.bumptech.glide.b_2.u(view.getContext())
                .r(imageUri)
                .h(com.bumptech.glide.load.n.j.a_4)
                .a(
                        new com.bumptech.glide.r.f_2().W(Integer.MIN_VALUE)
                ).m(R.drawable.music).w0(view);
    }

    public static void loadWinPrizeImage(AppCompatImageView view, String imageUrl) {
        // Uses the same path scheme under WinPrize, but unlike loadCategoryImage no drawable
        // resource is passed.
        Uri imageUri = Uri.parse("file:///android_asset/drawable/WinPrize/" + imageUrl + ".png");
            com.bumptech.glide.b_2.u(view.getContext())
                    .r(imageUri)
                    .h(com.bumptech.glide.load.n.j.a_4)
                    .a(
                            new com.bumptech.glide.r.f_2().W(Integer.MIN_VALUE)
                    ).w0(view);
    }

}
