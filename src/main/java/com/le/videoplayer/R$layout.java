/*
 * Layout resource IDs that the binding classes pass to the inflater.
 */
package com.le.videoplayer;

public final class R$layout {
  public static int custom_control_layout = 2131558626;

  public static int player_item = 2131559421;

  private R$layout() {}
}
