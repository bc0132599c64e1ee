/*
 * Names seven raw resources with static int identifiers, one field each; the fields are not final,
 * and the private constructor blocks instances.
 */
package cc.topop.gacha;

public final class R$raw {
  public static int biubiu = 2131886080;
  public static int gacha_box_click_cell = 2131886083;
  public static int gacha_box_shake = 2131886084;
  public static int gacha_cabinet_in_props = 2131886085;
  public static int gacha_game_button_trigger = 2131886086;
  public static int gacha_game_result_display = 2131886087;
  public static int gacha_ichiban_button_trigger = 2131886088;

  private R$raw() {}
}
