// Stand-in for com.franmontiel.persistentcookiejar.cache.SetCookieCache (PersistentCookieJar library, not served):
// the in-memory cookie set; a new cookie replaces one with the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache {

    private val cookies = LinkedHashMap<String, Cookie>()

    @Synchronized
    fun addAll(newCookies: Collection<Cookie>) {
        for (cookie in newCookies) cookies[key(cookie)] = cookie
    }

    @Synchronized
    fun removeAll(old: Collection<Cookie>) {
        for (cookie in old) cookies.remove(key(cookie))
    }

    @Synchronized
    fun all(): List<Cookie> = ArrayList(cookies.values)

    /**
     * The key leaves out hostOnly, which the library's cookie identity also compares.
     */
    private fun key(cookie: Cookie) = (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "|" + cookie.name
}
