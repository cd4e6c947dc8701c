// Backend stand-in: the back office's app releases. Each published version's installation package is kept in
// the object storage (Violations.Storage) and named by version; the last-version check answers the newest
// release above the version the app reports. In memory; the console command `release` publishes one.
package backend

import com.google.gson.JsonNull

object Versions {
    private val releases = ArrayList<Map<String, Any?>>()

    private fun newer(a: String, b: String): Boolean {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }; val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    /** An installation package of [version]: a zip holding its manifest. */
    private fun apk(version: String): ByteArray {
        val bytes = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(bytes).use {
            it.putNextEntry(java.util.zip.ZipEntry("AndroidManifest.xml"))
            it.write("<manifest package=\"com.milevia.driver\" android:versionName=\"$version\"/>".toByteArray())
            it.closeEntry()
        }
        return bytes.toByteArray()
    }

    /** The stored package of [version], if published. */
    @JvmStatic
    fun packageOf(version: String): ByteArray? = Violations.Storage.get(Violations.Storage.url + "/apk/milevia_${version}_release.apk")

    fun install() {
        Violations.Storage.start()
        Backend.route("GET app/version/info/v2/lastVersion") { call ->
            synchronized(releases) { releases.lastOrNull { newer(it["version_num"] as String, call.query("version_num") ?: "0") } } ?: JsonNull.INSTANCE
        }
        Backend.command("release") { args ->
            if (args.isEmpty()) return@command "usage: release <version> [strategy: 1 forced, 2 optional]"
            val url = Violations.Storage.put("apk/milevia_${args[0]}_release.apk", apk(args[0]))
            synchronized(releases) {
                releases.add(mapOf("version_num" to args[0], "version_no" to args[0], "upgrade_strategy" to (args.getOrNull(1)?.toInt() ?: 2),
                    "download_url" to url, "description" to "新版本 ${args[0]}", "state" to true))
            }
            "release ${args[0]} published: $url"
        }
    }
}
