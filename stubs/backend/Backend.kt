// Stand-in for the Milevia driver backend (the REST API of app/net/DriverApiService.java and the order
// link's WebSocket): a small in-memory server on 127.0.0.1 that keeps real state and computes each answer
// from it and from the request. The start and the tests run it; ApiConfig reads its address from the
// `milevia.api.url` / `milevia.ws.url` settings that start() sets. Each feature adds its routes here.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.TimeUnit

object Backend {

    /** An answer the API gives with a failing code, as the app's interceptors and callers read it. */
    class ApiError(val code: Int, message: String) : RuntimeException(message)

    /** One request as a handler sees it. */
    class Call(val request: RecordedRequest) {
        val path: String = request.requestUrl?.encodedPath ?: ""
        val body: JsonObject by lazy {
            val text = request.body.clone().readUtf8()
            if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        }
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
        fun param(name: String): String? = query(name) ?: body.get(name)?.takeIf { !it.isJsonNull }?.asString
        val token: String? get() = request.getHeader("token") ?: request.getHeader("Authorization")
    }

    private val gson = Gson()
    private val routes = HashMap<String, (Call) -> Any?>()
    private val commands = HashMap<String, (List<String>) -> String>()
    private var server: MockWebServer? = null

    /** Adds the handler of "GET path" / "POST path" (path without the API prefix). */
    fun route(methodAndPath: String, handler: (Call) -> Any?) { routes[methodAndPath] = handler }

    /** Adds a console command, as the people the app talks to (passenger, back office) would act. */
    fun command(name: String, handler: (List<String>) -> String) { commands[name] = handler }

    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return it.url("/").toString() }
        Drivers.install()
        Fares.install()
        Versions.install()
        Push.install()
        Home.install()
        Rewards.install()
        Wallet.install()
        Settings.install()
        Violations.install()
        WebPages.install()
        Me.install()
        OrderList.install()
        Orders.install(); OrderLink.install(); Trips.install()
        Routes.install()
        Coupons.install()
        Recordings.install()
        Scan.install()
        Chat.install()
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(Call(request))
        }
        s.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        server = s
        val url = s.url("/").toString()
        System.setProperty("milevia.api.url", url)
        System.setProperty("milevia.ws.url", url.replaceFirst("http", "ws") + "ws")
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
    }

    private fun answer(call: Call): MockResponse {
        WebPages.answer(call)?.let { return it }
        if (call.path == "/ws") return OrderLink.upgrade()
        if (call.token != null && !Drivers.knows(call.token!!)) return envelope(Drivers.TOKEN_OUT, "登录已过期，请重新登录", null)
        val handler = routes["${call.request.method} ${call.path.trimStart('/')}"]
            ?: return envelope(404, "no such API: ${call.request.method} ${call.path}", null).also {
                println("[backend] no such API: ${call.request.method} ${call.path}")
            }
        return try {
            envelope(0, "成功", handler(call) ?: JsonObject())
        } catch (e: ApiError) {
            envelope(e.code, e.message ?: "", null)
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?): MockResponse {
        val json = JsonObject()
        json.addProperty("code", code)
        json.addProperty("msg", msg)
        json.addProperty("success", code == 0)
        json.add("data", gson.toJsonTree(data))
        // as over a network, an answer takes a round trip: one in the same instant can reach a page's callback
        // before the page has made its views (MyOrderFragment.onCreate, HomeFragment.initData)
        return MockResponse().setHeader("Content-Type", "application/json").setBody(json.toString())
            .setHeadersDelay(30, TimeUnit.MILLISECONDS)
    }

    /** Runs a console command line; the answer is printed by the start. */
    @JvmStatic
    fun command(line: String): String {
        val words = line.split(Regex("\\s+")).filter { it.isNotEmpty() }
        val handler = commands[words.firstOrNull()] ?: return "unknown command: $line (known: ${commands.keys.sorted()})"
        return handler(words.drop(1))
    }
}
