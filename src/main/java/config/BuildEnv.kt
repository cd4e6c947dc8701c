/*
 * Reports a release build exactly when ApiConfig.isRelease returns true.
 */
package config

import app.net.ApiConfig

/**
 * 构建环境（跟随 [ApiConfig] 的运行环境设置）
 */
object BuildEnv {

    @JvmStatic
    fun isReleaseBuild(): Boolean = ApiConfig.isRelease()
}
