// Stand-in for com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor (PersistentCookieJar
// library, not served): keeps persistent cookies in the SharedPreferences "CookiePersistence".
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SharedPrefsCookiePersistor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        val url = key.substringBefore('|').toHttpUrlOrNull() ?: return@mapNotNull null
        (value as? String)?.let { Cookie.parse(url, it) }
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        // Stores each cookie as its Set-Cookie text, which loadAll parses again. The library
        // stores its own serialized cookie form instead.
        for (cookie in cookies) editor.putString(key(cookie), cookie.toString())
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) editor.remove(key(cookie))
        editor.apply()
    }

    private fun key(cookie: Cookie) =
        (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "|" + cookie.name
}
