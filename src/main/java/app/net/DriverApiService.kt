/*
 * Declares the driver app's HTTP endpoints for Retrofit as suspend functions, each path relative
 * to the client's base URL. Most write calls take a JsonRequestBody built through ApiConfig, and
 * some take typed beans for the client's converter. Results come either wrapped in ApiResponse or
 * as a bare type, so callers unwrap according to each signature. Retrofit leaves a null @Query
 * value out of the URL but throws for a null @Path or @Body argument. Kotlin default arguments
 * here apply only to Kotlin callers.
 */
package app.net

import com.milevia.baseapp.mvvm.model.data.bean.AddRecordBean
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.CancelCountData
import com.milevia.baseapp.mvvm.model.data.bean.CouponsJump2PageBean
import com.milevia.baseapp.mvvm.model.data.bean.DispatchMode
import com.milevia.baseapp.mvvm.model.data.bean.FeesParams
import com.milevia.baseapp.mvvm.model.data.bean.FeesYangZhaoBean
import com.milevia.baseapp.mvvm.model.data.bean.FeesYangZhaoParams
import com.milevia.baseapp.mvvm.model.data.bean.LastAppInfo
import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo
import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean
import com.milevia.baseapp.mvvm.model.data.bean.OssUploadSceneEnum
import com.milevia.baseapp.mvvm.model.data.bean.ReadMsgListBean
import com.milevia.baseapp.mvvm.model.data.bean.RouteEvaluationResultContent
import com.milevia.baseapp.mvvm.model.data.bean.RouteYawBean
import com.milevia.baseapp.mvvm.model.data.bean.RoutingParams
import com.milevia.baseapp.mvvm.model.data.bean.SignData
import com.milevia.baseapp.mvvm.model.data.bean.SignRecord
import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData
import com.milevia.baseapp.mvvm.model.data.bean.UserDetail
import com.milevia.baseapp.mvvm.model.data.bean.UserFeedback
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail
import com.milevia.baseapp.mvvm.model.data.bean.bank.BankListBeanList
import com.milevia.baseapp.mvvm.model.data.bean.bank.BankTypeData
import com.milevia.baseapp.mvvm.model.data.bean.banner.HomeBannerBean
import com.milevia.baseapp.mvvm.model.data.bean.bindScan.VehicleBindDetail
import com.milevia.baseapp.mvvm.model.data.bean.bindScan.VehicleBindStatusList
import com.milevia.baseapp.mvvm.model.data.bean.card.CouponsModifyBean
import com.milevia.baseapp.mvvm.model.data.bean.card.CouponsOrderList
import com.milevia.baseapp.mvvm.model.data.bean.card.ParSubmitApply
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaListBean
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaProgressBean
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ApplyResultDetailBean
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.CouponsApplyListBean
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionAccountBean
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionFlowList
import com.milevia.baseapp.mvvm.model.data.bean.configBean.NoticePopupConfigBean
import com.milevia.baseapp.mvvm.model.data.bean.configBean.OriginalConfig
import com.milevia.baseapp.mvvm.model.data.bean.home.HomeOrderDetail
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgBean
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgCommonPhraseBean
import com.milevia.baseapp.mvvm.model.data.bean.meter.MeterFeeDetailsBean
import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderQuery
import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList
import com.milevia.baseapp.mvvm.model.data.bean.order.HistoryOrderListBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListNew
import com.milevia.baseapp.mvvm.model.data.bean.order.ParGrab
import com.milevia.baseapp.mvvm.model.data.bean.order.ParamsCommitPaid
import com.milevia.baseapp.mvvm.model.data.bean.order.PassWaypointParams
import com.milevia.baseapp.mvvm.model.data.bean.order.PayCodeBean
import com.milevia.baseapp.mvvm.model.data.bean.order.PayStateBean
import com.milevia.baseapp.mvvm.model.data.bean.order.RoutingPathBean
import com.milevia.baseapp.mvvm.model.data.bean.order.TopOrderList
import com.milevia.baseapp.mvvm.model.data.bean.pricing.PricingRuleBean
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardEnd
import com.milevia.baseapp.mvvm.model.data.bean.setting.NoticeSetting
import com.milevia.baseapp.mvvm.model.data.bean.violataion.DisposalRecordEntry
import com.milevia.baseapp.mvvm.model.data.bean.violation.AppealSubmitResult
import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationListPage
import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationTicketDetail
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WalletBlotterEntry
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WalletInfoBean
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WithdrawBlotterBean
import com.milevia.basecomponent.network.BooleanData
import com.milevia.basecomponent.network.EmptyData
import com.milevia.basecomponent.network.EmptyDataBoolean
import com.milevia.basecomponent.network.IntData
import com.milevia.basecomponent.network.netstate.EmptyDataString

import app.net.request.JsonRequestBody


