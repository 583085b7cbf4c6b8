/*
 * Shows a non-cancelable pause dialog from the pause_dialog layout and hands one ActionCallback to
 * its binding; the layout's views decide which actions reach it.
 */
package com.calmelix.search.word.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.PauseDialogBinding;
import com.calmelix.search.word.data.word.ActionCallback;

public final class PauseDialog extends AppCompatDialog {

	private final Activity activity;
	/**
	 * Never replaced after construction, so every action from this dialog instance goes to the
	 * same callback.
	 */
	private final ActionCallback clickListener;



	public PauseDialog(Activity activity,
			ActionCallback clickListener) {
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
		// Back and outside taps are ignored, so leaving the pause screen depends on an action
		// through the callback.
		setCancelable(false);

		PauseDialogBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(this.activity),
				R.layout.pause_dialog, null, false
		);

		this.setContentView(binding.getRoot());
		binding.setActionHandler(clickListener);
	}

}
