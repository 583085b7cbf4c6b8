/*
 * Shows a non-cancelable dialog from the open_category_dialog layout and passes one ActionCallback
 * into its binding. Views inside the layout decide which actions reach that callback; this class
 * only sets it and controls showing and dismissing.
 */
package com.calmelix.search.word.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.OpenCategoryDialogBinding;
import com.calmelix.search.word.data.word.ActionCallback;

public final class OpenCategoryDialog extends AppCompatDialog {

	private final Activity activity;
	private final ActionCallback clickListener;



	public OpenCategoryDialog(Activity activity,
			ActionCallback clickListener) {
		// Shares the AppTheme_ToastDialog style with the package's other dialogs.
		super(activity, R.style.AppTheme_ToastDialog);

		this.activity = activity;
		this.clickListener = clickListener;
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
		// Back and outside taps cannot close it; only actions wired through the callback can.
		setCancelable(false);

		OpenCategoryDialogBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(this.activity),
				R.layout.open_category_dialog, null, false
		);

		setContentView(binding.getRoot());
		// Bound after setContentView so the inflated views already exist when the layout's
		// expressions read it.
		binding.setActionHandler(clickListener);
	}

}
