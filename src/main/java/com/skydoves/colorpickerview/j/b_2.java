package com.skydoves.colorpickerview.j;

import com.skydoves.colorpickerview.listeners.ColorPickerViewListener;

public interface b_2 extends ColorPickerViewListener {

  /**
   * Listener given an int value and whether the change came from the user.
   */
  void onColorSelected(int value, boolean fromUser);
}
