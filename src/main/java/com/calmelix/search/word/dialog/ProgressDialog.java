/*
 * Shows the dailog_progrss_bar layout as a progress indicator with no variables bound and no
 * callback.
 */
package com.calmelix.search.word.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.DailogProgrssBarBinding;

public final class ProgressDialog extends AppCompatDialog {

	/**
	 * Kept only for the finishing check in showIfPossible and for inflation.
	 */
	private Activity activity;


	public ProgressDialog(Activity activity) {
		super(activity, R.style.AppTheme_ToastDialog);
		this.activity = activity;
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

	@Override    protected void onCreate(Bundle savedInstanceState) {
		// Unlike the package's other dialogs it does not call setCancelable(false), so the default
		// Dialog behaviour applies and back can close it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		DailogProgrssBarBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(this.activity),
				R.layout.dailog_progrss_bar, null, false
		);
		setContentView(binding.getRoot());
	}

}
