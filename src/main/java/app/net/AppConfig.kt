package app.net

/**
 * 调试数据开关（跟随 [ApiConfig] 的运行环境设置）
 */
object AppConfig {

    /** 送达接口失败时仍按完成处理（仅 mock 时） */
    @JvmStatic
    fun isIgnoreDeliverError(): Boolean = ApiConfig.isMockEnabled()

    /** 推送的订单按测试数据处理（仅测试环境） */
    @JvmStatic
    fun isTestData(): Boolean = ApiConfig.isTestMode()
}
