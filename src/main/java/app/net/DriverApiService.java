package app.net;

import com.milevia.baseapp.mvvm.model.data.bean.AddRecordBean;
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse;
import com.milevia.baseapp.mvvm.model.data.bean.CancelCountData;
import com.milevia.baseapp.mvvm.model.data.bean.CouponsJump2PageBean;
import com.milevia.baseapp.mvvm.model.data.bean.DispatchMode;
import com.milevia.baseapp.mvvm.model.data.bean.FeesParams;
import com.milevia.baseapp.mvvm.model.data.bean.FeesYangZhaoBean;
import com.milevia.baseapp.mvvm.model.data.bean.FeesYangZhaoParams;
import com.milevia.baseapp.mvvm.model.data.bean.LastAppInfo;
import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;
import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean;
import com.milevia.baseapp.mvvm.model.data.bean.OssUploadSceneEnum;
import com.milevia.baseapp.mvvm.model.data.bean.ReadMsgListBean;
import com.milevia.baseapp.mvvm.model.data.bean.RouteEvaluationResultContent;
import com.milevia.baseapp.mvvm.model.data.bean.RouteYawBean;
import com.milevia.baseapp.mvvm.model.data.bean.RoutingParams;
import com.milevia.baseapp.mvvm.model.data.bean.SignData;
import com.milevia.baseapp.mvvm.model.data.bean.SignRecord;
import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData;
import com.milevia.baseapp.mvvm.model.data.bean.UserDetail;
import com.milevia.baseapp.mvvm.model.data.bean.UserFeedback;
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo;
import com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail;
import com.milevia.baseapp.mvvm.model.data.bean.bank.BankListBeanList;
import com.milevia.baseapp.mvvm.model.data.bean.bank.BankTypeData;
import com.milevia.baseapp.mvvm.model.data.bean.banner.HomeBannerBean;
import com.milevia.baseapp.mvvm.model.data.bean.bindScan.VehicleBindDetail;
import com.milevia.baseapp.mvvm.model.data.bean.bindScan.VehicleBindStatusList;
import com.milevia.baseapp.mvvm.model.data.bean.card.CouponsModifyBean;
import com.milevia.baseapp.mvvm.model.data.bean.card.CouponsOrderList;
import com.milevia.baseapp.mvvm.model.data.bean.card.ParSubmitApply;
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaListBean;
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaProgressBean;
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ApplyResultDetailBean;
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.CouponsApplyListBean;
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionAccountBean;
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionFlowList;
import com.milevia.baseapp.mvvm.model.data.bean.configBean.NoticePopupConfigBean;
import com.milevia.baseapp.mvvm.model.data.bean.configBean.OriginalConfig;
import com.milevia.baseapp.mvvm.model.data.bean.home.HomeOrderDetail;
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgBean;
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgCommonPhraseBean;
import com.milevia.baseapp.mvvm.model.data.bean.meter.MeterFeeDetailsBean;
import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderQuery;
import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList;
import com.milevia.baseapp.mvvm.model.data.bean.order.HistoryOrderListBean;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListNew;
import com.milevia.baseapp.mvvm.model.data.bean.order.ParGrab;
import com.milevia.baseapp.mvvm.model.data.bean.order.ParamsCommitPaid;
import com.milevia.baseapp.mvvm.model.data.bean.order.PassWaypointParams;
import com.milevia.baseapp.mvvm.model.data.bean.order.PayCodeBean;
import com.milevia.baseapp.mvvm.model.data.bean.order.PayStateBean;
import com.milevia.baseapp.mvvm.model.data.bean.order.RoutingPathBean;
import com.milevia.baseapp.mvvm.model.data.bean.order.TopOrderList;
import com.milevia.baseapp.mvvm.model.data.bean.pricing.PricingRuleBean;
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo;
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardEnd;
import com.milevia.baseapp.mvvm.model.data.bean.setting.NoticeSetting;
import com.milevia.baseapp.mvvm.model.data.bean.violataion.DisposalRecordEntry;
import com.milevia.baseapp.mvvm.model.data.bean.violation.AppealSubmitResult;
import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationListPage;
import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationTicketDetail;
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WalletBlotterEntry;
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WalletInfoBean;
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WithdrawBlotterBean;
import com.milevia.basecomponent.network.BooleanData;
import com.milevia.basecomponent.network.EmptyData;
import com.milevia.basecomponent.network.EmptyDataBoolean;
import com.milevia.basecomponent.network.IntData;
import com.milevia.basecomponent.network.netstate.EmptyDataString;

