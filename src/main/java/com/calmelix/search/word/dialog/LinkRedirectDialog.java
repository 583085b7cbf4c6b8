/*
 * Shows a non-cancelable notice that counts down five seconds and then opens a URL with an
 * ACTION_VIEW intent. The countdown timer is built in the constructor but started only in
 * onCreate, once the binding exists. Each tick rewrites the message with the seconds left in place
 * of "#". When the count ends, the link opens and closeDialog stops the timer and dismisses the
 * dialog.
 */
package com.calmelix.search.word.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.DialogLinkRedirectBinding;

import kotlin.text.StringsKt;

public final class LinkRedirectDialog extends AppCompatDialog {
	/**
	 * Created once per dialog and started in onCreate; cancelled only through closeDialog.
	 */
	private CountDownTimer timer;


	private final Activity activity;
	private final String message;
	private final String url;
	private final View.OnClickListener clickListener;

	/**
	 * Null until onCreate runs, which is why onTick and getBinding callers must allow for null.
	 */
	private DialogLinkRedirectBinding binding;


	public LinkRedirectDialog(Activity activity,
			String message,
			String url,
			View.OnClickListener action) {
		super(activity, R.style.AppTheme_ToastDialog);

		this.activity = activity;
		this.message = message;
		this.url = url;
		this.clickListener = action;

		// Counts down five seconds, then opens the link.
		timer = new CountDownTimer(5000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				TextView msgTextView=null;

				if (binding!=null){
					msgTextView = binding.txtLinkMsg;
				}

				if (msgTextView != null) {
					msgTextView.setText(
							StringsKt.replace(
									message, "#",
									"" + (millisUntilFinished / (long)1000), false
							)
					);
				}
			}

			@Override
			public void onFinish() {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The URL is parsed as given with no check; the activity starts whatever handles
				// it.
				intent.setData(Uri.parse(url));
				activity.startActivity(intent);
				LinkRedirectDialog.this.closeDialog();
			}
		};

	}

	/**
	 * The timer is cancelled only when the dialog is showing; closing a dialog that is not showing
	 * leaves any running timer alone.
	 */
	public final void closeDialog() {
		if (isShowing()) {
			timer.cancel();
			dismiss();
		}
	}

	public final DialogLinkRedirectBinding getBinding() {
		return binding;
	}

	public final void showDialog() {
		if (!activity.isFinishing() && !isShowing() && getWindow() != null) {
			show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);
		this.binding = DataBindingUtil.inflate(
				LayoutInflater.from(this.activity),
				R.layout.dialog_link_redirect, null, false
		);

		setContentView(this.binding.getRoot());
		this.binding.setClickListener(this.clickListener);

		// Sets "5" at once so the text is filled before the first tick arrives.
		this.binding.txtLinkMsg.setText(
				StringsKt.replace(
						this.message, "#", "5", false
				)
		);

		timer.start();


	}

}
