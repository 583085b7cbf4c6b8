/*
 * Shows a non-cancelable prize dialog with a title, up to two optional labelled texts and one
 * image slot per won prize. Slot views are found by resource name at runtime: for N entities the
 * ids w1..wN and ww1..wN are looked up and made visible, and each prize image is loaded into the
 * ww view. The ActionCallback is handed to the layout as its info variable.
 */
package com.calmelix.search.word.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.MultiWinPrizeDialogBinding;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.db.entity.WinPrize;
import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.prefs.ViewUtils;
import com.calmelix.search.word.util.BindingAdapters;

import java.util.ArrayList;

public final class MultiWinPrizeDialog extends AppCompatDialog {

	private final Activity activity;
	private final String confirmText;
	private final String cancelText;
	private final ArrayList<WinPrize> entities;
	private final String title;
	private final ActionCallback clickListener;

	/**
	 * Ten slots each; entity index j fills slot j, so at most ten entities fit.
	 */
	private final AppCompatImageView[] imageViews1;
	private final AppCompatImageView[] imageViews2;



	public MultiWinPrizeDialog(Activity activity,
			ArrayList<WinPrize> entities,
			String title,
			String confirmText,
			String cancelText,
			ActionCallback clickListener) {
		super(activity, R.style.AppTheme_ToastDialog);

		this.activity = activity;
		this.entities = entities;
		this.title = title;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
		this.clickListener = clickListener;

		this.imageViews1 = new AppCompatImageView[10];
		this.imageViews2 = new AppCompatImageView[10];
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

		MultiWinPrizeDialogBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(this.activity),
				R.layout.multi_win_prize_dialog, null, false
		);
		setContentView(binding.getRoot());
		binding.setInfo(clickListener);
		// confirmText goes into nameText and cancelText into valueText.
		binding.nameText.setText(confirmText);
		binding.valueText.setText(cancelText);

		binding.setTitle(this.title);
		MagicTextView textView = binding.nameText;
		// confirmText and cancelText must be non-null. An empty string hides its text view.
		ViewUtils.setVisible(textView, this.confirmText.length() > 0);
		textView = binding.valueText;
		ViewUtils.setVisible(textView, this.cancelText.length() > 0);

		int j, last;

		// The image view ids are numbered from 1: w1, w2, ... and ww1, ww2, ...
		for(j = 0, last = this.entities.size() - 1; j <= last; ++j) {
			// getIdentifier returns 0 for a missing name, and findViewById then yields null, which
			// the check below allows for.
			this.imageViews1[j] = findViewById(
					this.getContext().getResources()
							.getIdentifier(
									"w" + (j + 1), "id",
									this.getContext().getPackageName()
							)
			);

			if (this.imageViews1[j] != null) {
				imageViews1[j].setVisibility(View.VISIBLE);
			}

			if (j == last) {
				break;
			}
		}

		// With an empty list last is -1, so neither loop runs and no slot is shown. Example: three
		// prizes show ww1, ww2 and ww3.
		for(j = 0, last = this.entities.size() - 1; j <= last; ++j) {
			this.imageViews2[j] = findViewById(
					this.getContext().getResources()
							.getIdentifier(
									"ww" + (j + 1), "id",
									this.getContext().getPackageName()
							)
			);
			if (this.imageViews2[j] != null) {
				imageViews2[j].setVisibility(View.VISIBLE);
			}
			// The image comes from the entity at the same index as the slot.
			BindingAdapters.loadWinPrizeImage(imageViews2[j], entities.get(j).getImage());


			if (j == last) {
				break;
			}
		}



	}

}
