/*
 * Maps string resource names to the integer ids Android uses to look up text, for example through
 * Context.getString(int). Each entry is a public static final int, so javac copies its value into
 * every class that reads it at compile time, and a caller built against an older value keeps that
 * number until it is rebuilt. The values rise in step with the names in sorted order and leave
 * gaps between neighbours, so one id cannot be worked out from the one before it.
 */
package com.milevia.baseapp;

/**
 * Final, with only static members, so the class serves as a namespace of constants and cannot be
 * subclassed.
 */
public final class R$string {
  /**
   * Each id must equal the entry for the same name in the compiled resource table. If it does not,
   * lookups either return another resource's text or throw Resources.NotFoundException.
   */
  public static final int account_and_security = 2131820571;
  
  public static final int app_brand = 2131820592;
  
  public static final int app_name = 2131820593;
  
  public static final int auto_taking_order_range = 2131820595;
  
  public static final int bank_card = 2131820596;
  
  public static final int cancel_account = 2131820605;
  
  public static final int change_password = 2131820606;
  
  public static final int cooler_cache = 2131820612;
  
  public static final int dispatch_order_mode = 2131820622;
  
  public static final int download_file = 2131820623;
  
  public static final int driver_income = 2131820625;
  
  public static final int enter_immediately = 2131820626;
  
  public static final int error_name = 2131820628;
  
  public static final int error_occurred = 2131820629;
  
  public static final int error_restart = 2131820630;
  
  public static final int error_send_error = 2131820631;
  
  public static final int get_verification_code = 2131820635;
  
  public static final int hello_blank_fragment = 2131820636;
  
  /**
   * The names mix camelCase and snake_case, and the ordering compares them character by character,
   * so hintPasswordDemo falls between hello_blank_fragment and homeAcceptPrivacy.
   */
  public static final int hintPasswordDemo = 2131820638;
  
  public static final int homeAcceptPrivacy = 2131820639;
  
  public static final int init_push = 2131820642;
  
  public static final int input_verification_code = 2131820643;
  
  public static final int license_plate = 2131820649;
  
  public static final int login = 2131820650;
  
  public static final int logout = 2131820651;
  
  public static final int medium = 2131820697;
  
  public static final int monitoring_warning = 2131820698;
  
  public static final int my = 2131820735;
  
  public static final int operating_orders = 2131820738;
  
  public static final int passenger_payment = 2131820739;
  
  public static final int personal_homepage = 2131820745;
  
  public static final int privacy_setting = 2131820746;
  
  public static final int retrieve_password = 2131820823;
  
  public static final int secure_bank_hint = 2131820828;
  
  public static final int set_first_enter = 2131820829;
  
  public static final int setting = 2131820830;
  
  public static final int setting_pwd = 2131820831;
  
  public static final int sms_login = 2131820833;
  
  public static final int stroke = 2131820857;
  
  public static final int taking_order_setting = 2131820858;
  
  public static final int test_btn_get_network_environment = 2131820859;
  
  public static final int test_btn_toLogin = 2131820860;
  
  public static final int test_crash = 2131820861;
  
  public static final int test_designSize = 2131820862;
  
  public static final int test_dialog = 2131820863;
  
  public static final int test_updateApk = 2131820864;
  
  public static final int title_forgot_password = 2131820865;
  
  public static final int title_login = 2131820866;
  
  public static final int tts_app_name = 2131820867;
  
  public static final int user_center = 2131820868;
  
  public static final int user_center_host = 2131820869;
  
  public static final int user_setting = 2131820870;
  
  public static final int verify_identity = 2131820871;
  
  public static final int wallet = 2131820872;
  
  public static final int wallet_income = 2131820873;
  
  public static final int welcome = 2131820874;
  
  /**
   * The private constructor blocks instances, so the fields are read only through the class name.
   */
  private R$string() {}
}
