package com.skydoves.colorpickerview.i;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.skydoves.colorpickerview.d_2;

/**
 * Overlay view whose visibility follows touch events according to its flag mode.
 */
public abstract class b_2 extends RelativeLayout {

  private a n;

  private boolean o;

  public abstract void c(com.skydoves.colorpickerview.b_2 colorEnvelope);

  public boolean b() {
    return o;
  }

  public void a() {
    setVisibility(View.GONE);
  }

  /**
   * LAST hides the flag on down and move and shows it on up; FADE hands down and up to d_2. Other
   * actions, other modes or a null mode change nothing.
   */
  public void d(MotionEvent motionEvent) {
    switch (motionEvent.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        if (getFlagMode() == a.LAST) {
          a();
        }
        break;
      case MotionEvent.ACTION_DOWN:
        if (getFlagMode() == a.LAST) {
          a();
        } else if (getFlagMode() == a.FADE) {
          d_2.a(this);
        }
        break;
      case MotionEvent.ACTION_UP:
        if (getFlagMode() == a.LAST) {
          e();
        } else if (getFlagMode() == a.FADE) {
          d_2.b(this);
        }
    }
  }

  public void e() {
    setVisibility(View.VISIBLE);
  }

  public a getFlagMode() {
    return n;
  }

  public void setFlagMode(a flagMode) {
    this.n = flagMode;
  }

  public void setFlipAble(boolean flipAble) {
    this.o = flipAble;
  }

  protected b_2() {
    super(null);
  }
}
