/*
 * Turns a layout resource id plus the tag on its root view into the matching binding object for
 * each of 99 layouts, and also turns binding property ids into their names. A resource id is first
 * converted to a local id from 1 to 99 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * requires a tag on the root and picks one of two creation methods by the local id's block of 50.
 * Each case builds its binding only when the tag text equals that layout's fixed "layout/<name>_0"
 * string, and throws otherwise. getLayoutId works in the other direction, from tag text back to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup; all three
 * tables are static and filled once in static initializers.
 */
package com.milevia.baseapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.databinding.ActivityAboutUsBindingImpl;
import com.milevia.baseapp.databinding.ActivityAddBankBindingImpl;
import com.milevia.baseapp.databinding.ActivityAppealSubmitBindingImpl;
import com.milevia.baseapp.databinding.ActivityApplicationPermissionBindingImpl;
import com.milevia.baseapp.databinding.ActivityApplyResultDetailBindingImpl;
import com.milevia.baseapp.databinding.ActivityBindScanBindingImpl;
import com.milevia.baseapp.databinding.ActivityBindScanDetailBindingImpl;
import com.milevia.baseapp.databinding.ActivityBugUploadBindingImpl;
import com.milevia.baseapp.databinding.ActivityChangePhoneNumberBindingImpl;
import com.milevia.baseapp.databinding.ActivityConversation95128BindingImpl;
import com.milevia.baseapp.databinding.ActivityConversation95128DetailedBindingImpl;
import com.milevia.baseapp.databinding.ActivityConversationInitiatePaymentCollectionBindingImpl;
import com.milevia.baseapp.databinding.ActivityCouponsApplyBindingImpl;
import com.milevia.baseapp.databinding.ActivityCouponsBindingImpl;
import com.milevia.baseapp.databinding.ActivityCouponsTaskBindingImpl;
import com.milevia.baseapp.databinding.ActivityErrorBindingImpl;
import com.milevia.baseapp.databinding.ActivityGrabConversationInitiateCollectionAndChangeBindingImpl;
import com.milevia.baseapp.databinding.ActivityGrabHallOrderBindingImpl;
import com.milevia.baseapp.databinding.ActivityGuideBindingImpl;
import com.milevia.baseapp.databinding.ActivityHistoricalOrdersBindingImpl;
import com.milevia.baseapp.databinding.ActivityHomeHostBindingImpl;
import com.milevia.baseapp.databinding.ActivityInitiateCollectionAndChangeBindingImpl;
import com.milevia.baseapp.databinding.ActivityJsH5BindingImpl;
import com.milevia.baseapp.databinding.ActivityJsH5CloseBindingImpl;
import com.milevia.baseapp.databinding.ActivityLoginRegisterBindingImpl;
import com.milevia.baseapp.databinding.ActivityMapBindingImpl;
import com.milevia.baseapp.databinding.ActivityMapDetailToImBindingImpl;
import com.milevia.baseapp.databinding.ActivityMapOrderCompleteBindingImpl;
import com.milevia.baseapp.databinding.ActivityMapOrderDetailedBindingImpl;
import com.milevia.baseapp.databinding.ActivityMapOrderInitiateCollectionBindingImpl;
import com.milevia.baseapp.databinding.ActivityMyBankBindingImpl;
import com.milevia.baseapp.databinding.ActivityNoticeSettingBindingImpl;
import com.milevia.baseapp.databinding.ActivityNotifacationBindingImpl;
import com.milevia.baseapp.databinding.ActivityOnLineDetailBindingImpl;
import com.milevia.baseapp.databinding.ActivityOnOffDetailBindingImpl;
import com.milevia.baseapp.databinding.ActivityOrderListBindingImpl;
import com.milevia.baseapp.databinding.ActivityPersonalHomepageBindingImpl;
import com.milevia.baseapp.databinding.ActivityPricingRuleBindingImpl;
import com.milevia.baseapp.databinding.ActivityProtocolBindingImpl;
import com.milevia.baseapp.databinding.ActivityProtocolH5BindingImpl;
import com.milevia.baseapp.databinding.ActivityRewardCenterListBindingImpl;
import com.milevia.baseapp.databinding.ActivityScanBindingImpl;
import com.milevia.baseapp.databinding.ActivitySignBindingImpl;
import com.milevia.baseapp.databinding.ActivitySplashBindingImpl;
import com.milevia.baseapp.databinding.ActivityTestBindingImpl;
import com.milevia.baseapp.databinding.ActivityUserCenterHostBindingImpl;
import com.milevia.baseapp.databinding.ActivityUserSettingHostBindingImpl;
import com.milevia.baseapp.databinding.ActivityViolationBindingImpl;
import com.milevia.baseapp.databinding.ActivityViolationDetailBindingImpl;
import com.milevia.baseapp.databinding.ActivityViolationListBindingImpl;
import com.milevia.baseapp.databinding.ActivityVoiceBroadcastDetectBindingImpl;
import com.milevia.baseapp.databinding.ActivityWaitingForPaymentBindingImpl;
import com.milevia.baseapp.databinding.ActivityWaitingForPaymentConversationBindingImpl;
import com.milevia.baseapp.databinding.ActivityWalletBindingImpl;
import com.milevia.baseapp.databinding.ActivityWithdralBindingImpl;
import com.milevia.baseapp.databinding.ActivityWithdrawlRecordsBindingImpl;
import com.milevia.baseapp.databinding.FragmentAccountAndSecurityBindingImpl;
import com.milevia.baseapp.databinding.FragmentCancelAccountBindingImpl;
import com.milevia.baseapp.databinding.FragmentCancelAccountNotReadingBindingImpl;
import com.milevia.baseapp.databinding.FragmentChangePasswordBindingImpl;
import com.milevia.baseapp.databinding.FragmentCouponsApplyRecordsBindingImpl;
import com.milevia.baseapp.databinding.FragmentCouponsVoucherVerifacationBindingImpl;
import com.milevia.baseapp.databinding.FragmentForgotPasswordBindingImpl;
import com.milevia.baseapp.databinding.FragmentGetVerificationCodeBindingImpl;
import com.milevia.baseapp.databinding.FragmentGrabConversation95128BindingImpl;
import com.milevia.baseapp.databinding.FragmentGrabOnlineBindingImpl;
import com.milevia.baseapp.databinding.FragmentHomeBindingImpl;
import com.milevia.baseapp.databinding.FragmentHomeShortTakingOrderBindingImpl;
import com.milevia.baseapp.databinding.FragmentLoginBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapDetailToImBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapNaviBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapNaviStartBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderCompleteBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderDetailedBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderDriverCancelsBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderInitiateCollectionBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderNaviEndBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderNaviStartBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderOtherCancelsBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderReceivedBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderToImBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderToMoreBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderToNoEndPointBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderVerifyPhoneNumberBindingImpl;
import com.milevia.baseapp.databinding.FragmentMapOrderWaitingForPassengerBindingImpl;
import com.milevia.baseapp.databinding.FragmentMyOrderBindingImpl;
import com.milevia.baseapp.databinding.FragmentPersonalHomepageBindingImpl;
import com.milevia.baseapp.databinding.FragmentPrivacySettingBindingImpl;
import com.milevia.baseapp.databinding.FragmentRewardCenterListEndedBindingImpl;
import com.milevia.baseapp.databinding.FragmentRewardCenterListRunBindingImpl;
import com.milevia.baseapp.databinding.FragmentRewardCenterListToBeOpenBindingImpl;
import com.milevia.baseapp.databinding.FragmentSettingPasswordBindingImpl;
import com.milevia.baseapp.databinding.FragmentTakingOrderSettingBindingImpl;
import com.milevia.baseapp.databinding.FragmentTestBindingImpl;
import com.milevia.baseapp.databinding.FragmentUserCenterBindingImpl;
import com.milevia.baseapp.databinding.FragmentUserSettingBindingImpl;
import com.milevia.baseapp.databinding.IncludeOrderToolbar2BindingImpl;
import com.milevia.baseapp.databinding.IncludeOrderToolbarBindingImpl;
import com.milevia.driver.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the creation method picked by (constant - 1) / 50,
 * and a tag entry in InnerLayoutIdLookup. If the constant or lookup entry is left out, the layout
 * resolves to null. If the case sits in the wrong method, the call returns null. If the tag text
 * differs between places, the case throws IllegalArgumentException or getLayoutId answers 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. getDataBinder reads 0 as "not one of these layouts", so no real layout may ever be given
   * local id 0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDBANK = 2;

  private static final int LAYOUT_ACTIVITYAPPEALSUBMIT = 3;

  private static final int LAYOUT_ACTIVITYAPPLICATIONPERMISSION = 4;

  private static final int LAYOUT_ACTIVITYAPPLYRESULTDETAIL = 5;

  private static final int LAYOUT_ACTIVITYBINDSCAN = 6;

  private static final int LAYOUT_ACTIVITYBINDSCANDETAIL = 7;

  private static final int LAYOUT_ACTIVITYBUGUPLOAD = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUMBER = 9;

  /**
   * The constants follow the alphabetical order of the layout names, with '9' sorting before '_',
   * which is why this one precedes the _detailed variant at 11. Inserting a new layout in that
   * order renumbers every later constant.
   */
  private static final int LAYOUT_ACTIVITYCONVERSATION95128 = 10;

  private static final int LAYOUT_ACTIVITYCONVERSATION95128DETAILED = 11;

  private static final int LAYOUT_ACTIVITYCONVERSATIONINITIATEPAYMENTCOLLECTION = 12;

  /**
   * Numbers carry no meaning beyond their position. Renumbering is harmless as long as each
   * constant stays unique and every use below moves with it, including the block a constant falls
   * into.
   */
  private static final int LAYOUT_ACTIVITYCOUPONS = 13;

  private static final int LAYOUT_ACTIVITYCOUPONSAPPLY = 14;

  private static final int LAYOUT_ACTIVITYCOUPONSTASK = 15;

  private static final int LAYOUT_ACTIVITYERROR = 16;

  private static final int LAYOUT_ACTIVITYGRABCONVERSATIONINITIATECOLLECTIONANDCHANGE = 17;

  private static final int LAYOUT_ACTIVITYGRABHALLORDER = 18;

  private static final int LAYOUT_ACTIVITYGUIDE = 19;

  private static final int LAYOUT_ACTIVITYHISTORICALORDERS = 20;

  private static final int LAYOUT_ACTIVITYHOMEHOST = 21;

  private static final int LAYOUT_ACTIVITYINITIATECOLLECTIONANDCHANGE = 22;

  private static final int LAYOUT_ACTIVITYJSH5 = 23;

  private static final int LAYOUT_ACTIVITYJSH5CLOSE = 24;

  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 25;

  private static final int LAYOUT_ACTIVITYMAP = 26;

  private static final int LAYOUT_ACTIVITYMAPDETAILTOIM = 27;

  private static final int LAYOUT_ACTIVITYMAPORDERCOMPLETE = 28;

  private static final int LAYOUT_ACTIVITYMAPORDERDETAILED = 29;

  private static final int LAYOUT_ACTIVITYMAPORDERINITIATECOLLECTION = 30;

  private static final int LAYOUT_ACTIVITYMYBANK = 31;

  private static final int LAYOUT_ACTIVITYNOTICESETTING = 32;

  private static final int LAYOUT_ACTIVITYNOTIFACATION = 33;

  private static final int LAYOUT_ACTIVITYONLINEDETAIL = 34;

  private static final int LAYOUT_ACTIVITYONOFFDETAIL = 35;

  private static final int LAYOUT_ACTIVITYORDERLIST = 36;

  private static final int LAYOUT_ACTIVITYPERSONALHOMEPAGE = 37;

  private static final int LAYOUT_ACTIVITYPRICINGRULE = 38;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 39;

  private static final int LAYOUT_ACTIVITYPROTOCOLH5 = 40;

  private static final int LAYOUT_ACTIVITYREWARDCENTERLIST = 41;

  private static final int LAYOUT_ACTIVITYSCAN = 42;

  private static final int LAYOUT_ACTIVITYSIGN = 43;

  private static final int LAYOUT_ACTIVITYSPLASH = 44;

  private static final int LAYOUT_ACTIVITYTEST = 45;

  private static final int LAYOUT_ACTIVITYUSERCENTERHOST = 46;

  private static final int LAYOUT_ACTIVITYUSERSETTINGHOST = 47;

  private static final int LAYOUT_ACTIVITYVIOLATION = 48;

  private static final int LAYOUT_ACTIVITYVIOLATIONDETAIL = 49;

  /**
   * Local id 50 is the last value in the first block: (50 - 1) / 50 = 0, so createBindingGroupOne
   * builds it, and it is that method's final case.
   */
  private static final int LAYOUT_ACTIVITYVIOLATIONLIST = 50;

  /**
   * Local id 51 opens the second block: (51 - 1) / 50 = 1. This and every later constant are built
   * by createBindingGroupTwo. Adding a constant before this one pushes the last layout of the
   * first block to 51, and its case would then have to move to the other method, or the call would
   * return null.
   */
  private static final int LAYOUT_ACTIVITYVOICEBROADCASTDETECT = 51;

  private static final int LAYOUT_ACTIVITYWAITINGFORPAYMENT = 52;

  private static final int LAYOUT_ACTIVITYWAITINGFORPAYMENTCONVERSATION = 53;

  private static final int LAYOUT_ACTIVITYWALLET = 54;

  private static final int LAYOUT_ACTIVITYWITHDRAL = 55;

  private static final int LAYOUT_ACTIVITYWITHDRAWLRECORDS = 56;

  /**
   * This is the first fragment constant. At 57 it already falls in block (57 - 1) / 50 = 1,
   * because the split between the two creation methods depends only on the number, not on the kind
   * of layout.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTANDSECURITY = 57;

  private static final int LAYOUT_FRAGMENTCANCELACCOUNT = 58;

  private static final int LAYOUT_FRAGMENTCANCELACCOUNTNOTREADING = 59;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 60;

  private static final int LAYOUT_FRAGMENTCOUPONSAPPLYRECORDS = 61;

  private static final int LAYOUT_FRAGMENTCOUPONSVOUCHERVERIFACATION = 62;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 63;

  private static final int LAYOUT_FRAGMENTGETVERIFICATIONCODE = 64;

  private static final int LAYOUT_FRAGMENTGRABCONVERSATION95128 = 65;

  private static final int LAYOUT_FRAGMENTGRABONLINE = 66;

  private static final int LAYOUT_FRAGMENTHOME = 67;

  private static final int LAYOUT_FRAGMENTHOMESHORTTAKINGORDER = 68;

  private static final int LAYOUT_FRAGMENTLOGIN = 69;

  private static final int LAYOUT_FRAGMENTMAP = 70;

  private static final int LAYOUT_FRAGMENTMAPDETAILTOIM = 71;

  private static final int LAYOUT_FRAGMENTMAPNAVI = 72;

  private static final int LAYOUT_FRAGMENTMAPNAVISTART = 73;

  private static final int LAYOUT_FRAGMENTMAPORDERCOMPLETE = 74;

  private static final int LAYOUT_FRAGMENTMAPORDERDETAILED = 75;

  private static final int LAYOUT_FRAGMENTMAPORDERDRIVERCANCELS = 76;

  private static final int LAYOUT_FRAGMENTMAPORDERINITIATECOLLECTION = 77;

  private static final int LAYOUT_FRAGMENTMAPORDERNAVIEND = 78;

  private static final int LAYOUT_FRAGMENTMAPORDERNAVISTART = 79;

  private static final int LAYOUT_FRAGMENTMAPORDEROTHERCANCELS = 80;

  private static final int LAYOUT_FRAGMENTMAPORDERRECEIVED = 81;

  private static final int LAYOUT_FRAGMENTMAPORDERTOIM = 82;

  private static final int LAYOUT_FRAGMENTMAPORDERTOMORE = 83;

  private static final int LAYOUT_FRAGMENTMAPORDERTONOENDPOINT = 84;

  private static final int LAYOUT_FRAGMENTMAPORDERVERIFYPHONENUMBER = 85;

  private static final int LAYOUT_FRAGMENTMAPORDERWAITINGFORPASSENGER = 86;

  private static final int LAYOUT_FRAGMENTMYORDER = 87;

  private static final int LAYOUT_FRAGMENTPERSONALHOMEPAGE = 88;

  private static final int LAYOUT_FRAGMENTPRIVACYSETTING = 89;

  private static final int LAYOUT_FRAGMENTREWARDCENTERLISTENDED = 90;

  private static final int LAYOUT_FRAGMENTREWARDCENTERLISTRUN = 91;

  private static final int LAYOUT_FRAGMENTREWARDCENTERLISTTOBEOPEN = 92;

  private static final int LAYOUT_FRAGMENTSETTINGPASSWORD = 93;

  private static final int LAYOUT_FRAGMENTTAKINGORDERSETTING = 94;

  private static final int LAYOUT_FRAGMENTTEST = 95;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 96;

  private static final int LAYOUT_FRAGMENTUSERSETTING = 97;

  /**
   * Local ids 98 and 99 are the only ones that getDataBinder(component, View[], layoutId) accepts.
   * Their binding classes take an array of root views rather than a single view.
   */
  private static final int LAYOUT_INCLUDEORDERTOOLBAR = 98;

  /**
   * Local id 99 is the highest, giving (99 - 1) / 50 = 1, so the two-case switch in getDataBinder
   * covers every id up to 100. A local id of 101 would give (101 - 1) / 50 = 2, which that switch
   * does not handle, and getDataBinder would then return null for it.
   */
  private static final int LAYOUT_INCLUDEORDERTOOLBAR2 = 99;

  /**
   * Maps each R.layout resource id to its local id above, with the initial size set for the 99
   * entries the static block adds. Since an absent key reads back as 0, a layout not listed here
   * comes out of getDataBinder as null rather than an exception.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Entries may be put in any order, because SparseIntArray keeps its keys sorted for binary
    // search. If two puts used the same resource id, the later one would overwrite the earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_submit, LAYOUT_ACTIVITYAPPEALSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_permission, LAYOUT_ACTIVITYAPPLICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_result_detail, LAYOUT_ACTIVITYAPPLYRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_scan, LAYOUT_ACTIVITYBINDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_scan_detail, LAYOUT_ACTIVITYBINDSCANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bug_upload, LAYOUT_ACTIVITYBUGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_number, LAYOUT_ACTIVITYCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation95128, LAYOUT_ACTIVITYCONVERSATION95128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation95128_detailed, LAYOUT_ACTIVITYCONVERSATION95128DETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_initiate_payment_collection, LAYOUT_ACTIVITYCONVERSATIONINITIATEPAYMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons_apply, LAYOUT_ACTIVITYCOUPONSAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons_task, LAYOUT_ACTIVITYCOUPONSTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grab_conversation_initiate_collection_and_change, LAYOUT_ACTIVITYGRABCONVERSATIONINITIATECOLLECTIONANDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grab_hall_order, LAYOUT_ACTIVITYGRABHALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_orders, LAYOUT_ACTIVITYHISTORICALORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_host, LAYOUT_ACTIVITYHOMEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initiate_collection_and_change, LAYOUT_ACTIVITYINITIATECOLLECTIONANDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_js_h5, LAYOUT_ACTIVITYJSH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_js_h5_close, LAYOUT_ACTIVITYJSH5CLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_detail_to_im, LAYOUT_ACTIVITYMAPDETAILTOIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_order_complete, LAYOUT_ACTIVITYMAPORDERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_order_detailed, LAYOUT_ACTIVITYMAPORDERDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_order_initiate_collection, LAYOUT_ACTIVITYMAPORDERINITIATECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bank, LAYOUT_ACTIVITYMYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_setting, LAYOUT_ACTIVITYNOTICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifacation, LAYOUT_ACTIVITYNOTIFACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_line_detail, LAYOUT_ACTIVITYONLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_off_detail, LAYOUT_ACTIVITYONOFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_homepage, LAYOUT_ACTIVITYPERSONALHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pricing_rule, LAYOUT_ACTIVITYPRICINGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol_h5, LAYOUT_ACTIVITYPROTOCOLH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_center_list, LAYOUT_ACTIVITYREWARDCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center_host, LAYOUT_ACTIVITYUSERCENTERHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting_host, LAYOUT_ACTIVITYUSERSETTINGHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation, LAYOUT_ACTIVITYVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_detail, LAYOUT_ACTIVITYVIOLATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_list, LAYOUT_ACTIVITYVIOLATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_broadcast_detect, LAYOUT_ACTIVITYVOICEBROADCASTDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting_for_payment, LAYOUT_ACTIVITYWAITINGFORPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting_for_payment_conversation, LAYOUT_ACTIVITYWAITINGFORPAYMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdral, LAYOUT_ACTIVITYWITHDRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawl_records, LAYOUT_ACTIVITYWITHDRAWLRECORDS);
    // From here on the fragment layouts take local ids 57 to 97. They interleave with nothing; the
    // activity layouts from 51 to 56 that precede them already share createBindingGroupTwo with
    // them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_and_security, LAYOUT_FRAGMENTACCOUNTANDSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_account, LAYOUT_FRAGMENTCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_account_not_reading, LAYOUT_FRAGMENTCANCELACCOUNTNOTREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons_apply_records, LAYOUT_FRAGMENTCOUPONSAPPLYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons_voucher_verifacation, LAYOUT_FRAGMENTCOUPONSVOUCHERVERIFACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_verification_code, LAYOUT_FRAGMENTGETVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grab_conversation95128, LAYOUT_FRAGMENTGRABCONVERSATION95128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grab_online, LAYOUT_FRAGMENTGRABONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_short_taking_order, LAYOUT_FRAGMENTHOMESHORTTAKINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_detail_to_im, LAYOUT_FRAGMENTMAPDETAILTOIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_navi, LAYOUT_FRAGMENTMAPNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_navi_start, LAYOUT_FRAGMENTMAPNAVISTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_complete, LAYOUT_FRAGMENTMAPORDERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_detailed, LAYOUT_FRAGMENTMAPORDERDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_driver_cancels, LAYOUT_FRAGMENTMAPORDERDRIVERCANCELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_initiate_collection, LAYOUT_FRAGMENTMAPORDERINITIATECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_navi_end, LAYOUT_FRAGMENTMAPORDERNAVIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_navi_start, LAYOUT_FRAGMENTMAPORDERNAVISTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_other_cancels, LAYOUT_FRAGMENTMAPORDEROTHERCANCELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_received, LAYOUT_FRAGMENTMAPORDERRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_to_im, LAYOUT_FRAGMENTMAPORDERTOIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_to_more, LAYOUT_FRAGMENTMAPORDERTOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_to_no_end_point, LAYOUT_FRAGMENTMAPORDERTONOENDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_verify_phone_number, LAYOUT_FRAGMENTMAPORDERVERIFYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_order_waiting_for_passenger, LAYOUT_FRAGMENTMAPORDERWAITINGFORPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_homepage, LAYOUT_FRAGMENTPERSONALHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_setting, LAYOUT_FRAGMENTPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_center_list_ended, LAYOUT_FRAGMENTREWARDCENTERLISTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_center_list_run, LAYOUT_FRAGMENTREWARDCENTERLISTRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_center_list_to_be_open, LAYOUT_FRAGMENTREWARDCENTERLISTTOBEOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_password, LAYOUT_FRAGMENTSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taking_order_setting, LAYOUT_FRAGMENTTAKINGORDERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_setting, LAYOUT_FRAGMENTUSERSETTING);
    // The two include layouts close the table. Both getDataBinder overloads match their local ids
    // 98 and 99, which no other entry gets.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_toolbar, LAYOUT_INCLUDEORDERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_toolbar2, LAYOUT_INCLUDEORDERTOOLBAR2);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The resource id becomes a local
   * id, and 0 means the layout is not in this table, so the method returns null. For a listed
   * layout, the root view must carry a tag. The local id's block then picks the creation method,
   * which either constructs the binding or throws on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: passing R.layout.activity_wallet yields 54, and (54 - 1) / 50 = 1 sends the
    // call to createBindingGroupTwo. A resource id that was never put yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 rather than != 0, so a negative value would also drop through to null,
    // though the table only holds 1 to 99.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed. An untagged view of an
      // unlisted layout therefore gets null, not the exception below.
      final Object tag = view.getTag();
      // A listed layout with an untagged root cannot be matched to its binding, so this path fails
      // hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per method
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers local ids 1 to 50. For example, 1 gives (1 - 1) / 50 = 0 and 50 gives 49
        // / 50 = 0.
        case 0: {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers local ids 51 to 99: 51 gives 50 / 50 = 1 and 99 gives 98 / 50 = 1.
        case 1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for layouts missing from the table. For every listed local id, the chosen
    // method has a case that either returns a binding or throws, so a listed layout never ends
    // here.
    return null;
  }

  /**
   * Builds a binding for a layout whose root is an array of views. Only the two order toolbar
   * layouts are built here. Every other layout, listed or not, returns null, and the single-view
   * overload is the path that builds those.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to take a tag from, so the method returns null
    // before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id to local-id step as the single-view overload. An unlisted
    // layout reads back 0 and falls through to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of any later views in the array are not
      // read here.
      final Object tag = views[0].getTag();
      // This check runs before the switch. So a listed layout with no case below, such as
      // activity_wallet, throws here when the first view is untagged, yet returns null when it is
      // tagged.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local id itself rather than its block, since only two cases exist. Local
      // ids 1 to 97 match neither case and reach the final return null.
      switch(localizedLayoutId) {
        // Local id 98. The first view's tag must equal "layout/include_order_toolbar_0" exactly,
        // or the call fails with the received tag in the message.
        case  LAYOUT_INCLUDEORDERTOOLBAR: {
          if ("layout/include_order_toolbar_0".equals(tag)) {
            // The whole array goes to the constructor, so the binding receives every root view,
            // not just the one whose tag was checked.
            return new IncludeOrderToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_order_toolbar is invalid. Received: " + tag);
        }
        // Local id 99, checked against its own string. The tag of the other toolbar layout also
        // fails here, because each case compares only with its own text.
        case  LAYOUT_INCLUDEORDERTOOLBAR2: {
          if ("layout/include_order_toolbar2_0".equals(tag)) {
            return new IncludeOrderToolbar2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_order_toolbar2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unlisted layouts and for listed layouts other than the two toolbars.
    return null;
  }

  /**
   * Builds bindings for local ids 1 to 50, the first block chosen in getDataBinder. Each case
   * compares the root tag with one fixed string using String.equals, so a mismatch throws
   * IllegalArgumentException naming the layout and the received tag. That includes a tag that is
   * not a String, or a String with another name or suffix. The method is public and can be given
   * any id; ids without a case here return null.
   */
  public final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on local constants because case labels must be compile-time constants, which
    // these private static final ints are.
    switch(localizedLayoutId) {
      // Local id 1. The literal's equals is called rather than tag.equals, so the result depends
      // on String's comparison alone. Any tag other than this exact text, including another
      // layout's tag, leads to the throw below.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message carries both the layout name and the tag actually found, so a root inflated
        // from a different layout can be told apart from the exception text alone.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Local id 2, block (2 - 1) / 50 = 0. Every case in this method has the same shape: one
      // equality test, then a constructor call or a throw, with no fall-through between cases.
      case  LAYOUT_ACTIVITYADDBANK: {
        if ("layout/activity_add_bank_0".equals(tag)) {
          return new ActivityAddBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEALSUBMIT: {
        if ("layout/activity_appeal_submit_0".equals(tag)) {
          return new ActivityAppealSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICATIONPERMISSION: {
        if ("layout/activity_application_permission_0".equals(tag)) {
          return new ActivityApplicationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_application_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYRESULTDETAIL: {
        if ("layout/activity_apply_result_detail_0".equals(tag)) {
          return new ActivityApplyResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_result_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDSCAN: {
        if ("layout/activity_bind_scan_0".equals(tag)) {
          return new ActivityBindScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDSCANDETAIL: {
        if ("layout/activity_bind_scan_detail_0".equals(tag)) {
          return new ActivityBindScanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_scan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUGUPLOAD: {
        if ("layout/activity_bug_upload_0".equals(tag)) {
          return new ActivityBugUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bug_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONENUMBER: {
        if ("layout/activity_change_phone_number_0".equals(tag)) {
          return new ActivityChangePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_number is invalid. Received: " + tag);
      }
      // Local id 10. The digits are part of the layout name, so the expected tag is
      // "layout/activity_conversation95128_0", with no separator before the digits.
      case  LAYOUT_ACTIVITYCONVERSATION95128: {
        if ("layout/activity_conversation95128_0".equals(tag)) {
          return new ActivityConversation95128BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation95128 is invalid. Received: " + tag);
      }
      // Local id 11 is a separate layout from id 10. Its tag only adds "_detailed" before the
      // suffix, and equals compares whole strings, so neither tag matches the other case.
      case  LAYOUT_ACTIVITYCONVERSATION95128DETAILED: {
        if ("layout/activity_conversation95128_detailed_0".equals(tag)) {
          return new ActivityConversation95128DetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation95128_detailed is invalid. Received: " + tag);
      }
      // Local id 12. It sorts before activity_coupons (13) by name; its position affects nothing
      // but its number and therefore its block.
      case  LAYOUT_ACTIVITYCONVERSATIONINITIATEPAYMENTCOLLECTION: {
        if ("layout/activity_conversation_initiate_payment_collection_0".equals(tag)) {
          return new ActivityConversationInitiatePaymentCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_initiate_payment_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONS: {
        if ("layout/activity_coupons_0".equals(tag)) {
          return new ActivityCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONSAPPLY: {
        if ("layout/activity_coupons_apply_0".equals(tag)) {
          return new ActivityCouponsApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONSTASK: {
        if ("layout/activity_coupons_task_0".equals(tag)) {
          return new ActivityCouponsTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERROR: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRABCONVERSATIONINITIATECOLLECTIONANDCHANGE: {
        if ("layout/activity_grab_conversation_initiate_collection_and_change_0".equals(tag)) {
          return new ActivityGrabConversationInitiateCollectionAndChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grab_conversation_initiate_collection_and_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRABHALLORDER: {
        if ("layout/activity_grab_hall_order_0".equals(tag)) {
          return new ActivityGrabHallOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grab_hall_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORICALORDERS: {
        if ("layout/activity_historical_orders_0".equals(tag)) {
          return new ActivityHistoricalOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_historical_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEHOST: {
        if ("layout/activity_home_host_0".equals(tag)) {
          return new ActivityHomeHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_host is invalid. Received: " + tag);
      }
      // Local id 22. Its name differs from local id 17 only by the "grab_conversation_" prefix,
      // and each has its own exact tag and binding class.
      case  LAYOUT_ACTIVITYINITIATECOLLECTIONANDCHANGE: {
        if ("layout/activity_initiate_collection_and_change_0".equals(tag)) {
          return new ActivityInitiateCollectionAndChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_initiate_collection_and_change is invalid. Received: " + tag);
      }
      // Local id 23. The tag "layout/activity_js_h5_0" is not a prefix match for
      // activity_js_h5_close, because the comparison covers the full string including "_0".
      case  LAYOUT_ACTIVITYJSH5: {
        if ("layout/activity_js_h5_0".equals(tag)) {
          return new ActivityJsH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_js_h5 is invalid. Received: " + tag);
      }
      // Local id 24, the _close variant with its own binding class. A root tagged for id 23 throws
      // here rather than being built as id 24.
      case  LAYOUT_ACTIVITYJSH5CLOSE: {
        if ("layout/activity_js_h5_close_0".equals(tag)) {
          return new ActivityJsH5CloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_js_h5_close is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINREGISTER: {
        if ("layout/activity_login_register_0".equals(tag)) {
          return new ActivityLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPDETAILTOIM: {
        if ("layout/activity_map_detail_to_im_0".equals(tag)) {
          return new ActivityMapDetailToImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_detail_to_im is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPORDERCOMPLETE: {
        if ("layout/activity_map_order_complete_0".equals(tag)) {
          return new ActivityMapOrderCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_order_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPORDERDETAILED: {
        if ("layout/activity_map_order_detailed_0".equals(tag)) {
          return new ActivityMapOrderDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_order_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPORDERINITIATECOLLECTION: {
        if ("layout/activity_map_order_initiate_collection_0".equals(tag)) {
          return new ActivityMapOrderInitiateCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_order_initiate_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBANK: {
        if ("layout/activity_my_bank_0".equals(tag)) {
          return new ActivityMyBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICESETTING: {
        if ("layout/activity_notice_setting_0".equals(tag)) {
          return new ActivityNoticeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_setting is invalid. Received: " + tag);
      }
      // Local id 33. The tag uses the layout name exactly as spelled. Renaming the layout means
      // changing the constant, the lookup entry, this string and the InnerLayoutIdLookup key
      // together.
      case  LAYOUT_ACTIVITYNOTIFACATION: {
        if ("layout/activity_notifacation_0".equals(tag)) {
          return new ActivityNotifacationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifacation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEDETAIL: {
        if ("layout/activity_on_line_detail_0".equals(tag)) {
          return new ActivityOnLineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_line_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONOFFDETAIL: {
        if ("layout/activity_on_off_detail_0".equals(tag)) {
          return new ActivityOnOffDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_off_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALHOMEPAGE: {
        if ("layout/activity_personal_homepage_0".equals(tag)) {
          return new ActivityPersonalHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICINGRULE: {
        if ("layout/activity_pricing_rule_0".equals(tag)) {
          return new ActivityPricingRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pricing_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTOCOL: {
        if ("layout/activity_protocol_0".equals(tag)) {
          return new ActivityProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      }
      // Local id 40, the h5 variant of local id 39, matched and built separately.
      case  LAYOUT_ACTIVITYPROTOCOLH5: {
        if ("layout/activity_protocol_h5_0".equals(tag)) {
          return new ActivityProtocolH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDCENTERLIST: {
        if ("layout/activity_reward_center_list_0".equals(tag)) {
          return new ActivityRewardCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_center_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGN: {
        if ("layout/activity_sign_0".equals(tag)) {
          return new ActivitySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Local id 45, block (45 - 1) / 50 = 0. Tag checking works the same here as for every other
      // layout.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCENTERHOST: {
        if ("layout/activity_user_center_host_0".equals(tag)) {
          return new ActivityUserCenterHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSETTINGHOST: {
        if ("layout/activity_user_setting_host_0".equals(tag)) {
          return new ActivityUserSettingHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATION: {
        if ("layout/activity_violation_0".equals(tag)) {
          return new ActivityViolationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONDETAIL: {
        if ("layout/activity_violation_detail_0".equals(tag)) {
          return new ActivityViolationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_detail is invalid. Received: " + tag);
      }
      // Local id 50, the last case in this method, block (50 - 1) / 50 = 0. Any layout added after
      // it by number belongs in createBindingGroupTwo.
      case  LAYOUT_ACTIVITYVIOLATIONLIST: {
        if ("layout/activity_violation_list_0".equals(tag)) {
          return new ActivityViolationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case here. getDataBinder sends this method only ids 1 to 50,
    // each of which has a case.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 99, using the same exact-tag test as
   * createBindingGroupOne. The two toolbar cases are different: their binding classes are
   * constructed from a View array, so the single root view is wrapped in a new one-element array.
   */
  public final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only ids 51 to 99 have cases. An id from the first block returns null here, so the block
    // arithmetic in getDataBinder must match where each case lives.
    switch(localizedLayoutId) {
      // Local id 51, the first case in this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYVOICEBROADCASTDETECT: {
        if ("layout/activity_voice_broadcast_detect_0".equals(tag)) {
          return new ActivityVoiceBroadcastDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_broadcast_detect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAITINGFORPAYMENT: {
        if ("layout/activity_waiting_for_payment_0".equals(tag)) {
          return new ActivityWaitingForPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waiting_for_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAITINGFORPAYMENTCONVERSATION: {
        if ("layout/activity_waiting_for_payment_conversation_0".equals(tag)) {
          return new ActivityWaitingForPaymentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waiting_for_payment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Local id 55. Its name is close to activity_withdrawl_records (56), but each layout needs
      // its own exact tag, and a tag for one never matches the other's case.
      case  LAYOUT_ACTIVITYWITHDRAL: {
        if ("layout/activity_withdral_0".equals(tag)) {
          return new ActivityWithdralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWLRECORDS: {
        if ("layout/activity_withdrawl_records_0".equals(tag)) {
          return new ActivityWithdrawlRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawl_records is invalid. Received: " + tag);
      }
      // Local id 57, the first fragment layout. It shares this method with the six activity
      // layouts from 51 to 56 because the split is by number alone.
      case  LAYOUT_FRAGMENTACCOUNTANDSECURITY: {
        if ("layout/fragment_account_and_security_0".equals(tag)) {
          return new FragmentAccountAndSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_and_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELACCOUNT: {
        if ("layout/fragment_cancel_account_0".equals(tag)) {
          return new FragmentCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELACCOUNTNOTREADING: {
        if ("layout/fragment_cancel_account_not_reading_0".equals(tag)) {
          return new FragmentCancelAccountNotReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_account_not_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONSAPPLYRECORDS: {
        if ("layout/fragment_coupons_apply_records_0".equals(tag)) {
          return new FragmentCouponsApplyRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons_apply_records is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONSVOUCHERVERIFACATION: {
        if ("layout/fragment_coupons_voucher_verifacation_0".equals(tag)) {
          return new FragmentCouponsVoucherVerifacationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons_voucher_verifacation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETVERIFICATIONCODE: {
        if ("layout/fragment_get_verification_code_0".equals(tag)) {
          return new FragmentGetVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_verification_code is invalid. Received: " + tag);
      }
      // Local id 65. As with the activity variant, the digits sit directly after "conversation" in
      // the expected tag.
      case  LAYOUT_FRAGMENTGRABCONVERSATION95128: {
        if ("layout/fragment_grab_conversation95128_0".equals(tag)) {
          return new FragmentGrabConversation95128BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grab_conversation95128 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRABONLINE: {
        if ("layout/fragment_grab_online_0".equals(tag)) {
          return new FragmentGrabOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grab_online is invalid. Received: " + tag);
      }
      // Local id 67. The tag "layout/fragment_home_0" does not match
      // fragment_home_short_taking_order (68), whose tag has more text before "_0".
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESHORTTAKINGORDER: {
        if ("layout/fragment_home_short_taking_order_0".equals(tag)) {
          return new FragmentHomeShortTakingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_short_taking_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Local id 70. Fragment ids 70 to 86 all start with fragment_map, and each is resolved
      // independently by its own full tag string.
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPDETAILTOIM: {
        if ("layout/fragment_map_detail_to_im_0".equals(tag)) {
          return new FragmentMapDetailToImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_detail_to_im is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPNAVI: {
        if ("layout/fragment_map_navi_0".equals(tag)) {
          return new FragmentMapNaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_navi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPNAVISTART: {
        if ("layout/fragment_map_navi_start_0".equals(tag)) {
          return new FragmentMapNaviStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_navi_start is invalid. Received: " + tag);
      }
      // Local id 74. There are two completion layouts: activity_map_order_complete (28, block 0)
      // and this fragment layout (74, block 1). They are built by different methods and different
      // binding classes.
      case  LAYOUT_FRAGMENTMAPORDERCOMPLETE: {
        if ("layout/fragment_map_order_complete_0".equals(tag)) {
          return new FragmentMapOrderCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPORDERDETAILED: {
        if ("layout/fragment_map_order_detailed_0".equals(tag)) {
          return new FragmentMapOrderDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPORDERDRIVERCANCELS: {
        if ("layout/fragment_map_order_driver_cancels_0".equals(tag)) {
          return new FragmentMapOrderDriverCancelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_driver_cancels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPORDERINITIATECOLLECTION: {
        if ("layout/fragment_map_order_initiate_collection_0".equals(tag)) {
          return new FragmentMapOrderInitiateCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_initiate_collection is invalid. Received: " + tag);
      }
      // Local id 78. navi_end and navi_start (79) are adjacent local ids with different tags. A
      // root tagged for one throws when requested as the other.
      case  LAYOUT_FRAGMENTMAPORDERNAVIEND: {
        if ("layout/fragment_map_order_navi_end_0".equals(tag)) {
          return new FragmentMapOrderNaviEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_navi_end is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPORDERNAVISTART: {
        if ("layout/fragment_map_order_navi_start_0".equals(tag)) {
          return new FragmentMapOrderNaviStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_navi_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPORDEROTHERCANCELS: {
        if ("layout/fragment_map_order_other_cancels_0".equals(tag)) {
          return new FragmentMapOrderOtherCancelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_other_cancels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPORDERRECEIVED: {
        if ("layout/fragment_map_order_received_0".equals(tag)) {
          return new FragmentMapOrderReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_received is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPORDERTOIM: {
        if ("layout/fragment_map_order_to_im_0".equals(tag)) {
          return new FragmentMapOrderToImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_to_im is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPORDERTOMORE: {
        if ("layout/fragment_map_order_to_more_0".equals(tag)) {
          return new FragmentMapOrderToMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_to_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPORDERTONOENDPOINT: {
        if ("layout/fragment_map_order_to_no_end_point_0".equals(tag)) {
          return new FragmentMapOrderToNoEndPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_to_no_end_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPORDERVERIFYPHONENUMBER: {
        if ("layout/fragment_map_order_verify_phone_number_0".equals(tag)) {
          return new FragmentMapOrderVerifyPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_verify_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPORDERWAITINGFORPASSENGER: {
        if ("layout/fragment_map_order_waiting_for_passenger_0".equals(tag)) {
          return new FragmentMapOrderWaitingForPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_order_waiting_for_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALHOMEPAGE: {
        if ("layout/fragment_personal_homepage_0".equals(tag)) {
          return new FragmentPersonalHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYSETTING: {
        if ("layout/fragment_privacy_setting_0".equals(tag)) {
          return new FragmentPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_setting is invalid. Received: " + tag);
      }
      // Local ids 90, 91 and 92 are three reward list layouts with separate tags. Their order here
      // comes from the names: ended, run, to_be_open.
      case  LAYOUT_FRAGMENTREWARDCENTERLISTENDED: {
        if ("layout/fragment_reward_center_list_ended_0".equals(tag)) {
          return new FragmentRewardCenterListEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_center_list_ended is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDCENTERLISTRUN: {
        if ("layout/fragment_reward_center_list_run_0".equals(tag)) {
          return new FragmentRewardCenterListRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_center_list_run is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDCENTERLISTTOBEOPEN: {
        if ("layout/fragment_reward_center_list_to_be_open_0".equals(tag)) {
          return new FragmentRewardCenterListToBeOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_center_list_to_be_open is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPASSWORD: {
        if ("layout/fragment_setting_password_0".equals(tag)) {
          return new FragmentSettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKINGORDERSETTING: {
        if ("layout/fragment_taking_order_setting_0".equals(tag)) {
          return new FragmentTakingOrderSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taking_order_setting is invalid. Received: " + tag);
      }
      // Local id 95, block (95 - 1) / 50 = 1. It is built the same way as every other fragment
      // layout.
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCENTER: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new FragmentUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
      // Local id 97, the last fragment layout and the last case built from a plain single View.
      case  LAYOUT_FRAGMENTUSERSETTING: {
        if ("layout/fragment_user_setting_0".equals(tag)) {
          return new FragmentUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_setting is invalid. Received: " + tag);
      }
      // Local id 98, reached when the toolbar layout is requested through the single-view
      // overload. The root is wrapped in a new one-element array so that the View[] constructor
      // used by the array overload serves both paths.
      case  LAYOUT_INCLUDEORDERTOOLBAR: {
        if ("layout/include_order_toolbar_0".equals(tag)) {
          return new IncludeOrderToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_order_toolbar is invalid. Received: " + tag);
      }
      // Local id 99 gets the same wrapping. These two layouts can be built from either
      // getDataBinder overload; every other layout only from the single-view one.
      case  LAYOUT_INCLUDEORDERTOOLBAR2: {
        if ("layout/include_order_toolbar2_0".equals(tag)) {
          return new IncludeOrderToolbar2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_order_toolbar2 is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case in this method. getDataBinder sends only 51 to 99 here,
    // each of which has a case.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout resource id, the reverse of the tag test
   * in the creation methods. Returns 0 for a null tag or for any string not listed, so 0 means
   * "unknown" here just as it does for local ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map is read. No null key is ever put, so null
    // could never map to a layout anyway.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_wallet_0" yields R.layout.activity_wallet, while
    // "layout/activity_wallet_1" is not a key, so get returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly would auto-unbox null and throw NullPointerException for a missing
    // key, so the null case is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a binding property id, or null when the id has no entry;
   * SparseArray.get yields null for a missing key and the value is passed through unchanged. Only
   * ids 0 to 10 are filled, so for example 11 or -1 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of four other mappers on every call, so callers may modify it without
   * touching any shared state. They are the mappers that can answer for layouts and property ids
   * this class reports as null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the base adapters mapper of the androidx data binding library. The other
    // three each come from a separate package and are created with a no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.milevia.basecomponent.DataBinderMapperImpl());
    result.add(new com.milevia.basecomponentui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding property id to property name, read only by convertBrIdToString. Ids run
   * from 0 to 10 without gaps, and the array is sized for those 11 entries.
   */
  public static class InnerBrLookup {
    /**
     * SparseArray keeps its int keys sorted, so the put order below does not affect lookups. A
     * repeated key would overwrite the earlier name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the "_all" entry. The ten names from 1 to 10 are in alphabetical order, which
      // fixes each one's number.
      sKeys.put(0, "_all");
      sKeys.put(1, "applyResultDetailBean");
      sKeys.put(2, "attachmentCount");
      sKeys.put(3, "click");
      sKeys.put(4, "detail");
      sKeys.put(5, "isToEnd");
      sKeys.put(6, "mapNaviUtil");
      sKeys.put(7, "orderDetailInfo");
      sKeys.put(8, "orderInfo");
      // "viewMode" (9) and "viewModel" (10) are separate ids that differ by one letter. Converting
      // 9 yields only "viewMode", so the two are never treated as one property.
      sKeys.put(9, "viewMode");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Tag-string to resource-id table used by getLayoutId. It lists the same 99 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact text the creation methods compare against. A tag
   * that builds a binding therefore also resolves to its layout id here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 99 passed to the constructor is only an initial capacity hint for the map, not a limit
     * on how many tags it can hold.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same text the matching case
      // tests. If the two ever differ, getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_bank_0", R.layout.activity_add_bank);
      sKeys.put("layout/activity_appeal_submit_0", R.layout.activity_appeal_submit);
      sKeys.put("layout/activity_application_permission_0", R.layout.activity_application_permission);
      sKeys.put("layout/activity_apply_result_detail_0", R.layout.activity_apply_result_detail);
      sKeys.put("layout/activity_bind_scan_0", R.layout.activity_bind_scan);
      sKeys.put("layout/activity_bind_scan_detail_0", R.layout.activity_bind_scan_detail);
      sKeys.put("layout/activity_bug_upload_0", R.layout.activity_bug_upload);
      sKeys.put("layout/activity_change_phone_number_0", R.layout.activity_change_phone_number);
      sKeys.put("layout/activity_conversation95128_0", R.layout.activity_conversation95128);
      sKeys.put("layout/activity_conversation95128_detailed_0", R.layout.activity_conversation95128_detailed);
      sKeys.put("layout/activity_conversation_initiate_payment_collection_0", R.layout.activity_conversation_initiate_payment_collection);
      sKeys.put("layout/activity_coupons_0", R.layout.activity_coupons);
      sKeys.put("layout/activity_coupons_apply_0", R.layout.activity_coupons_apply);
      sKeys.put("layout/activity_coupons_task_0", R.layout.activity_coupons_task);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_grab_conversation_initiate_collection_and_change_0", R.layout.activity_grab_conversation_initiate_collection_and_change);
      sKeys.put("layout/activity_grab_hall_order_0", R.layout.activity_grab_hall_order);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_historical_orders_0", R.layout.activity_historical_orders);
      sKeys.put("layout/activity_home_host_0", R.layout.activity_home_host);
      sKeys.put("layout/activity_initiate_collection_and_change_0", R.layout.activity_initiate_collection_and_change);
      sKeys.put("layout/activity_js_h5_0", R.layout.activity_js_h5);
      sKeys.put("layout/activity_js_h5_close_0", R.layout.activity_js_h5_close);
      sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_map_detail_to_im_0", R.layout.activity_map_detail_to_im);
      sKeys.put("layout/activity_map_order_complete_0", R.layout.activity_map_order_complete);
      sKeys.put("layout/activity_map_order_detailed_0", R.layout.activity_map_order_detailed);
      sKeys.put("layout/activity_map_order_initiate_collection_0", R.layout.activity_map_order_initiate_collection);
      sKeys.put("layout/activity_my_bank_0", R.layout.activity_my_bank);
      sKeys.put("layout/activity_notice_setting_0", R.layout.activity_notice_setting);
      sKeys.put("layout/activity_notifacation_0", R.layout.activity_notifacation);
      sKeys.put("layout/activity_on_line_detail_0", R.layout.activity_on_line_detail);
      sKeys.put("layout/activity_on_off_detail_0", R.layout.activity_on_off_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_personal_homepage_0", R.layout.activity_personal_homepage);
      sKeys.put("layout/activity_pricing_rule_0", R.layout.activity_pricing_rule);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_protocol_h5_0", R.layout.activity_protocol_h5);
      sKeys.put("layout/activity_reward_center_list_0", R.layout.activity_reward_center_list);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_user_center_host_0", R.layout.activity_user_center_host);
      sKeys.put("layout/activity_user_setting_host_0", R.layout.activity_user_setting_host);
      sKeys.put("layout/activity_violation_0", R.layout.activity_violation);
      sKeys.put("layout/activity_violation_detail_0", R.layout.activity_violation_detail);
      sKeys.put("layout/activity_violation_list_0", R.layout.activity_violation_list);
      sKeys.put("layout/activity_voice_broadcast_detect_0", R.layout.activity_voice_broadcast_detect);
      sKeys.put("layout/activity_waiting_for_payment_0", R.layout.activity_waiting_for_payment);
      sKeys.put("layout/activity_waiting_for_payment_conversation_0", R.layout.activity_waiting_for_payment_conversation);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_withdral_0", R.layout.activity_withdral);
      sKeys.put("layout/activity_withdrawl_records_0", R.layout.activity_withdrawl_records);
      // From here on the keys are the fragment layouts, in the same order as their local ids 57 to
      // 97. The order has no effect on a HashMap; it only keeps the two tables easy to compare
      // line by line.
      sKeys.put("layout/fragment_account_and_security_0", R.layout.fragment_account_and_security);
      sKeys.put("layout/fragment_cancel_account_0", R.layout.fragment_cancel_account);
      sKeys.put("layout/fragment_cancel_account_not_reading_0", R.layout.fragment_cancel_account_not_reading);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_coupons_apply_records_0", R.layout.fragment_coupons_apply_records);
      sKeys.put("layout/fragment_coupons_voucher_verifacation_0", R.layout.fragment_coupons_voucher_verifacation);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_get_verification_code_0", R.layout.fragment_get_verification_code);
      sKeys.put("layout/fragment_grab_conversation95128_0", R.layout.fragment_grab_conversation95128);
      sKeys.put("layout/fragment_grab_online_0", R.layout.fragment_grab_online);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_short_taking_order_0", R.layout.fragment_home_short_taking_order);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_map_detail_to_im_0", R.layout.fragment_map_detail_to_im);
      sKeys.put("layout/fragment_map_navi_0", R.layout.fragment_map_navi);
      sKeys.put("layout/fragment_map_navi_start_0", R.layout.fragment_map_navi_start);
      sKeys.put("layout/fragment_map_order_complete_0", R.layout.fragment_map_order_complete);
      sKeys.put("layout/fragment_map_order_detailed_0", R.layout.fragment_map_order_detailed);
      sKeys.put("layout/fragment_map_order_driver_cancels_0", R.layout.fragment_map_order_driver_cancels);
      sKeys.put("layout/fragment_map_order_initiate_collection_0", R.layout.fragment_map_order_initiate_collection);
      sKeys.put("layout/fragment_map_order_navi_end_0", R.layout.fragment_map_order_navi_end);
      sKeys.put("layout/fragment_map_order_navi_start_0", R.layout.fragment_map_order_navi_start);
      sKeys.put("layout/fragment_map_order_other_cancels_0", R.layout.fragment_map_order_other_cancels);
      sKeys.put("layout/fragment_map_order_received_0", R.layout.fragment_map_order_received);
      sKeys.put("layout/fragment_map_order_to_im_0", R.layout.fragment_map_order_to_im);
      sKeys.put("layout/fragment_map_order_to_more_0", R.layout.fragment_map_order_to_more);
      sKeys.put("layout/fragment_map_order_to_no_end_point_0", R.layout.fragment_map_order_to_no_end_point);
      sKeys.put("layout/fragment_map_order_verify_phone_number_0", R.layout.fragment_map_order_verify_phone_number);
      sKeys.put("layout/fragment_map_order_waiting_for_passenger_0", R.layout.fragment_map_order_waiting_for_passenger);
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_personal_homepage_0", R.layout.fragment_personal_homepage);
      sKeys.put("layout/fragment_privacy_setting_0", R.layout.fragment_privacy_setting);
      sKeys.put("layout/fragment_reward_center_list_ended_0", R.layout.fragment_reward_center_list_ended);
      sKeys.put("layout/fragment_reward_center_list_run_0", R.layout.fragment_reward_center_list_run);
      sKeys.put("layout/fragment_reward_center_list_to_be_open_0", R.layout.fragment_reward_center_list_to_be_open);
      sKeys.put("layout/fragment_setting_password_0", R.layout.fragment_setting_password);
      sKeys.put("layout/fragment_taking_order_setting_0", R.layout.fragment_taking_order_setting);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_setting_0", R.layout.fragment_user_setting);
      // The toolbar tags are listed like every other layout, so getLayoutId resolves them
      // whichever getDataBinder overload builds their bindings.
      sKeys.put("layout/include_order_toolbar_0", R.layout.include_order_toolbar);
      sKeys.put("layout/include_order_toolbar2_0", R.layout.include_order_toolbar2);
    }
  }
}
