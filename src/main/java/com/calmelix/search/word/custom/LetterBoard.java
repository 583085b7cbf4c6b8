package com.calmelix.search.word.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The word grid of the game screen.
 */
public class LetterBoard extends View {

    public LetterBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
