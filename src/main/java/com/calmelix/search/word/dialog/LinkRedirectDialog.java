package com.calmelix.search.word.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.DialogLinkRedirectBinding;

import kotlin.text.StringsKt;

public final class LinkRedirectDialog extends AppCompatDialog {
	private CountDownTimer timer;


	private final Activity activity;
	private final String message;
	private final String url;
	private final View.OnClickListener clickListener;

	private DialogLinkRedirectBinding binding;


	public LinkRedirectDialog(Activity activity,
			String message,
			String URL,
			View.OnClickListener action) {
		super(activity, R.style.AppTheme_ToastDialog);

		this.activity = activity;
		this.message = message;
		this.url = URL;
		this.clickListener = action;

		// Counts down five seconds, then opens the link.
		timer = new CountDownTimer(5000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				TextView msgTextView=null;

				// binding is set only in onCreate, so the text update is skipped if a tick lands
				// before the layout exists.
				if (binding!=null){
					msgTextView = binding.txtLinkMsg;
				}

				if (msgTextView != null) {
					msgTextView.setText(
							(CharSequence)StringsKt.replace(
									message, "#",
									"" + (millisUntilFinished / (long)1000), false
							)
					);
				}
			}

			@Override
			public void onFinish() {
				// Opens url with ACTION_VIEW, then closes the dialog, which also cancels the
				// timer.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				activity.startActivity(i);
				LinkRedirectDialog.this.closeDialog();
			}
		};

	}

	/**
	 * The timer is cancelled only when the dialog is showing at this call.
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
		requestWindowFeature(1);
		setCancelable(false);
		this.binding = (DialogLinkRedirectBinding) DataBindingUtil.inflate(
				LayoutInflater.from(this.activity),
				R.layout.dialog_link_redirect, (ViewGroup)null, false
		);

		DialogLinkRedirectBinding current = this.binding;
		setContentView(current.getRoot());
		current = this.binding;
		current.setClickListener(this.clickListener);

		current = this.binding;
		// The first text is set to "5" by hand, matching the 5000 ms countdown, before any tick
		// rewrites it.
		current.txtLinkMsg.setText(
				(CharSequence)StringsKt.replace(
						this.message, "#", "5", false
				)
		);

		// The countdown starts here, once the layout exists, and not at construction.
		timer.start();


	}

}
