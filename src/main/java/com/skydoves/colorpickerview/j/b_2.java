package com.skydoves.colorpickerview.j;

public interface b_2 extends c_2 {

  /**
   * Listener given an int value and whether the change came from the user.
   */
  void b(int value, boolean fromUser);
}
