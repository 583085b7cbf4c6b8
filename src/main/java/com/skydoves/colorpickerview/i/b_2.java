package com.skydoves.colorpickerview.i;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.FadeUtils;
import com.skydoves.colorpickerview.flag.FlagMode;

/**
 * Overlay view whose visibility follows touch events according to its flag mode.
 */
public abstract class b_2 extends RelativeLayout {

  private FlagMode n;

  private boolean o;

  public abstract void onRefresh(ColorEnvelope colorEnvelope);

  public boolean isFlipAble() {
    return o;
  }

  public void gone() {
    setVisibility(View.GONE);
  }

  /**
   * LAST hides the flag on down and move and shows it on up; FADE hands down and up to FadeUtils. Other
   * actions, other modes or a null mode change nothing.
   */
  public void receiveOnTouchEvent(MotionEvent motionEvent) {
    switch (motionEvent.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        if (getFlagMode() == FlagMode.LAST) {
          gone();
        }
        break;
      case MotionEvent.ACTION_DOWN:
        if (getFlagMode() == FlagMode.LAST) {
          gone();
        } else if (getFlagMode() == FlagMode.FADE) {
          FadeUtils.fadeIn(this);
        }
        break;
      case MotionEvent.ACTION_UP:
        if (getFlagMode() == FlagMode.LAST) {
          visible();
        } else if (getFlagMode() == FlagMode.FADE) {
          FadeUtils.fadeOut(this);
        }
    }
  }

  public void visible() {
    setVisibility(View.VISIBLE);
  }

  public FlagMode getFlagMode() {
    return n;
  }

  public void setFlagMode(FlagMode flagMode) {
    this.n = flagMode;
  }

  public void setFlipAble(boolean flipAble) {
    this.o = flipAble;
  }

  protected b_2(Context context) {
    super(context);
  }
}
