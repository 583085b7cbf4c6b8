/*
 * Shows a non-cancelable shop offer built from one ShopItem and works out the amount to display.
 * The star icon and the amount text are visible only when stock or discount is above zero. When
 * stock is zero the amount counts diamonds from the discount; otherwise it counts stars from the
 * stock. In both cases a percentage bonus and the expiry value are added, and the total replaces
 * "##" in a string resource.
 */
package com.calmelix.search.word.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.GreatDealDialogBinding;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.model.ShopItem;
import com.calmelix.search.word.prefs.ViewUtils;

import kotlin.text.StringsKt;

public final class GreatDealDialog extends AppCompatDialog {

	private final Activity activity;
	private final ShopItem deal;
	private final View.OnClickListener clickListener;

	public GreatDealDialog(Activity activity,
			ShopItem deal,
			View.OnClickListener clickListener) {
		super(activity, R.style.AppTheme_ToastDialog);

		this.activity = activity;
		this.deal = deal;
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
		String text;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);
		GreatDealDialogBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(this.getContext()), R.layout.great_deal_dialog, null, false
		);
		this.setContentView(binding.getRoot());
		binding.setClickListener(this.clickListener);
		// The whole item is also bound, so the layout can read other fields from it.
		binding.setItem(this.deal);
		AppCompatImageView starIcon = binding.starIcon;

		boolean condition;


		// condition ends true when stock or discount is above zero, so a star or a diamond amount
		// shows. The same test drives starsText below.
		starCheck: {
			if (this.deal.getStock() > 0 || this.deal.getDiscount() > 0) {
				condition = true;
				break starCheck;
			}

			condition = false;
		}

		ViewUtils.setVisible(starIcon, condition);
		MagicTextView starsText = binding.starsText;
		// The reset matters: without it the stock-zero branch would apply the bonus whenever
		// discount alone made condition true, even with no bonus set.
		condition = false;
		boolean textVisible;
		if (this.deal.getStock() > 0 || this.deal.getDiscount() > 0) {
			textVisible = true;
		} else {
			textVisible = false;
		}

		ViewUtils.setVisible(starsText, textVisible);
		MagicTextView amountText;
		long total;
		// Stock 0 selects diamonds. Example: discount 200, bonus 10, expiry 5 gives 200*10/100 =
		// 20, so total = 200 + 5 + 20 = 225.
		if (this.deal.getStock() == 0) {
			long bonus;
			if (this.deal.getBonus() > 0) {
				 condition = true;
			}

			if (condition) {
				// Integer division truncates: bonus 15 on discount 10 gives 150/100 = 1.
				bonus = this.deal.getBonus() * this.deal.getDiscount() / 100;
			} else {
				bonus = 0L;
			}

			total = this.deal.getDiscount() + this.deal.getExpiry() + bonus;
			// The icon background changes only in this branch.
			binding.starIcon.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.store_daimond));
			amountText = binding.starsText;
			text = this.activity.getResources().getString(R.string._diamond);
			// The replace is case-sensitive (ignoreCase false) and replaces every "##" in the
			// resource text.
			amountText.setText(
					StringsKt.replace(
							text, "##",
							"" + total, false
					)
			);
		} else {
			long bonus;
			if (this.deal.getBonus() > 0) {
				condition = true;
			} else {
				condition = false;
			}

			if (condition) {
				// Example: stock 100, bonus 20, expiry 10 gives bonus 20 and total 130, shown
				// through the _stars resource.
				bonus = this.deal.getBonus() * this.deal.getStock() / 100;
			} else {
				bonus = 0L;
			}

			total = this.deal.getStock() + this.deal.getExpiry() + bonus;
			amountText = binding.starsText;
			text = this.activity.getResources().getString(R.string._stars);
			amountText.setText(
					StringsKt.replace(
							text, "##",
							"" + total, false
					)
			);
		}

	}

}