import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DriverApiService {
    /**
     * Both SMS calls wrap EmptyData in ApiResponse, so success is read from the wrapper; a null
     * body makes Retrofit throw before any request is sent.
     */
    @Headers("Content-Type: application/json")
    @POST("sms/send_code")
    suspend fun requestVerifyCode(@Body params: JsonRequestBody?): ApiResponse<EmptyData>

    /**
     * Same body type and result as send_code; only the path differs.
     */
    @Headers("Content-Type: application/json")
    @POST("sms/verify_code")
    suspend fun checkVerifyCode(@Body params: JsonRequestBody?): ApiResponse<EmptyData>

    /**
     * upDateDispatchMode and confirmDispatchMode post to sibling driver/index paths and both
     * return a bare EmptyData with no ApiResponse wrapper.
     */
    @Headers("Content-Type: application/json")
    @POST("driver/index/submitMode")
    suspend fun upDateDispatchMode(@Body body: JsonRequestBody?): EmptyData

    /**
     * Bare EmptyData result; queryDispatchMode reads the mode back with a GET under the same
     * prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("driver/index/confirmSubmitMode")
    suspend fun confirmDispatchMode(@Body body: JsonRequestBody?): EmptyData

    /**
     * Takes a typed FeesParams for the converter to serialize, not a JsonRequestBody map.
     */
    @Headers("Content-Type: application/json")
    @POST("order/update_order_amount")
    suspend fun updateOrderAmount(@Body params: FeesParams?): EmptyData

    /**
     * Same FeesParams body as updateOrderAmount, sent to a different order path.
     */
    @Headers("Content-Type: application/json")
    @POST("order/driver_confirm_fee")
    suspend fun driverConfirmFee(@Body params: FeesParams?): EmptyData

    /**
     * A null orderId is dropped from the URL while business_type, an Int, is always sent; the
     * reply is OrderDetailInfo inside ApiResponse.
     */
    @GET("pay/get_pay_code")
    @Headers("Content-Type: application/json")
    suspend fun getPayCode(@Query("order_no") orderId: String?, @Query("business_type") businessType: Int): ApiResponse<OrderDetailInfo>

    /**
     * No parameters; the answer is a BooleanData rather than an ApiResponse.
     */
    @GET("exchange/isSelf")
    @Headers("Content-Type: application/json")
    suspend fun getIsSelfExchange(): BooleanData

    /**
     * Retrofit puts the argument into {orderNo}; a null argument throws before the call.
     */
    @GET("order/get_driving_order/{orderNo}")
    @Headers("Content-Type: application/json")
    suspend fun getOneDrivingOrderInfo(@Path("orderNo") oderNO: String?): ApiResponse<OrderInfo>

    /**
     * order_no and business_type go in the query; same result type as getPayCode and
     * getOrderDetail.
     */
    @GET("order/info")
    @Headers("Content-Type: application/json")
    suspend fun getOrderInfoByType(@Query("order_no") orderNo: String?, @Query("business_type") businessType: Int): ApiResponse<OrderDetailInfo>

    /**
     * Same order_no and business_type query; MeterFeeDetailsBean inside ApiResponse.
     */
    @GET("charge/get_charge_fee")
    @Headers("Content-Type: application/json")
    suspend fun getChargeFee(@Query("order_no") orderNo: String?, @Query("business_type") businessType: Int): ApiResponse<MeterFeeDetailsBean>

    /**
     * A GET whose only result is a bare EmptyData.
     */
    @GET("bank/card/opened")
    @Headers("Content-Type: application/json")
    suspend fun checkWithdraw(): EmptyData

    /**
     * Returns IntData with no parameters; jumpExchangeBullionPage below has the same shape.
     */
    @GET("exchangeBullionApplication/is_repeated_apply")
    @Headers("Content-Type: application/json")
    suspend fun isRepeatedapply(): IntData

    /**
     * Same IntData shape as isRepeatedapply, on the same exchangeBullionApplication prefix.
     */
    @GET("exchangeBullionApplication/jumpToPage")
    @Headers("Content-Type: application/json")
    suspend fun jumpExchangeBullionPage(): IntData

    /**
     * Shares WalletInfoBean with getIncomeAccount but reads a different acct path.
     */
    @GET("driver/wallet/acct/available-balance")
    @Headers("Content-Type: application/json")
    suspend fun getAvailAbleBalance(): WalletInfoBean

    /**
     * {phoneType} comes from type and must not be null, while a null orderId only leaves order_no
     * out of the query.
     */
    @GET("contactPhone/{phoneType}")
    @Headers("Content-Type: application/json")
    suspend fun getConnectPhone(@Path("phoneType") type: String?, @Query("order_no") orderId: String?): EmptyDataString

    /**
     * The reply is read as EmptyDataString, the same type getConnectPhone uses.
     */
    @GET("contactPhone/get_customer_service_phone")
    @Headers("Content-Type: application/json")
    suspend fun getService(): EmptyDataString

    /**
     * ApiConfig.buildOrderBodyWithDefaults can build this body: order_no, driver position and
     * passenger_end_phone.
     */
    @Headers("Content-Type: application/json")
    @POST("order/verify_passenger")
    suspend fun verifyPassenger(@Body params: JsonRequestBody?): EmptyData

    /**
     * List inside ApiResponse; queryPopupListByNames returns the same bean type through a POST.
     */
    @GET("popup/config/queryPopupList")
    @Headers("Content-Type: application/json")
    suspend fun getPopupList(): ApiResponse<List<NoticePopupConfigBean>>

    /**
     * Paged with page_num and page_size, unlike the order list calls that use pageNum and
     * pageSize.
     */
    @GET("activity/incentive/center/page/list/end")
    @Headers("Content-Type: application/json")
    suspend fun getEndReward(@Query("page_num") page_num: Int, @Query("page_size") page_size: Int): ApiResponse<RewardEnd>

    /**
     * Six query values; any null String among them is left out of the URL, while platform is
     * always sent.
     */
    @GET("app/version/info/v2/lastVersion")
    @Headers("Content-Type: application/json")
    suspend fun getLastVersion(@Query("version_num") versionNum: String?, @Query("platform") platform: Int, @Query("mobile_phone_brand") mobilePhoneBrand: String?, @Query("phone_model") phoneModel: String?, @Query("android_id") androidId: String?, @Query("imei") imei: String?): ApiResponse<LastAppInfo>

    /**
     * Kotlin callers that omit paging send page_num=0 and page_size=99; passing null drops the
     * parameter instead.
     */
    @GET("bank/card/list")
    @Headers("Content-Type: application/json")
    suspend fun bankCardList(@Query("page_num") page_num: Int? = 0, @Query("page_size") page_size: Int? = 99): BankListBeanList

    /**
     * Posts a typed ParamsCommitPaid and gets a PayCodeBean back directly, not inside ApiResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("pay/pay_success")
    suspend fun commitPayParams(@Body parGrab: ParamsCommitPaid?): PayCodeBean

    /**
     * BooleanData with no parameters, like getIsSelfExchange.
     */
    @GET("order/has_un_paid_order")
    @Headers("Content-Type: application/json")
    suspend fun hasUnpaidOrder(): BooleanData

    /**
     * Posts a typed ParGrab; queryGrabState takes one order number on the matching query path.
     */
    @Headers("Content-Type: application/json")
    @POST("grabOrderHall/grab/tc/commit")
    suspend fun commitGrabOrder(@Body parGrab: ParGrab?): EmptyData

    /**
     * ApiConfig.createOrderHashMap can build this body and adds cancel_reason only when a reason
     * is passed.
     */
    @Headers("Content-Type: application/json")
    @POST("order/cancel")
    suspend fun orderCancel(@Body orderCancel: JsonRequestBody?): EmptyData

    /**
     * Same bare EmptyData result as orderCancel and driverArrive; the body is a prebuilt JSON map.
     */
    @Headers("Content-Type: application/json")
    @POST("order/delivered")
    suspend fun orderDelivered(@Body body: JsonRequestBody?): EmptyData

    /**
     * Both login calls sit under login/encrypt, but ApiConfig.createEncryptedBody returns plain
     * JSON, so the map goes out as built; SessionStore.saveLoginInfo takes a LoginInfo of this
     * result's type.
     */
    @Headers("Content-Type: application/json")
    @POST("login/encrypt/login_by_phone")
    suspend fun codeCommit(@Body params: JsonRequestBody?): ApiResponse<LoginInfo>

    /**
     * Same prefix and LoginInfo result as codeCommit; only the path differs.
     */
    @Headers("Content-Type: application/json")
    @POST("login/encrypt/login_by_pwd")
    suspend fun passwordCommit(@Body params: JsonRequestBody?): ApiResponse<LoginInfo>

    /**
     * setPassword and updatePassword both return ApiResponse wrapping EmptyData from a JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("user/set_password")
    suspend fun setPassword(@Body params: JsonRequestBody?): ApiResponse<EmptyData>

    /**
     * Same shape as setPassword on a sibling user path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/update_password")
    suspend fun updatePassword(@Body params: JsonRequestBody?): ApiResponse<EmptyData>

    /**
     * Kotlin callers that leave out businessType send business_type=1; the paging names here are
     * camel case.
     */
    @GET("order/order_list")
    @Headers("Content-Type: application/json")
    suspend fun getOrderList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("business_type") businessType: Int = 1): OrderListNew

    /**
     * Same order/order_list path as getOrderList, with driver_order_state added and business_type
     * required.
     */
    @GET("order/order_list")
    @Headers("Content-Type: application/json")
    suspend fun getFinishOrderList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("business_type") businessType: Int, @Query("driver_order_state") state: Int): OrderListNew

    /**
     * ApiConfig.createOrderHashMap can build the order_no and driver position body this takes.
     */
    @Headers("Content-Type: application/json")
    @POST("order/driver_arrive")
    suspend fun driverArrive(@Body parGrab: JsonRequestBody?): EmptyData

    /**
     * Same JsonRequestBody and EmptyData shape as driverArrive on a sibling order path.
     */
    @Headers("Content-Type: application/json")
    @POST("order/driver_navigation")
    suspend fun driverNavigation(@Body parGrab: JsonRequestBody?): EmptyData

    /**
     * bindCard and unbindCard wrap EmptyData in ApiResponse, unlike most write calls here that
     * return a bare EmptyData.
     */
    @Headers("Content-Type: application/json")
    @POST("bank/card/withdraw/bind")
    suspend fun bindCard(@Body parGrab: JsonRequestBody?): ApiResponse<EmptyData>

    /**
     * Mirror of bindCard on the unbind path.
     */
    @Headers("Content-Type: application/json")
    @POST("bank/card/withdraw/unbind")
    suspend fun unbindCard(@Body parGrab: JsonRequestBody?): ApiResponse<EmptyData>

    /**
     * A null date is dropped from the query; both paging values are required.
     */
    @GET("driver/wallet/blotter/wallet-blotter")
    @Headers("Content-Type: application/json")
    suspend fun walletBlotter(@Query("date") date: String?, @Query("page_num") page_num: Int, @Query("page_size") page_size: Int): WalletBlotterEntry

    /**
     * Plain paged GET returning DisposalRecordEntry directly.
     */
    @GET("disposal/page")
    @Headers("Content-Type: application/json")
    suspend fun disposalPage(@Query("page_num") page_num: Int, @Query("page_size") page_size: Int): DisposalRecordEntry

    /**
     * Exchange write that returns CouponsModifyBean directly instead of EmptyData.
     */
    @Headers("Content-Type: application/json")
    @POST("exchange/modify")
    suspend fun modifyExchange(@Body params: JsonRequestBody?): CouponsModifyBean

    /**
     * Reads data through a POST body rather than query parameters.
     */
    @Headers("Content-Type: application/json")
    @POST("exchange/orderDetails")
    suspend fun getExchangeOrderDetails(@Body params: JsonRequestBody?): CouponsOrderList

    /**
     * A null start_time or end_time is left out of the query; note that pageSize comes last in the
     * argument list.
     */
    @GET("driver/wallet/blotter/withdraw-blotter")
    @Headers("Content-Type: application/json")
    suspend fun withdrawBlotter(@Query("page_num") pageNum: Int, @Query("start_time") startTime: String?, @Query("end_time") endTime: String?, @Query("page_size") pageSize: Int): WithdrawBlotterBean

    /**
     * Same date plus paging shape as walletBlotter.
     */
    @GET("exchangeBullionFlow/list")
    @Headers("Content-Type: application/json")
    suspend fun exchangeBullionFlowList(@Query("date") date: String?, @Query("page_num") pageNum: Int, @Query("page_size") pageSize: Int): ExchangeBullionFlowList

    /**
     * No parameters; the list comes back as VehicleBindStatusList directly.
     */
    @GET("qrcode/info/qrcodeBoundLocation")
    @Headers("Content-Type: application/json")
    suspend fun scanQrCodeGetVehicleBoundList(): VehicleBindStatusList

    /**
     * code_url is a query value, so Retrofit URL-encodes the scanned text; a null code leaves it
     * out.
     */
    @GET("qrcode/info/qrcodeBoundDetails")
    @Headers("Content-Type: application/json")
    suspend fun queryQrCode(@Query("code_url") codeUrl: String?): ApiResponse<VehicleBindDetail>

    /**
     * {applicationNo} is required; a null argument throws inside Retrofit.
     */
    @GET("exchangeBullionApplication/detail/{applicationNo}")
    @Headers("Content-Type: application/json")
    suspend fun getApplyResultDetail(@Path("applicationNo") applicationNo: String?): ApiResponse<ApplyResultDetailBean>

    @Headers("Content-Type: application/json")
    @POST("login/log_out")
    suspend fun logOut(): ApiResponse<EmptyData>

    /**
     * Same empty-body POST as logOut, on the log_off path.
     */
    @Headers("Content-Type: application/json")
    @POST("login/log_off")
    suspend fun logOff(): ApiResponse<EmptyData>

    /**
     * UserInfoDetail inside ApiResponse; getUserDetail and getUserInfo read other user paths.
     */
    @GET("driver/info/detail")
    @Headers("Content-Type: application/json")
    suspend fun getDriverDetailInfo(): ApiResponse<UserInfoDetail>

    /**
     * JSON body, bare EmptyData result.
     */
    @Headers("Content-Type: application/json")
    @POST("driver/info/modifyPhone")
    suspend fun changePhone(@Body parGrab: JsonRequestBody?): EmptyData

    /**
     * initiate-sign and sign both return SignData inside ApiResponse from a JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("contract-sign/initiate-sign")
    suspend fun getInitiateSign(@Body body: JsonRequestBody?): ApiResponse<SignData>

    /**
     * Same shape as getInitiateSign on the sign path.
     */
    @Headers("Content-Type: application/json")
    @POST("contract-sign/sign")
    suspend fun getSign(@Body body: JsonRequestBody?): ApiResponse<SignData>

    /**
     * Bare EmptyData result from a JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("driver/wallet/withdraw/withdraw")
    suspend fun applyWithdraw(@Body body: JsonRequestBody?): EmptyData

    /**
     * No parameters; returns TopOrderList directly.
     */
    @GET("homePage/top_order_List")
    @Headers("Content-Type: application/json")
    suspend fun getSupplyOrderList(): TopOrderList

    /**
     * Posts a typed RoutingParams and gets RoutingPathBean directly, without an ApiResponse
     * wrapper.
     */
    @Headers("Content-Type: application/json")
    @POST("track/routing")
    suspend fun queryRoutingPath(@Body params: RoutingParams?): RoutingPathBean

    /**
     * Typed FeesYangZhaoParams in, FeesYangZhaoBean inside ApiResponse out.
     */
    @Headers("Content-Type: application/json")
    @POST("order/place_yangzhao_order")
    suspend fun placeYangzhaoOrder(@Body parm: FeesYangZhaoParams?): ApiResponse<FeesYangZhaoBean>

    /**
     * reportLocation and reportYaw both post a RouteYawBean; ApiConfig.isYawReportEnabled is the
     * switch named for yaw reporting.
     */
    @Headers("Content-Type: application/json")
    @POST("track/driving/report")
    suspend fun reportLocation(@Body params: RouteYawBean?): EmptyData

    //获取首页数据
    @GET("driver/index/detailByConfig")
    @Headers("Content-Type: application/json")
    suspend fun getHomeOrderDetail(): ApiResponse<HomeOrderDetail>

    /**
     * Returns CancelCountData, the same type getUnreadMsg uses for its count.
     */
    @GET("order/get_today_cancelable_count")
    @Headers("Content-Type: application/json")
    suspend fun getCancelOrderCount(): CancelCountData

    /**
     * A single OrderInfo inside ApiResponse, like getOneDrivingOrderInfo.
     */
    @GET("order/get_unfinish_order")
    @Headers("Content-Type: application/json")
    suspend fun getUnderStayOrder(): ApiResponse<OrderInfo>

    /**
     * A null query_date is dropped from the URL.
     */
    @GET("sign/record/recordList")
    @Headers("Content-Type: application/json")
    suspend fun getSignRecords(@Query("query_date") query_date: String?): SignRecord

    /**
     * The Boolean goes out as status=true or status=false in the query of a GET.
     */
    @GET("driver/index/updateStatus")
    @Headers("Content-Type: application/json")
    suspend fun driverStatusUpdate(@Query("status") status: Boolean): EmptyData

    /**
     * applyCoupons and createExchangeApplication post the same ParSubmitApply to the same path;
     * they differ only in reading the reply as EmptyData or StringTypeData.
     */
    @Headers("Content-Type: application/json")
    @POST("exchangeBullionApplication/create")
    suspend fun applyCoupons(@Body body: ParSubmitApply?): EmptyData

    /**
     * The variant to use when the string in the reply is needed.
     */
    @Headers("Content-Type: application/json")
    @POST("exchangeBullionApplication/create")
    suspend fun createExchangeApplication(@Body body: ParSubmitApply?): StringTypeData

    /**
     * quotaList and getReurchaseList both yield QuotaListBean, one through a POST body and one
     * through a plain GET.
     */
    @Headers("Content-Type: application/json")
    @POST("exchange/quotaList")
    suspend fun quotaList(@Body body: JsonRequestBody?): QuotaListBean

    //收益界面--获取自己的账户金额等信息
    @GET("driver/wallet/acct/info")
    @Headers("Content-Type: application/json")
    suspend fun getIncomeAccount(): WalletInfoBean

    /**
     * GET whose result is a bare EmptyData.
     */
    @GET("sign/status/hasSignedDriver")
    @Headers("Content-Type: application/json")
    suspend fun hasSignedDriver(): EmptyData

    //收益界面--查询签到状态
    @GET("sign/status/{sign}")
    @Headers("Content-Type: application/json")
    suspend fun getSignStatus(@Path("sign") sign: String?): EmptyData

    /**
     * {orderId} must be non-null; the count comes back as CancelCountData.
     */
    @GET("im/message/info/unReadNum/{orderId}")
    @Headers("Content-Type: application/json")
    suspend fun getUnreadMsg(@Path("orderId") orderId: String?): CancelCountData

    /**
     * Posts a typed ReadMsgListBean and gets a bare EmptyData.
     */
    @Headers("Content-Type: application/json")
    @POST("im/message/info/batch/readMsg")
    suspend fun readMessages(@Body body: ReadMsgListBean?): EmptyData

    /**
     * Kotlin defaults leave chat_id, msg_type, min_time and max_time null, so Retrofit omits them,
     * and send page_num=1 with page_size=2147483647 so a single page holds the whole history.
     */
    @GET("im/message/info/his/list")
    @Headers("Content-Type: application/json")
    suspend fun queryImMsg(@Query("order_id") orderId: String?, @Query("chat_id") chatId: Int? = null, @Query("msg_type") msgType: Int? = null, @Query("min_time") minTime: Long? = null, @Query("max_time") maxTime: Long? = null, @Query("page_num") pageNum: Int = 1, @Query("page_size") pageSize: Int = Int.MAX_VALUE): ImMsgBean

    /**
     * JSON body, bare EmptyData result.
     */
    @Headers("Content-Type: application/json")
    @POST("exchange/apply")
    suspend fun applyExchange(@Body params: JsonRequestBody?): EmptyData

    /**
     * Same QuotaListBean as quotaList, with no parameters.
     */
    @GET("exchange/repurchaseList")
    @Headers("Content-Type: application/json")
    suspend fun getReurchaseList(): QuotaListBean

    /**
     * Posts to the withdraw SMS back_fill path and wraps EmptyData in ApiResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("bank/card/withdraw/sms/back_fill")
    suspend fun confirmApply(@Body params: JsonRequestBody?): ApiResponse<EmptyData>

    /**
     * QuotaProgressBean inside ApiResponse, from a JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("exchange/progress")
    suspend fun exchangeProgress(@Body params: JsonRequestBody?): ApiResponse<QuotaProgressBean>

    /**
     * No parameters; CouponsJump2PageBean inside ApiResponse.
     */
    @GET("exchangeBullionAccount/jump_to_page")
    @Headers("Content-Type: application/json")
    suspend fun exchangeCoupons(): ApiResponse<CouponsJump2PageBean>

    /**
     * Same page_num, start_time, end_time and page_size set as withdrawBlotter.
     */
    @GET("exchangeBullionApplication/list")
    @Headers("Content-Type: application/json")
    suspend fun getExchangeBullionApplicationList(@Query("page_num") page_num: Int, @Query("start_time") startTime: String?, @Query("end_time") endTime: String?, @Query("page_size") pageSize: Int): CouponsApplyListBean

    /**
     * JSON body to rest_after_finished; bare EmptyData result.
     */
    @Headers("Content-Type: application/json")
    @POST("order/rest_after_finished")
    suspend fun updateDriverResting(@Body body: JsonRequestBody?): EmptyData

    /**
     * No parameters; ExchangeBullionAccountBean inside ApiResponse.
     */
    @GET("exchangeBullionAccount/info")
    @Headers("Content-Type: application/json")
    suspend fun getIncomeRefund(): ApiResponse<ExchangeBullionAccountBean>

    /**
     * Eight query values; lat and lng are Doubles sent under the literal names driverPoint.lat and
     * driverPoint.lng, so 31.23 goes out as driverPoint.lat=31.23, and null time strings are left
     * out.
     */
    @GET("grabOrderHall/list")
    @Headers("Content-Type: application/json")
    suspend fun orderHallList(@Query("page_num") pageNum: Int, @Query("sort_order_type") sortOrderType: Int, @Query("order_time_start") startTime: String?, @Query("order_time_end") endTime: String?, @Query("page_size") pageSize: Int, @Query("driverPoint.lat") lat: Double, @Query("driverPoint.lng") lng: Double, @Query("business_type") businessType: Int): HallGrabOrderList

    /**
     * {orderNo} is required; GrabOrderQuery inside ApiResponse.
     */
    @GET("grabOrderHall/grab/tc/query/{orderNo}")
    @Headers("Content-Type: application/json")
    suspend fun queryGrabState(@Path("orderNo") orderNo: String?): ApiResponse<GrabOrderQuery>

    /**
     * noticeSettings reads NoticeSetting and saveHint writes settings back through a JSON body.
     */
    @GET("message/notice/settings/query")
    @Headers("Content-Type: application/json")
    suspend fun noticeSettings(): ApiResponse<NoticeSetting>

    /**
     * Bare EmptyData result.
     */
    @Headers("Content-Type: application/json")
    @POST("message/notice/settings/update")
    suspend fun saveHint(@Body params: JsonRequestBody?): EmptyData

    /**
     * Kotlin callers that omit scene send the LOG_UPLOAD value from OssUploadSceneEnum.
     */
    @GET("file/get_sts_token_login")
    @Headers("Content-Type: application/json")
    suspend fun getStsToken(@Query("scene") scene: Int = OssUploadSceneEnum.LOG_UPLOAD.getScene()): ApiResponse<OssTokenBean>

    //录音记录
    @Headers("Content-Type: application/json")
    @POST("recordingFileRecord/create")
    suspend fun createPhoneRecord(@Body record: AddRecordBean?): ApiResponse<EmptyData>

    /**
     * UserDetail inside ApiResponse.
     */
    @GET("user/details")
    @Headers("Content-Type: application/json")
    suspend fun getUserDetail(): ApiResponse<UserDetail>

    /**
     * submitEvaluation posts JSON; queryRateInfo reads by order_no on a sibling path.
     */
    @Headers("Content-Type: application/json")
    @POST("evaluation/submit")
    suspend fun submitEvaluation(@Body params: JsonRequestBody?): EmptyData

    /**
     * Returns RouteEvaluationResultContent directly, not inside ApiResponse.
     */
    @GET("evaluation/queryEvaluationByOrderNo")
    @Headers("Content-Type: application/json")
    suspend fun queryRateInfo(@Query(value = "order_no") orderNo: String?): RouteEvaluationResultContent

    /**
     * changeVehicle and confirmBindQrcode both send the scanned code_url as a query value on
     * qrcode/info paths.
     */
    @GET("qrcode/info/vehicleBindQrcode")
    @Headers("Content-Type: application/json")
    suspend fun changeVehicle(@Query(value = "code_url") codeUrl: String?): EmptyData

    /**
     * Same code_url query as changeVehicle, bare EmptyData result.
     */
    @GET("qrcode/info/confirmBind")
    @Headers("Content-Type: application/json")
    suspend fun confirmBindQrcode(@Query(value = "code_url") codeUrl: String?): EmptyData

    /**
     * Kotlin defaults send page_num=0 and page_size=2147483647, the same size as queryImMsg's
     * default.
     */
    @GET("im/common/expression/page")
    @Headers("Content-Type: application/json")
    suspend fun imCommonPhrase(@Query("page_num") pageNum: Int? = 0, @Query("page_size") pageSize: Int? = Int.MAX_VALUE): ImMsgCommonPhraseBean

    /**
     * The scanned url is a query value, URL-encoded by Retrofit.
     */
    @GET("qrLogin/confirm")
    @Headers("Content-Type: application/json")
    suspend fun confirmQrLogin(@Query(value = "url") url: String?): EmptyData

    /**
     * A read made with a POST body, answered by BankTypeData directly.
     */
    @Headers("Content-Type: application/json")
    @POST("bank/card/card_type")
    suspend fun getCardBankType(@Body body: JsonRequestBody?): BankTypeData

    /**
     * ApiResponse wrapping EmptyData, so only the wrapper carries the outcome.
     */
    @GET("driver/vehicle/validBound")
    @Headers("Content-Type: application/json")
    suspend fun getVehicleBound(): ApiResponse<EmptyData>

    @Headers("Content-Type: application/json")
    @POST("user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    /**
     * The three reward list calls all return ArrayList of RewardCardInfo inside ApiResponse, one
     * per path.
     */
    @GET("activity/home-page/incentive/tab")
    @Headers("Content-Type: application/json")
    suspend fun getHomeRewardTabInfo(): ApiResponse<ArrayList<RewardCardInfo>>

    /**
     * Same result type as getHomeRewardTabInfo, on the center list/pre path.
     */
    @GET("activity/incentive/center/list/pre")
    @Headers("Content-Type: application/json")
    suspend fun getNewRewardInfo(): ApiResponse<ArrayList<RewardCardInfo>>

    /**
     * Same result type, on the center list/ing path.
     */
    @GET("activity/incentive/center/list/ing")
    @Headers("Content-Type: application/json")
    suspend fun getActiveRewardInfo(): ApiResponse<ArrayList<RewardCardInfo>>

    /**
     * JSON body to the center join path; bare EmptyData.
     */
    @Headers("Content-Type: application/json")
    @POST("activity/incentive/center/join")
    suspend fun signRewardRules(@Body body: JsonRequestBody?): EmptyData

    /**
     * {orderNo} is required; same OrderDetailInfo type as getOrderInfoByType.
     */
    @GET("order/detail/{orderNo}")
    @Headers("Content-Type: application/json")
    suspend fun getOrderDetail(@Path("orderNo") orderNo: String?): ApiResponse<OrderDetailInfo>

    /**
     * The answer is EmptyDataBoolean, not the BooleanData used by hasUnpaidOrder.
     */
    @Headers("Content-Type: application/json")
    @POST("order/is_destination_scope")
    suspend fun validateOrderDestination(@Body body: JsonRequestBody?): EmptyDataBoolean

    /**
     * JSON body, bare EmptyData.
     */
    @Headers("Content-Type: application/json")
    @POST("disposal/report")
    suspend fun reportDisposal(@Body body: JsonRequestBody?): EmptyData

    /**
     * Same RouteYawBean body as reportLocation, sent to track/yaw.
     */
    @Headers("Content-Type: application/json")
    @POST("track/yaw")
    suspend fun reportYaw(@Body params: RouteYawBean?): EmptyData

    /**
     * Typed UserFeedback in, ApiResponse wrapping EmptyData out.
     */
    @Headers("Content-Type: application/json")
    @POST("userFeedback/create")
    suspend fun submitUserFeedback(@Body body: UserFeedback?): ApiResponse<EmptyData>

    /**
     * JSON body, ApiResponse wrapping EmptyData.
     */
    @Headers("Content-Type: application/json")
    @POST("ocr/identify/licenseIdentify")
    suspend fun ocrLicenseIdentify(@Body params: JsonRequestBody?): ApiResponse<EmptyData>

    /**
     * Same JSON body and ApiResponse shape as ocrLicenseIdentify.
     */
    @Headers("Content-Type: application/json")
    @POST("driver/info/updateAngleCertificate")
    suspend fun updateAngleCert(@Body body: JsonRequestBody?): ApiResponse<EmptyData>

    /**
     * Config read through a POST body; OriginalConfig inside ApiResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("center/config/query")
    suspend fun centerConfigQuery(@Body body: JsonRequestBody?): ApiResponse<OriginalConfig>

    /**
     * Typed PassWaypointParams in; the reply is read as EmptyDataString.
     */
    @Headers("Content-Type: application/json")
    @POST("order/pass_waypoint")
    suspend fun passWayPoint(@Body params: PassWaypointParams?): EmptyDataString

    /**
     * GET counterpart of the submitMode calls; DispatchMode inside ApiResponse.
     */
    @GET("driver/index/queryMode")
    @Headers("Content-Type: application/json")
    suspend fun queryDispatchMode(): ApiResponse<DispatchMode>

    /**
     * Null time bounds are dropped; paging uses camel-case pageNum and pageSize.
     */
    @GET("historyOrder/list")
    @Headers("Content-Type: application/json")
    suspend fun getHistoryOrderList(@Query("order_time_start") orderTimeStart: String?, @Query("order_time_end") orderTimeEnd: String?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): HistoryOrderListBean

    /**
     * List of HomeBannerBean inside ApiResponse.
     */
    @GET("carousel/config/queryCarouselList")
    @Headers("Content-Type: application/json")
    suspend fun queryCarouselList(): ApiResponse<List<HomeBannerBean>>

    /**
     * Same result type as getPopupList, but selected by a JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("popup/config/queryPopupListByPopupNos")
    suspend fun queryPopupListByNames(@Body body: JsonRequestBody?): ApiResponse<List<NoticePopupConfigBean>>

    /**
     * Same order_no and business_type query as getPayCode; PayStateBean inside ApiResponse.
     */
    @GET("pay/get_pay_state")
    @Headers("Content-Type: application/json")
    suspend fun getPayState(@Query("order_no") orderId: String?, @Query("business_type") businessType: Int): ApiResponse<PayStateBean>

    /**
     * {biz_no} is required; the reply is read as StringTypeData.
     */
    @GET("contract/get_url/{biz_no}")
    @Headers("Content-Type: application/json")
    suspend fun getContractInfo(@Path("biz_no") bizNo: String?): StringTypeData

    /**
     * {orderNo} is required; PricingRuleBean inside ApiResponse.
     */
    @GET("pricing/query_rule/{orderNo}")
    @Headers("Content-Type: application/json")
    suspend fun queryPricingRule(@Path("orderNo") orderNo: String?): ApiResponse<PricingRuleBean>

    /**
     * JSON body; AppealSubmitResult inside ApiResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("ticket/appeal/submit")
    suspend fun submitTicketAppeal(@Body params: JsonRequestBody?): ApiResponse<AppealSubmitResult>

    /**
     * page_num and page_size are required Ints; ViolationListPage inside ApiResponse.
     */
    @GET("ticket/violation/page")
    @Headers("Content-Type: application/json")
    suspend fun getViolationPage(@Query("page_num") page_num: Int, @Query("page_size") page_size: Int): ApiResponse<ViolationListPage>

    /**
     * A null ticket_no is left out of the query.
     */
    @GET("ticket/violation/detail")
    @Headers("Content-Type: application/json")
    suspend fun getViolationDetail(@Query("ticket_no") ticketNo: String?): ApiResponse<ViolationTicketDetail>

    /**
     * List of ViolationTicketDetail inside ApiResponse for one order_no.
     */
    @GET("ticket/violation/listByOrderNo")
    @Headers("Content-Type: application/json")
    suspend fun getViolationByOrderNo(@Query("order_no") orderNo: String?): ApiResponse<List<ViolationTicketDetail>>
}
