/*
 * Adds nothing to AppCompatImageView. Both constructors pass straight through, and the
 * two-argument one is the one layout inflation from XML calls.
 */
package com.calmelix.search.word.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A colour swatch of the colour-picker screen; callers use only the plain View API.
 */
public class CircleImageView extends AppCompatImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
