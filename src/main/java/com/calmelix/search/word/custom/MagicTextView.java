/*
 * Adds nothing to AppCompatTextView. Both constructors pass straight through, and the two-argument
 * one is the one layout inflation from XML calls.
 */
package com.calmelix.search.word.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of every screen; callers use only the plain TextView API.
 */
public class MagicTextView extends AppCompatTextView {

    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
