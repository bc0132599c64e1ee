/*
 * Maps each style name to an integer identifier held in a static field, so code can refer to a
 * style by name instead of by a raw number. None of the fields is final, so each use reads the
 * current value at run time. The values are never folded into calling code at compile time, and
 * they cannot serve as switch case labels.
 */
package cc.topop.gacha;

public final class R$style {
  /**
   * Every field in the class holds a different value, so two style ids can be told apart by plain
   * equality.
   */
  public static int ActivityTranslucentTheme = 2132017152;

  public static int AdverTheme = 2132017153;

  public static int AlertDlgBtnStyle = 2132017156;

  public static int AnimInOutStyle = 2132017157;

  public static int AppTheme = 2132017167;

  public static int AppThemeNoActionBar = 2132017168;

  public static int BaseDialog = 2132017457;

  public static int BottomDialog = 2132017459;

  public static int BottomDialogAnimation = 2132017460;

  public static int BottomSheetDialogTheme = 2132017461;

  public static int BottomSheetShapeAppearance = 2132017462;

  public static int BottomSheetStyle = 2132017463;

  public static int CardBg = 2132017465;

  public static int CenterDialog = 2132017469;

  public static int DiscountHelpPrice = 2132017471;

  public static int FontBoldRedTheme = 2132017506;

  public static int FontBoldTheme = 2132017507;

  public static int GuideDialog = 2132017508;

  public static int InitProgressBar = 2132017510;

  public static int LoadingDialog = 2132017513;

  public static int LoginInputStyle = 2132017514;

  public static int LoginTextViewBtnStyle = 2132017515;

  public static int MenuBottomScaleIvStyle = 2132017573;

  public static int MenuBottomStyle = 2132017574;

  public static int Mine_V4_My_Order = 2132017575;

  public static int Mine_V4_My_Treasure_Box = 2132017576;

  public static int NormalActivityTheme = 2132017589;

  public static int PictureDialog = 2132017590;

  public static int BriviTixDlgStyle = 2132017605;

  public static int PublishBradeLiaDialog = 2132017606;

  public static int RightDialogAnimation = 2132017607;

  public static int SheetDialog = 2132017722;

  public static int SortTitleStyle = 2132017763;

  public static int Theme_Transparent_NoAnimation = 2132018110;

  public static int TransparentDlgActivity = 2132018272;

  public static int font_common = 2132018786;

  public static int line = 2132018788;

  public static int setting_nav_inage = 2132018791;

  /**
   * The private constructor keeps the class from being instantiated; all access goes through the
   * static fields.
   */
  private R$style() {}
}
