/*
 * Delegates straight to SessionStore; nothing is stored or cached here.
 */
package cache

import app.common.SessionStore

/**
 * 按账号区分的缓存：以当前用户 id 作为缓存名
 */
object CacheUtil {

    @JvmStatic
    fun getUserId(): String = SessionStore.getUserId()
}
