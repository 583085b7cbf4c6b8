/*
 * Shows a non-cancelable confirmation with two buttons wired by hand rather than through binding
 * variables. The cancel text only closes the dialog; the ok text closes it and then passes the
 * clicked view to the Kotlin function given at construction.
 */
package com.calmelix.search.word.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.OpenLevelDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenLevelDialog extends AppCompatDialog {

	private final Activity activity;
	private final Function1<View, Unit> clickListener;



	public OpenLevelDialog(Activity activity,
			Function1<? super View, Unit> clickListener) {
		super(activity, R.style.AppTheme_ToastDialog);

		this.activity = activity;
		// The unchecked cast lets a function typed for any supertype of View be stored; it is only
		// ever invoked with a View.
		this.clickListener = (Function1<View, Unit>) clickListener;
	}

	public final void dismissIfShowing() {
		if (isShowing()) {dismiss();
		}
	}

	public final void showIfPossible() {
		if (!activity.isFinishing() && !isShowing() && getWindow() != null) {
			show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);

		OpenLevelDialogBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(this.activity),
				R.layout.open_level_dialog, null, false
		);
		this.setContentView(binding.getRoot());
		// Cancel only dismisses; the callback is not told.
		binding.cancelText.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				OpenLevelDialog.this.dismissIfShowing();
			}
		});
		binding.ocText.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Dismisses first, so the callback runs with the dialog already closing and may
				// show another dialog without overlap.
				OpenLevelDialog.this.dismissIfShowing();
				clickListener.invoke(view);
			}
		});
	}

}
