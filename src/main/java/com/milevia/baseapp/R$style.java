/*
 * Holds the integer ids of style and theme resources, which code applies through calls such as
 * Activity.setTheme(int). Each field is a compile-time constant that javac copies into the classes
 * that use it, so a changed value reaches them only after they are recompiled. The ids rise in the
 * ASCII order of the names. Every capitalised name comes before the lower-case ones that start at
 * counterOverflow. An underscore sorts after letters, which is why StyleText_ww_c_black999_size16
 * precedes Style_mileage_linear_distance.
 */
package com.milevia.baseapp;

/**
 * Final and holding only constants, so it works purely as a table of ids.
 */
public final class R$style {
  /**
   * An underscore in a name such as AppTheme_AppBarOverlay stands for a dot in the resource name,
   * because a Java field name cannot contain a dot.
   */
  public static final int AppTheme = 2131886093;
  
  public static final int AppTheme_AppBarOverlay = 2131886094;
  
  public static final int AppTheme_PopupOverlay = 2131886095;
  
  public static final int BottomDialogAnimation = 2131886369;
  
  public static final int BottomDialogStyle = 2131886370;
  
  public static final int CheckBoxStyle = 2131886374;
  
  public static final int CheckBoxStyle14 = 2131886375;
  
  public static final int CouponsApplyProgressTextView_ww_c_black222_size12_margin0300 = 2131886376;
  
  public static final int CustomAlertDialogStyle = 2131886377;
  
  public static final int CustomTabTextAppearance = 2131886378;
  
  public static final int FlowTextItem = 2131886385;
  
  public static final int FlowTextValue = 2131886386;
  
  public static final int FullscreenTheme = 2131886387;
  
  public static final int HomeBottomBtnStyle = 2131886388;
  
  public static final int InputPwdChangeStyle = 2131886389;
  
  public static final int InputPwdStyle = 2131886390;
  
  public static final int LocationItemCardTextStyle = 2131886392;
  
  public static final int LocationItemContentCardTextStyle = 2131886393;
  
  public static final int LoginTitleHint = 2131886394;
  
  public static final int LoginTitleText = 2131886395;
  
  public static final int MyTitleIconTextView = 2131886416;
  
  public static final int MyTitleIconTextView1 = 2131886417;
  
  public static final int OrderBottomCardMoreStyle = 2131886418;
  
  public static final int PwdItemTextStyle = 2131886440;
  
  public static final int PwdTitleTextStyle = 2131886441;
  
  public static final int SplashScreenTheme = 2131886492;
  
  public static final int StyleBtn = 2131886493;
  
  public static final int StyleButtonLogout = 2131886494;
  
  public static final int StyleCardShadow = 2131886495;
  
  public static final int StyleCardShadow1 = 2131886496;
  
  public static final int StyleCardShadow2 = 2131886497;
  
  public static final int StyleCenterText = 2131886498;
  
  public static final int StyleLoginBtnSubmit = 2131886499;
  
  public static final int StyleLoginText = 2131886500;
  
  public static final int StylePermissionButton = 2131886501;
  
  public static final int StyleTextInputLayout = 2131886502;
  
  public static final int StyleTextInputLayoutFilledBox = 2131886503;
  
  /**
   * Digits and letters inside names such as ML16MT14Size16 are part of the identifier; nothing in
   * this class acts on them.
   */
  public static final int StyleTextViewML16MT14Size16 = 2131886504;
  
  public static final int StyleTextViewML16MT4Size14 = 2131886505;
  
  public static final int StyleTextViewML16MT4Size14C666666 = 2131886506;
  
  public static final int StyleTextViewWHwwSize14StyleBold = 2131886507;
  
  public static final int StyleText_ww_c_black222_size12 = 2131886508;
  
  public static final int StyleText_ww_c_black222_size14 = 2131886509;
  
  public static final int StyleText_ww_c_black222_size14b = 2131886510;
  
  public static final int StyleText_ww_c_black222_size16 = 2131886511;
  
  public static final int StyleText_ww_c_black222_size16_b = 2131886512;
  
  public static final int StyleText_ww_c_black222_size16_mse_41_15 = 2131886513;
  
  public static final int StyleText_ww_c_black333_size16_b = 2131886514;
  
  public static final int StyleText_ww_c_black999_size14 = 2131886515;
  
  public static final int StyleText_ww_c_black999_size16 = 2131886516;
  
  public static final int Style_mileage_linear_distance = 2131886517;
  
  public static final int Style_mileage_text = 2131886518;
  
  public static final int SwitchButtonStyleMD = 2131886520;
  
  public static final int TestCardViewStyle = 2131886526;
  
  public static final int TextInputLayoutTheme = 2131886635;
  
  public static final int Toolbar_TitleText = 2131886838;
  
  /**
   * From here on the names start with a lower-case letter, and their ids continue the same
   * ascending run after a wider gap.
   */
  public static final int counterOverflow = 2131887195;
  
  public static final int margin12_10_12 = 2131887196;
  
  public static final int margin12_10_12_item = 2131887197;
  
  public static final int margin16_12_16 = 2131887198;
  
  public static final int tab_text = 2131887199;
  
  public static final int tab_text18 = 2131887200;
  
  /**
   * The private constructor means no instance is ever created.
   */
  private R$style() {}
}
