/*
 * Chains the star reveal for WinLoseDialog: after each star's bounce ends, it re-enables the
 * dialog buttons if that was the last earned star, advances the dialog's shared revealCount, and
 * starts the next star's bounce. Stars bounce one after another in the order ivBadge, ivCheck,
 * ivClose, so the count is checked before it is incremented.
 */
package com.calmelix.search.word.dialog;

import android.animation.Animator;
import android.view.View;

public final class StarAnimatorListener implements Animator.AnimatorListener {
    final View view;
    final WinLoseDialog dialog;

    StarAnimatorListener(
            View view, WinLoseDialog dialog
    ) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.view.getAnimation() != null) {
            this.view.clearAnimation();
        }

        // Once the last earned star has been revealed, the buttons become usable again
        if (this.dialog.starCount == 1 && this.dialog.revealCount == 1
                || this.dialog.starCount == 2 && this.dialog.revealCount == 2
                || this.dialog.starCount == 3 && this.dialog.revealCount == 3) {
            this.dialog.setButtonsEnabled(true);
        }

        // Trace for starCount 2: at the first end revealCount goes from 1 to 2 and ivCheck
        // bounces. At that end the buttons are enabled and the count becomes 3, so nothing more
        // starts.
        this.dialog.revealCount++;
        if (this.dialog.starCount >= 2 && this.dialog.revealCount == 2) {
            this.dialog.animateStarBounce(this.dialog.binding.ivCheck);
        } else if (this.dialog.starCount >= 3 && this.dialog.revealCount == 3) {
            this.dialog.animateStarBounce(this.dialog.binding.ivClose);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
