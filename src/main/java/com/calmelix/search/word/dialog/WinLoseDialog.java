/*
 * Shows the end-of-level result: binds rewards, level and star count into the layout, picks
 * diamond or star artwork, and marks win or loss. When stars were earned the buttons start
 * disabled, and 1.5 seconds after creation the first star bounces. StarAnimatorListener then reads
 * and advances revealCount to bounce each next star, and re-enables the buttons after the last
 * one. showRewardText separately moves the count text toward the status image.
 */
package com.calmelix.search.word.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.WinLoseDialogBinding;
import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.prefs.ViewUtils;
import com.calmelix.search.word.util.NumberFormatKt;

public final class WinLoseDialog extends AppCompatDialog {

    WinLoseDialogBinding binding;
    private final Activity activity;
    private final ActionCallback clickListener;
    private final long diamondReward;
    private final long starReward;
    private final boolean useDiamond;
    private final boolean bonusEnabled;
    private final boolean won;
    /**
     * Number of stars to reveal; the reveal chain and button re-enabling handle counts 1 to 3, and
     * 0 means no star animation runs.
     */
    final int starCount;
    private final int level;
    /**
     * 1-based index of the star whose bounce is running; it starts at 1 and StarAnimatorListener
     * advances it after each bounce ends.
     */
    int revealCount;

    public WinLoseDialog(
            Activity activity, int level, int starCount, long diamondReward, long starReward,
            boolean won, boolean bonusEnabled, boolean useDiamond, ActionCallback clickListener
    ) {
        super(activity, R.style.AppTheme_ToastDialog);
        this.revealCount=1;
        this.activity = activity;
        this.level = level;
        this.starCount = starCount;
        this.diamondReward = diamondReward;
        this.starReward = starReward;
        this.won = won;
        this.bonusEnabled = bonusEnabled;
        this.useDiamond = useDiamond;
        this.clickListener = clickListener;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.win_lose_dialog, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        binding.setWord(clickListener);
        binding.setLevel(level);
        binding.setTitle(NumberFormatKt.formatCompact(diamondReward));
        binding.setSubtitle(NumberFormatKt.formatCompact(starReward));
        binding.setDescription("" + starCount);
        binding.ivAvatar.setImageResource(useDiamond ? R.drawable.win_diamond_white_2 : R.drawable.win_star_white_2);
        binding.ivHint.setImageResource(useDiamond ? R.drawable.win_diamond_white_1 : R.drawable.win_star_white_1);
        binding.ivArrow.setImageResource(useDiamond ? R.drawable.win_diamond_white_2 : R.drawable.win_star_white_2);
        binding.ivBadge.setImageResource(useDiamond ? R.drawable.win_daimond_pink : R.drawable.win_star_blue);
        binding.ivCheck.setImageResource(useDiamond ? R.drawable.win_diamond_blue : R.drawable.win_star_pink);
        binding.ivClose.setImageResource(useDiamond ? R.drawable.win_daimond_pink : R.drawable.win_star_blue);
        // The first star is dimmed to 0.6 alpha unless the level was won with the bonus enabled.
        binding.ivStar1.setAlpha(won && bonusEnabled ? 1f : 0.6f);
        ViewUtils.setVisible(binding.ivStar3, won);
        // A loss shows the skip text, a win with stars shows the x_2 text, and a win with zero
        // stars shows "+ 1".
        binding.txtName.setText((starCount > 0 || !won) ? (won ? getContext().getResources().getString(R.string.x_2) : getContext().getResources().getString(R.string.skip)) : "+ 1");
        binding.ivStatus.setImageResource(won ? R.drawable.you_win : R.drawable.you_lose);
        // With no stars there is nothing to reveal, so the buttons are enabled at once; otherwise
        // they wait for the reveal chain.
        setButtonsEnabled(starCount <= 0);
        binding.getRoot().postDelayed(() -> animateStarDelayed(this), 1500);
    }

    public final void showIfPossible() {
        // Skips showing when the activity is finishing, the dialog is already up, or it has no
        // window.
        if ((!activity.isFinishing() && !isShowing()) && (getWindow() != null)) {
            show();
        }
    }

    public final void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    void setButtonsEnabled(boolean enabled) {
        binding.ivBack.setEnabled(enabled);
        binding.ivStar2.setEnabled(enabled);
        binding.ivStar1.setEnabled(enabled);
        binding.ivLock.setEnabled(enabled);
        binding.ivStar3.setEnabled(enabled);
        binding.txtName.setEnabled(enabled);
    }

    /**
     * Starts the reveal with the first star, ivBadge; with zero stars no star is animated.
     */
    private static void animateStarDelayed(WinLoseDialog dialog) {
        if (dialog.starCount > 0) {
            dialog.animateStarBounce(dialog.binding.ivBadge);
        }

    }

    public final void showRewardText() {
        // The number shown is the chosen reward plus the star count, e.g. starReward 50 with 3
        // stars gives 53 before compact formatting.
        binding.txtHint.setText(NumberFormatKt.formatCompact((useDiamond ? diamondReward : starReward) + starCount));

        int[] startLoc = new int[2];
        binding.ivStatus.getLocationOnScreen(startLoc);

        int[] endLoc = new int[2];
        binding.txtCount.getLocationOnScreen(endLoc);

        // Vertical distance from txtCount's top to a point 1/1.2 of ivStatus's height below
        // ivStatus's top. For example, ivStatus at y 400 with height 240 and txtCount at y 900
        // gives 400 + 200 - 900 = -300, so the text moves up 300 pixels.
        float translateYBy = (float) (startLoc[1] + binding.ivStatus.getMeasuredHeight() / 1.2 - endLoc[1]);
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, 0f, translateYBy);
        animation.setDuration(900);
        // Without fill-after the text returns to its place when done, and the end listener hides
        // it, so it is seen only while moving.
        animation.setFillAfter(false);
        binding.txtCount.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (binding.txtCount.getAnimation() != null) {
                    binding.txtCount.clearAnimation();
                }
                binding.txtCount.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.txtCount.startAnimation(animation);
    }

    /**
     * Makes the star visible and shrinks it from double to normal size over 500 ms with a bounce.
     * Its end goes to StarAnimatorListener, which continues the reveal chain.
     */
    void animateStarBounce(View star) {
        star.setVisibility(View.VISIBLE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(star, "scaleY", 2.0f, 1.0f);
        scaleY.setDuration(500);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(star, "scaleX", 2.0f, 1.0f);
        scaleX.setDuration(500);
        AnimatorSet bounce = new AnimatorSet();
        bounce.setInterpolator(new BounceInterpolator());
        bounce.playTogether(scaleX, scaleY);
        bounce.start();
        bounce.addListener(new StarAnimatorListener(star, this));
    }
}
