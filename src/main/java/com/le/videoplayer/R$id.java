/*
 * Integer resource IDs for the player's views, which the binding classes use to find child views
 * by ID.
 */
package com.le.videoplayer;

public final class R$id {
  public static int btn_play = 2131361988;

  public static int control_layout = 2131362246;

  public static int fl_content_controller = 2131362449;

  public static int fl_content_video = 2131362451;

  public static int iv_sound = 2131363184;

  public static int player_view = 2131363642;

  private R$id() {}
}
