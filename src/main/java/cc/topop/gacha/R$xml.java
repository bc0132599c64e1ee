/*
 * Holds three static int identifiers for XML resources; instances cannot be created.
 */
package cc.topop.gacha;

public final class R$xml {
  public static int file_paths = 2132148225;

  public static int gacha_sell_key_board = 2132148226;

  public static int network_security_config = 2132148232;

  private R$xml() {}
}
