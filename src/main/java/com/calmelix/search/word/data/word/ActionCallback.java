/*
 * Callback that gets the view acted on and an untyped value, which the receiver must cast.
 */
package com.calmelix.search.word.data.word;

import android.view.View;

public interface ActionCallback {
	void onAction(View view, Object value);
}
