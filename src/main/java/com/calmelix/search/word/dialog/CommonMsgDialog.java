/*
 * Shows a modal, non-cancelable message box with a title, a message and one button, all bound into
 * the dialog_common_msg layout through data binding. The caller builds the dialog, then calls
 * showIfPossible; the layout is inflated in onCreate when the dialog is first shown.
 */
package com.calmelix.search.word.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.DialogCommonMsgBinding;

public final class CommonMsgDialog extends AppCompatDialog {

	private final Activity activity;
	private final String buttonText;
	private final String message;
	private final String title;
	private final View.OnClickListener click;


	/**
	 * message is bound through setHint, title through setLabel and buttonText through setValue. Keep
	 * that mapping when the layout changes.
	 */
	public CommonMsgDialog(Activity activity,
			String title,
			String message,
			String buttonText,
			View.OnClickListener action) {
		// Every dialog in this package uses the AppTheme_ToastDialog style.
		super(activity, R.style.AppTheme_ToastDialog);

		this.activity = activity;
		this.title = title;
		this.message = message;
		this.buttonText = buttonText;
		this.click = action;
	}

	/**
	 * Calling dismiss only when showing makes this safe to call repeatedly or before the dialog
	 * was ever shown.
	 */
	public final void dismissIfShowing() {
		if (isShowing()) {dismiss();
		}
	}

	public final void showIfPossible() {
		// Skips showing when the activity is finishing, when the dialog is already up, or when it
		// has no window, so a second call does not stack a duplicate.
		if (!activity.isFinishing() && !isShowing() && getWindow() != null) {
			show();
		}
	}
	@Override    protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The back key and outside taps cannot close it; the bound click handler is the only way
		// out.
		setCancelable(false);
		 DialogCommonMsgBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(this.activity),
				R.layout.dialog_common_msg, null, false
		);
		 setContentView(binding.getRoot());
		// The listener is handed to the layout; which view fires it is decided by the layout's
		// binding expressions.
		binding.setClickHandler(click);
		binding.setHint(message);
		binding.setLabel(title);
		binding.setValue(buttonText);
	}

}
