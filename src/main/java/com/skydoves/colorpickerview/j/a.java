package com.skydoves.colorpickerview.j;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorPickerViewListener;

/**
 * Listener given a colour envelope and whether the change came from the user.
 */
public interface a extends ColorPickerViewListener {

  void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser);
}
