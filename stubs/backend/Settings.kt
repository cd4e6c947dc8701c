// Backend stand-in: each driver's notice settings (voice and start-point broadcast, app awakening, background
// playing, auto call), kept next to the accounts file between starts, and the file storage that serves the
// voice model package (`milevia.download.url`, what download.example serves to the app).
package backend

import backend.Backend.ApiError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

object Settings {

    /** A new account's notice settings (what the back office sets up). */
    private val DEFAULTS = linkedMapOf("voice_play" to true, "location_play" to true, "app_awaken" to false, "back_play" to true, "auto_call" to false)

    /** The voice model package the storage holds. */
    const val MODEL_VERSION = "1.0.3"

    private val notices = HashMap<Drivers.Driver, LinkedHashMap<String, Boolean>>()
    private var storage: MockWebServer? = null

    private val store: java.io.File?
        get() = System.getProperty("milevia.backend.store")?.let { java.io.File(it.removeSuffix(".json") + "-notices.json") }

    /** The notice settings the driver [phone] has saved (what the back office would see). */
    @JvmStatic
    fun noticesOf(phone: String): Map<String, Boolean>? = Drivers.byPhone(phone)?.let { of(it) }

    private fun of(d: Drivers.Driver) = notices.getOrPut(d) { LinkedHashMap(DEFAULTS) }

    private fun save() {
        store?.writeText(Gson().toJson(notices.filter { (d, _) -> Drivers.byPhone(d.phone) === d }.mapKeys { it.key.phone }))
    }

    private fun load() {
        val file = store?.takeIf { it.exists() } ?: return
        val saved: Map<String, LinkedHashMap<String, Boolean>> = Gson().fromJson(file.readText(), object : TypeToken<Map<String, LinkedHashMap<String, Boolean>>>() {}.type)
        for ((phone, values) in saved) Drivers.byPhone(phone)?.let { notices[it] = values }
    }

    /** The voice model package: model/version.json in a zip. */
    private fun modelZip(): Buffer {
        val bytes = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(bytes).use {
            it.putNextEntry(java.util.zip.ZipEntry("model/version.json"))
            it.write("""{"version":"$MODEL_VERSION"}""".toByteArray())
            it.closeEntry()
        }
        return Buffer().write(bytes.toByteArray())
    }

    private fun startStorage() {
        if (storage != null) return
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl?.encodedPath == "/download/voice/model-tts.zip") MockResponse().setBody(modelZip())
                else MockResponse().setResponseCode(404)
        }
        s.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        storage = s
        System.setProperty("milevia.download.url", s.url("/download/voice").toString())
    }

    fun install() {
        load()
        startStorage()
        Backend.route("GET message/notice/settings/query") { call -> of(Drivers.of(call)) }
        Backend.route("POST message/notice/settings/update") { call ->
            val values = of(Drivers.of(call))
            for ((key, value) in call.body.entrySet()) {
                if (key !in DEFAULTS || !value.isJsonPrimitive || !value.asJsonPrimitive.isBoolean) throw ApiError(1101, "不支持的设置: $key")
                values[key] = value.asBoolean
            }
            save()
            null
        }
    }
}
