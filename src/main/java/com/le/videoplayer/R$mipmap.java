/*
 * Image resource IDs for the player's play, pause and sound on/off icons.
 */
package com.le.videoplayer;

public final class R$mipmap {
  public static int player_pause = 2131756024;

  public static int player_sound_off = 2131756025;

  public static int player_sound_on = 2131756026;

  public static int player_start = 2131756027;

  private R$mipmap() {}
}
