package com.skydoves.colorpickerview.j;

/**
 * Listener given a colour envelope and whether the change came from the user.
 */
public interface a extends c_2 {

  void a(com.skydoves.colorpickerview.b_2 colorEnvelope, boolean fromUser);
}