import app.net.request.JsonRequestBody;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DriverApiService {
    @Headers("Content-Type: application/json")
    @POST("sms/send_code")
    Object requestVerifyCode(@Body JsonRequestBody params, Continuation<? super ApiResponse<EmptyData>> continuation);

    @Headers("Content-Type: application/json")
    @POST("sms/verify_code")
    Object checkVerifyCode(@Body JsonRequestBody params, Continuation<? super ApiResponse<EmptyData>> continuation);

    @Headers("Content-Type: application/json")
    @POST("driver/index/submitMode")
    Object upDateDispatchMode(@Body JsonRequestBody body, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("driver/index/confirmSubmitMode")
    Object confirmDispatchMode(@Body JsonRequestBody body, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("order/update_order_amount")
    Object updateOrderAmount(@Body FeesParams params, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("order/driver_confirm_fee")
    Object driverConfirmFee(@Body FeesParams params, Continuation<? super EmptyData> continuation);

    @GET("pay/get_pay_code")
    @Headers("Content-Type: application/json")
    Object getPayCode(@Query("order_no") String orderId, @Query("business_type") int businessType,
            Continuation<? super ApiResponse<OrderDetailInfo>> continuation);

    @GET("exchange/isSelf")
    @Headers("Content-Type: application/json")
    Object getIsSelfExchange(Continuation<? super BooleanData> continuation);

    @GET("order/get_driving_order/{orderNo}")
    @Headers("Content-Type: application/json")
    Object getOneDrivingOrderInfo(@Path("orderNo") String oderNO, Continuation<? super ApiResponse<OrderInfo>> continuation);

    @GET("order/info")
    @Headers("Content-Type: application/json")
    Object getOrderInfoByType(@Query("order_no") String orderNo, @Query("business_type") int businessType,
            Continuation<? super ApiResponse<OrderDetailInfo>> continuation);

    @GET("charge/get_charge_fee")
    @Headers("Content-Type: application/json")
    Object getChargeFee(@Query("order_no") String orderNo, @Query("business_type") int businessType,
            Continuation<? super ApiResponse<MeterFeeDetailsBean>> continuation);

    @GET("bank/card/opened")
    @Headers("Content-Type: application/json")
    Object checkWithdraw(Continuation<? super EmptyData> continuation);

    @GET("exchangeBullionApplication/is_repeated_apply")
    @Headers("Content-Type: application/json")
    Object isRepeatedapply(Continuation<? super IntData> continuation);

    @GET("exchangeBullionApplication/jumpToPage")
    @Headers("Content-Type: application/json")
    Object jumpExchangeBullionPage(Continuation<? super IntData> continuation);

    @GET("driver/wallet/acct/available-balance")
    @Headers("Content-Type: application/json")
    Object getAvailAbleBalance(Continuation<? super WalletInfoBean> continuation);

    @GET("contactPhone/{phoneType}")
    @Headers("Content-Type: application/json")
    Object getConnectPhone(@Path("phoneType") String type,
                      @Query("order_no") String orderId,
                      Continuation<? super EmptyDataString> continuation);

    @GET("contactPhone/get_customer_service_phone")
    @Headers("Content-Type: application/json")
    Object getService(Continuation<? super EmptyDataString> continuation);

    @Headers("Content-Type: application/json")
    @POST("order/verify_passenger")
    Object verifyPassenger(@Body JsonRequestBody params, Continuation<? super EmptyData> continuation);

    @GET("popup/config/queryPopupList")
    @Headers("Content-Type: application/json")
    Object getPopupList(Continuation<? super ApiResponse<List<NoticePopupConfigBean>>> continuation);

    @GET("activity/incentive/center/page/list/end")
    @Headers("Content-Type: application/json")
    Object getEndReward(
        @Query("page_num") int page_num, @Query("page_size") int page_size,
        Continuation<? super ApiResponse<RewardEnd>> continuation);

    @GET("app/version/info/v2/lastVersion")
    @Headers("Content-Type: application/json")
    Object getLastVersion(
        @Query("version_num") String versionNum,
        @Query("platform") int platform,
        @Query("mobile_phone_brand") String mobilePhoneBrand,
        @Query("phone_model") String phoneModel,
        @Query("android_id") String androidId,
        @Query("imei") String imei,
        Continuation<? super ApiResponse<LastAppInfo>> continuation);

    @GET("bank/card/list")
    @Headers("Content-Type: application/json")
    Object bankCardList(@Query("page_num") Integer page_num, @Query("page_size") Integer page_size,
            Continuation<? super BankListBeanList> continuation);

    @Headers("Content-Type: application/json")
    @POST("pay/pay_success")
    Object commitPayParams(@Body ParamsCommitPaid parGrab, Continuation<? super PayCodeBean> continuation);

    @GET("order/has_un_paid_order")
    @Headers("Content-Type: application/json")
    Object hasUnpaidOrder(Continuation<? super BooleanData> continuation);

    @Headers("Content-Type: application/json")
    @POST("grabOrderHall/grab/tc/commit")
    Object commitGrabOrder(@Body ParGrab parGrab, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("order/cancel")
    Object orderCancel(@Body JsonRequestBody orderCancel, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("order/delivered")
    Object orderDelivered(@Body JsonRequestBody body, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("login/encrypt/login_by_phone")
    Object codeCommit(@Body JsonRequestBody params, Continuation<? super ApiResponse<LoginInfo>> continuation);

    @Headers("Content-Type: application/json")
    @POST("login/encrypt/login_by_pwd")
    Object passwordCommit(@Body JsonRequestBody params, Continuation<? super ApiResponse<LoginInfo>> continuation);

    @Headers("Content-Type: application/json")
    @POST("user/set_password")
    Object setPassword(@Body JsonRequestBody params, Continuation<? super ApiResponse<EmptyData>> continuation);

    @Headers("Content-Type: application/json")
    @POST("user/update_password")
    Object updatePassword(@Body JsonRequestBody params, Continuation<? super ApiResponse<EmptyData>> continuation);

    @GET("order/order_list")
    @Headers("Content-Type: application/json")
    Object getOrderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                         @Query("business_type") int businessType, Continuation<? super OrderListNew> continuation);

    @GET("order/order_list")
    @Headers("Content-Type: application/json")
    Object getFinishOrderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                         @Query("business_type") int businessType, @Query("driver_order_state") int state,
                         Continuation<? super OrderListNew> continuation);

    @Headers("Content-Type: application/json")
    @POST("order/driver_arrive")
    Object driverArrive(@Body JsonRequestBody parGrab, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("order/driver_navigation")
    Object driverNavigation(@Body JsonRequestBody parGrab, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("bank/card/withdraw/bind")
    Object bindCard(@Body JsonRequestBody parGrab, Continuation<? super ApiResponse<EmptyData>> continuation);

    @Headers("Content-Type: application/json")
    @POST("bank/card/withdraw/unbind")
    Object unbindCard(@Body JsonRequestBody parGrab, Continuation<? super ApiResponse<EmptyData>> continuation);

    @GET("driver/wallet/blotter/wallet-blotter")
    @Headers("Content-Type: application/json")
    Object walletBlotter(@Query("date") String date,
                    @Query("page_num") int page_num, @Query("page_size") int page_size,
                    Continuation<? super WalletBlotterEntry> continuation);

    @GET("disposal/page")
    @Headers("Content-Type: application/json")
    Object disposalPage(@Query("page_num") int page_num, @Query("page_size") int page_size,
            Continuation<? super DisposalRecordEntry> continuation);

    @Headers("Content-Type: application/json")
    @POST("exchange/modify")
    Object modifyExchange(@Body JsonRequestBody params, Continuation<? super CouponsModifyBean> continuation);

    @Headers("Content-Type: application/json")
    @POST("exchange/orderDetails")
    Object getExchangeOrderDetails(@Body JsonRequestBody params, Continuation<? super CouponsOrderList> continuation);

    @GET("driver/wallet/blotter/withdraw-blotter")
    @Headers("Content-Type: application/json")
    Object withdrawBlotter(
        @Query("page_num") int pageNum, @Query("start_time") String startTime, @Query("end_time") String endTime,
        @Query("page_size") int pageSize,
        Continuation<? super WithdrawBlotterBean> continuation);

    @GET("exchangeBullionFlow/list")
    @Headers("Content-Type: application/json")
    Object exchangeBullionFlowList(
        @Query("date") String date,
        @Query("page_num") int pageNum,
        @Query("page_size") int pageSize,
        Continuation<? super ExchangeBullionFlowList> continuation);

    @GET("qrcode/info/qrcodeBoundLocation")
    @Headers("Content-Type: application/json")
    Object scanQrCodeGetVehicleBoundList(Continuation<? super VehicleBindStatusList> continuation);

    @GET("qrcode/info/qrcodeBoundDetails")
    @Headers("Content-Type: application/json")
    Object queryQrCode(
        @Query("code_url") String codeUrl,
        Continuation<? super ApiResponse<VehicleBindDetail>> continuation);

    @GET("exchangeBullionApplication/detail/{applicationNo}")
    @Headers("Content-Type: application/json")
    Object getApplyResultDetail(@Path("applicationNo") String applicationNo,
            Continuation<? super ApiResponse<ApplyResultDetailBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("login/log_out")
    Object logOut(Continuation<? super ApiResponse<EmptyData>> continuation);

    @Headers("Content-Type: application/json")
    @POST("login/log_off")
    Object logOff(Continuation<? super ApiResponse<EmptyData>> continuation);

    @GET("driver/info/detail")
    @Headers("Content-Type: application/json")
    Object getDriverDetailInfo(Continuation<? super ApiResponse<UserInfoDetail>> continuation);

    @Headers("Content-Type: application/json")
    @POST("driver/info/modifyPhone")
    Object changePhone(@Body JsonRequestBody parGrab, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("contract-sign/initiate-sign")
    Object getInitiateSign(@Body JsonRequestBody body, Continuation<? super ApiResponse<SignData>> continuation);

    @Headers("Content-Type: application/json")
    @POST("contract-sign/sign")
    Object getSign(@Body JsonRequestBody body, Continuation<? super ApiResponse<SignData>> continuation);

    @Headers("Content-Type: application/json")
    @POST("driver/wallet/withdraw/withdraw")
    Object applyWithdraw(@Body JsonRequestBody body, Continuation<? super EmptyData> continuation);

    @GET("homePage/top_order_List")
    @Headers("Content-Type: application/json")
    Object getSupplyOrderList(Continuation<? super TopOrderList> continuation);

    @Headers("Content-Type: application/json")
    @POST("track/routing")
    Object queryRoutingPath(@Body RoutingParams params, Continuation<? super RoutingPathBean> continuation);

    @Headers("Content-Type: application/json")
    @POST("order/place_yangzhao_order")
    Object placeYangzhaoOrder(@Body FeesYangZhaoParams parm, Continuation<? super ApiResponse<FeesYangZhaoBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("track/driving/report")
    Object reportLocation(@Body RouteYawBean params, Continuation<? super EmptyData> continuation);

    //获取首页数据
    @GET("driver/index/detailByConfig")
    @Headers("Content-Type: application/json")
    Object getHomeOrderDetail(Continuation<? super ApiResponse<HomeOrderDetail>> continuation);

    @GET("order/get_today_cancelable_count")
    @Headers("Content-Type: application/json")
    Object getCancelOrderCount(Continuation<? super CancelCountData> continuation);

    @GET("order/get_unfinish_order")
    @Headers("Content-Type: application/json")
    Object getUnderStayOrder(Continuation<? super ApiResponse<OrderInfo>> continuation);

    @GET("sign/record/recordList")
    @Headers("Content-Type: application/json")
    Object getSignRecords(@Query("query_date") String query_date, Continuation<? super SignRecord> continuation);

    @GET("driver/index/updateStatus")
    @Headers("Content-Type: application/json")
    Object driverStatusUpdate(@Query("status") boolean status, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("exchangeBullionApplication/create")
    Object applyCoupons(@Body ParSubmitApply body, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("exchangeBullionApplication/create")
    Object createExchangeApplication(@Body ParSubmitApply body, Continuation<? super StringTypeData> continuation);

    @Headers("Content-Type: application/json")
    @POST("exchange/quotaList")
    Object quotaList(@Body JsonRequestBody body, Continuation<? super QuotaListBean> continuation);

    //收益界面--获取自己的账户金额等信息
    @GET("driver/wallet/acct/info")
    @Headers("Content-Type: application/json")
    Object getIncomeAccount(Continuation<? super WalletInfoBean> continuation);

    @GET("sign/status/hasSignedDriver")
    @Headers("Content-Type: application/json")
    Object hasSignedDriver(Continuation<? super EmptyData> continuation);

    //收益界面--查询签到状态
    @GET("sign/status/{sign}")
    @Headers("Content-Type: application/json")
    Object getSignStatus(@Path("sign") String sign, Continuation<? super EmptyData> continuation);

    @GET("im/message/info/unReadNum/{orderId}")
    @Headers("Content-Type: application/json")
    Object getUnreadMsg(@Path("orderId") String orderId, Continuation<? super CancelCountData> continuation);

    @Headers("Content-Type: application/json")
    @POST("im/message/info/batch/readMsg")
    Object readMessages(@Body ReadMsgListBean body, Continuation<? super EmptyData> continuation);

    @GET("im/message/info/his/list")
    @Headers("Content-Type: application/json")
    Object queryImMsg(@Query("order_id") String orderId,
                 @Query("chat_id") Integer chatId,
                 @Query("msg_type") Integer msgType,
                 @Query("min_time") Long minTime,
                 @Query("max_time") Long maxTime,
                 @Query("page_num") int pageNum,
                 @Query("page_size") int pageSize,
                 Continuation<? super ImMsgBean> continuation);

    @Headers("Content-Type: application/json")
    @POST("exchange/apply")
    Object applyExchange(@Body JsonRequestBody params, Continuation<? super EmptyData> continuation);

    @GET("exchange/repurchaseList")
    @Headers("Content-Type: application/json")
    Object getReurchaseList(Continuation<? super QuotaListBean> continuation);

    @Headers("Content-Type: application/json")
    @POST("bank/card/withdraw/sms/back_fill")
    Object confirmApply(@Body JsonRequestBody params, Continuation<? super ApiResponse<EmptyData>> continuation);

    @Headers("Content-Type: application/json")
    @POST("exchange/progress")
    Object exchangeProgress(@Body JsonRequestBody params, Continuation<? super ApiResponse<QuotaProgressBean>> continuation);

    @GET("exchangeBullionAccount/jump_to_page")
    @Headers("Content-Type: application/json")
    Object exchangeCoupons(Continuation<? super ApiResponse<CouponsJump2PageBean>> continuation);

    @GET("exchangeBullionApplication/list")
    @Headers("Content-Type: application/json")
    Object getExchangeBullionApplicationList(
        @Query("page_num") int page_num,
        @Query("start_time") String startTime,
        @Query("end_time") String endTime,
        @Query("page_size") int pageSize,
        Continuation<? super CouponsApplyListBean> continuation);

    @Headers("Content-Type: application/json")
    @POST("order/rest_after_finished")
    Object updateDriverResting(@Body JsonRequestBody body, Continuation<? super EmptyData> continuation);

    @GET("exchangeBullionAccount/info")
    @Headers("Content-Type: application/json")
    Object getIncomeRefund(Continuation<? super ApiResponse<ExchangeBullionAccountBean>> continuation);

    @GET("grabOrderHall/list")
    @Headers("Content-Type: application/json")
    Object orderHallList(@Query("page_num") int pageNum, @Query("sort_order_type") int sortOrderType,
                    @Query("order_time_start") String startTime, @Query("order_time_end") String endTime,
                    @Query("page_size") int pageSize, @Query("driverPoint.lat") double lat,
                    @Query("driverPoint.lng") double lng, @Query("business_type") int businessType,
                    Continuation<? super HallGrabOrderList> continuation);

    @GET("grabOrderHall/grab/tc/query/{orderNo}")
    @Headers("Content-Type: application/json")
    Object queryGrabState(@Path("orderNo") String orderNo, Continuation<? super ApiResponse<GrabOrderQuery>> continuation);

    @GET("message/notice/settings/query")
    @Headers("Content-Type: application/json")
    Object noticeSettings(Continuation<? super ApiResponse<NoticeSetting>> continuation);

    @Headers("Content-Type: application/json")
    @POST("message/notice/settings/update")
    Object saveHint(@Body JsonRequestBody params, Continuation<? super EmptyData> continuation);

    @GET("file/get_sts_token_login")
    @Headers("Content-Type: application/json")
    Object getStsToken(@Query("scene") int scene, Continuation<? super ApiResponse<OssTokenBean>> continuation);

    //录音记录
    @Headers("Content-Type: application/json")
    @POST("recordingFileRecord/create")
    Object createPhoneRecord(@Body AddRecordBean record, Continuation<? super ApiResponse<EmptyData>> continuation);

    @GET("user/details")
    @Headers("Content-Type: application/json")
    Object getUserDetail(Continuation<? super ApiResponse<UserDetail>> continuation);

    @Headers("Content-Type: application/json")
    @POST("evaluation/submit")
    Object submitEvaluation(@Body JsonRequestBody params, Continuation<? super EmptyData> continuation);

    @GET("evaluation/queryEvaluationByOrderNo")
    @Headers("Content-Type: application/json")
    Object queryRateInfo(@Query(value = "order_no") String orderNo,
            Continuation<? super RouteEvaluationResultContent> continuation);

    @GET("qrcode/info/vehicleBindQrcode")
    @Headers("Content-Type: application/json")
    Object changeVehicle(@Query(value = "code_url") String codeUrl, Continuation<? super EmptyData> continuation);

    @GET("qrcode/info/confirmBind")
    @Headers("Content-Type: application/json")
    Object confirmBindQrcode(@Query(value = "code_url") String codeUrl, Continuation<? super EmptyData> continuation);

    @GET("im/common/expression/page")
    @Headers("Content-Type: application/json")
    Object imCommonPhrase(@Query("page_num") Integer pageNum,
                               @Query("page_size") Integer pageSize,
                               Continuation<? super ImMsgCommonPhraseBean> continuation);

    @GET("qrLogin/confirm")
    @Headers("Content-Type: application/json")
    Object confirmQrLogin(@Query(value = "url") String url, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("bank/card/card_type")
    Object getCardBankType(@Body JsonRequestBody body, Continuation<? super BankTypeData> continuation);

    @GET("driver/vehicle/validBound")
    @Headers("Content-Type: application/json")
    Object getVehicleBound(Continuation<? super ApiResponse<EmptyData>> continuation);

    @Headers("Content-Type: application/json")
    @POST("user/info")
    Object getUserInfo(Continuation<? super ApiResponse<UserInfo>> continuation);

    @GET("activity/home-page/incentive/tab")
    @Headers("Content-Type: application/json")
    Object getHomeRewardTabInfo(Continuation<? super ApiResponse<ArrayList<RewardCardInfo>>> continuation);

    @GET("activity/incentive/center/list/pre")
    @Headers("Content-Type: application/json")
    Object getNewRewardInfo(Continuation<? super ApiResponse<ArrayList<RewardCardInfo>>> continuation);

    @GET("activity/incentive/center/list/ing")
    @Headers("Content-Type: application/json")
    Object getActiveRewardInfo(Continuation<? super ApiResponse<ArrayList<RewardCardInfo>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("activity/incentive/center/join")
    Object signRewardRules(@Body JsonRequestBody body, Continuation<? super EmptyData> continuation);

    @GET("order/detail/{orderNo}")
    @Headers("Content-Type: application/json")
    Object getOrderDetail(@Path("orderNo") String orderNo, Continuation<? super ApiResponse<OrderDetailInfo>> continuation);

    @Headers("Content-Type: application/json")
    @POST("order/is_destination_scope")
    Object validateOrderDestination(@Body JsonRequestBody body, Continuation<? super EmptyDataBoolean> continuation);

    @Headers("Content-Type: application/json")
    @POST("disposal/report")
    Object reportDisposal(@Body JsonRequestBody body, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("track/yaw")
    Object reportYaw(@Body RouteYawBean params, Continuation<? super EmptyData> continuation);

    @Headers("Content-Type: application/json")
    @POST("userFeedback/create")
    Object submitUserFeedback(@Body UserFeedback body, Continuation<? super ApiResponse<EmptyData>> continuation);

    @Headers("Content-Type: application/json")
    @POST("ocr/identify/licenseIdentify")
    Object ocrLicenseIdentify(@Body JsonRequestBody params, Continuation<? super ApiResponse<EmptyData>> continuation);

    @Headers("Content-Type: application/json")
    @POST("driver/info/updateAngleCertificate")
    Object updateAngleCert(@Body JsonRequestBody body, Continuation<? super ApiResponse<EmptyData>> continuation);

    @Headers("Content-Type: application/json")
    @POST("center/config/query")
    Object centerConfigQuery(@Body JsonRequestBody body, Continuation<? super ApiResponse<OriginalConfig>> continuation);

    @Headers("Content-Type: application/json")
    @POST("order/pass_waypoint")
    Object passWayPoint(@Body PassWaypointParams params, Continuation<? super EmptyDataString> continuation);

    @GET("driver/index/queryMode")
    @Headers("Content-Type: application/json")
    Object queryDispatchMode(Continuation<? super ApiResponse<DispatchMode>> continuation);

    @GET("historyOrder/list")
    @Headers("Content-Type: application/json")
    Object getHistoryOrderList(
        @Query("order_time_start") String orderTimeStart,
        @Query("order_time_end") String orderTimeEnd,
        @Query("pageNum") int pageNum,
        @Query("pageSize") int pageSize,
        Continuation<? super HistoryOrderListBean> continuation);

    @GET("carousel/config/queryCarouselList")
    @Headers("Content-Type: application/json")
    Object queryCarouselList(Continuation<? super ApiResponse<List<HomeBannerBean>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("popup/config/queryPopupListByPopupNos")
    Object queryPopupListByNames(@Body JsonRequestBody body,
            Continuation<? super ApiResponse<List<NoticePopupConfigBean>>> continuation);

    @GET("pay/get_pay_state")
    @Headers("Content-Type: application/json")
    Object getPayState(@Query("order_no") String orderId, @Query("business_type") int businessType,
            Continuation<? super ApiResponse<PayStateBean>> continuation);

    @GET("contract/get_url/{biz_no}")
    @Headers("Content-Type: application/json")
    Object getContractInfo(@Path("biz_no") String bizNo, Continuation<? super StringTypeData> continuation);

    @GET("pricing/query_rule/{orderNo}")
    @Headers("Content-Type: application/json")
    Object queryPricingRule(@Path("orderNo") String orderNo, Continuation<? super ApiResponse<PricingRuleBean>> continuation);

    @Headers("Content-Type: application/json")
    @POST("ticket/appeal/submit")
    Object submitTicketAppeal(@Body JsonRequestBody params, Continuation<? super ApiResponse<AppealSubmitResult>> continuation);

    @GET("ticket/violation/page")
    @Headers("Content-Type: application/json")
    Object getViolationPage(
        @Query("page_num") int page_num,
        @Query("page_size") int page_size,
        Continuation<? super ApiResponse<ViolationListPage>> continuation);

    @GET("ticket/violation/detail")
    @Headers("Content-Type: application/json")
    Object getViolationDetail(
        @Query("ticket_no") String ticketNo,
        Continuation<? super ApiResponse<ViolationTicketDetail>> continuation);

    @GET("ticket/violation/listByOrderNo")
    @Headers("Content-Type: application/json")
    Object getViolationByOrderNo(
        @Query("order_no") String orderNo,
        Continuation<? super ApiResponse<List<ViolationTicketDetail>>> continuation);

    // Default-argument bridges: each bit of mask marks a parameter that takes its default value.
    final class DefaultImpls {
        public static Object bankCardList$default(DriverApiService service, Integer pageNum, Integer pageSize,
                Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bankCardList");
            }
            return service.bankCardList((mask & 1) != 0 ? Integer.valueOf(0) : pageNum,
                    (mask & 2) != 0 ? Integer.valueOf(99) : pageSize, continuation);
        }

        public static Object getOrderList$default(DriverApiService service, int pageNum, int pageSize, int businessType,
                Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrderList");
            }
            return service.getOrderList(pageNum, pageSize, (mask & 4) != 0 ? 1 : businessType, continuation);
        }

        public static Object getStsToken$default(DriverApiService service, int scene, Continuation continuation,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStsToken");
            }
            return service.getStsToken((mask & 1) != 0 ? OssUploadSceneEnum.LOG_UPLOAD.getScene() : scene, continuation);
        }

        public static Object imCommonPhrase$default(DriverApiService service, Integer pageNum, Integer pageSize,
                Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: imCommonPhrase");
            }
            return service.imCommonPhrase((mask & 1) != 0 ? Integer.valueOf(0) : pageNum,
                    (mask & 2) != 0 ? Integer.valueOf(Integer.MAX_VALUE) : pageSize, continuation);
        }

        public static Object queryImMsg$default(DriverApiService service, String orderId, Integer chatId,
                Integer msgType, Long minTime, Long maxTime, int pageNum, int pageSize,
                Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryImMsg");
            }
            return service.queryImMsg(orderId, (mask & 2) != 0 ? null : chatId, (mask & 4) != 0 ? null : msgType,
                    (mask & 8) != 0 ? null : minTime, (mask & 0x10) != 0 ? null : maxTime,
                    (mask & 0x20) != 0 ? 1 : pageNum, (mask & 0x40) != 0 ? Integer.MAX_VALUE : pageSize,
                    continuation);
        }
    }
}
