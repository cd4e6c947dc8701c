/*
 * Builds the H5 addresses for agreement and notice pages by appending a query to ApiConfig's base
 * URL at each read, so every address follows the server that ApiConfig points at when it is read;
 * only the ICP record link is fixed.
 */
package app.common

import app.net.ApiConfig

/**
 * 协议与说明页面的地址（H5，在接口服务器的 `business/appInfo/agreement.shtml` 下，按 `type` 区分）
 */
object AgreementUrls {

    /**
     * A relative path; ApiConfig always ends the base URL with a slash, so plain concatenation
     * yields a valid address.
     */
    private const val PAGE = "business/appInfo/agreement.shtml?appType=0"

    /** 工信部 ICP 备案查询 */
    private const val ICP_RECORD_URL = "https://beian.miit.gov.cn/#/Integrated/index"

    /**
     * Returns the object itself so callers can write AgreementUrls.instance.xxx.
     */
    val instance: AgreementUrls
        get() = this

    /**
     * The type is appended as &type=<type>, so the privacy page ends in appType=0&type=privacy; a
     * null type leaves the query ending at appType=0, which is the form the account deletion
     * address uses.
     */
    private fun page(type: String?): String =
        ApiConfig.getBaseUrl() + PAGE + if (type == null) "" else "&type=$type"

    /** 软件使用协议 */
    val softwareUsageUrl: String
        get() = page("software_usage")

    /** 个人信息保护及隐私政策 */
    val userAgreementUrl: String
        get() = page("privacy")

    /** 注销账号说明 */
    val accountDeleteUrl: String
        get() = page(null)

    /** 司机注册 */
    val driverRegisterUrl: String
        get() = page("driver_register")

    /** 第三方共享信息清单 */
    val thirdPartyUrl: String
        get() = page("third_party")

    /** 卡券申领说明 */
    val cardApplyUrl: String
        get() = page("card_apply")

    /** 银行服务协议 */
    @JvmStatic
    fun getProtocolUrl(): String = page("bank_protocol")

    @JvmStatic
    fun getIcpRecordUrl(): String = ICP_RECORD_URL
}
