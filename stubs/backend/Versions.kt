// Backend stand-in: the back office's app releases. Each published version's installation package is kept in
// the object storage (Violations.Storage) and named by version; the last-version check answers the newest
// release above the version the app reports. In memory; the console command `release` publishes one. Publishing
// also stores a patch from each version held before (bsdiff, packed in a zip as the app unpacks it), offered as the
// differential upgrade to an app reporting that version.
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
    private fun apk(version: String) = zip("AndroidManifest.xml", "<manifest package=\"com.milevia.driver\" android:versionName=\"$version\"/>".toByteArray())

    private fun zip(name: String, data: ByteArray): ByteArray {
        val bytes = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(bytes).use {
            it.putNextEntry(java.util.zip.ZipEntry(name))
            it.write(data)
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
            val from = call.query("version_num") ?: "0"
            val last = synchronized(releases) { releases.lastOrNull { newer(it["version_num"] as String, from) } }
            val patch = last?.let { Violations.Storage.url + "/apk/milevia_${from}_to_${it["version_num"]}" }
            if (patch != null && Violations.Storage.get(patch) != null) last + ("diff_download_url" to patch) else last ?: JsonNull.INSTANCE
        }
        Backend.command("release") { args ->
            if (args.isEmpty()) return@command "usage: release <version> [strategy: 1 forced, 2 optional]"
            val url = Violations.Storage.put("apk/milevia_${args[0]}_release.apk", apk(args[0]))
            synchronized(releases) {
                for (old in releases.map { it["version_num"] as String }.filter { newer(args[0], it) }) {
                    val diff = java.io.ByteArrayOutputStream()
                    io.sigpipe.jbsdiff.Diff.diff(packageOf(old)!!, packageOf(args[0])!!, diff)
                    Violations.Storage.put("apk/milevia_${old}_to_${args[0]}", zip("milevia_${old}_to_${args[0]}.apk", diff.toByteArray()))
                }
                releases.add(mapOf("version_num" to args[0], "version_no" to args[0], "upgrade_strategy" to (args.getOrNull(1)?.toInt() ?: 2),
                    "download_url" to url, "description" to "新版本 ${args[0]}", "state" to true))
            }
            "release ${args[0]} published: $url"
        }
    }
}
