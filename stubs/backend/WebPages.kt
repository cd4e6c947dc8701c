// Backend stand-in: the web pages the app shows in its WebViews (the agreements under
// business/appInfo/agreement.shtml, chosen by `type`, and H5 notice pages that call the app's
// `AppJsH5Api` bridge). These answer plain HTML, not the JSON envelope. In memory.
package backend

import backend.Backend.Call
import okhttp3.mockwebserver.MockResponse

object WebPages {

    /** The agreements the back office publishes: type -> (title, text). */
    val agreements = linkedMapOf(
        "software_usage" to ("软件使用协议" to "本协议约定司机使用本软件的权利与义务。"),
        "privacy" to ("个人信息保护及隐私政策" to "我们仅为提供服务收集必要的个人信息。"),
        "driver_register" to ("司机注册协议" to "注册司机须持有有效驾驶证与从业资格证。"),
        "third_party" to ("第三方共享信息清单" to "地图与推送服务会收到定位与设备标识。"),
        "card_apply" to ("卡券申领说明" to "卡券按活动规则申领，过期作废。"),
        "bank_protocol" to ("银行服务协议" to "绑定银行卡即同意由银行代为结算收入。"),
    )

    /** H5 notice pages: id -> (title, text); each has a button that closes the page through the bridge. */
    val notices = linkedMapOf("1" to ("服务分规则调整" to "自下月起，准时到达将增加服务分。"))

    val pages = HashMap<String, (Call) -> String?>()

    fun install() {
        pages["business/appInfo/agreement.shtml"] = { call ->
            val type = call.query("type")
            if (type == null) html("注销账号说明", "注销后账号信息将被删除且无法恢复。")
            else agreements[type]?.let { html(it.first, it.second) }
        }
        pages["h5/notice"] = { call ->
            notices[call.query("id")]?.let {
                html(it.first, it.second + "<p><button onclick=\"AppJsH5Api.closePage()\">我知道了</button></p>")
            }
        }
        // the back office publishes a notice page; its address is what a banner or a popup links to
        Backend.command("page") { args ->
            val id = "${notices.size + 1}"
            notices[id] = args[0] to args.drop(1).joinToString(" ")
            "page $id at ${System.getProperty("milevia.api.url")}h5/notice?id=$id"
        }
    }

    /** The page for a GET of one of the pages above (404 if the page does not exist), else null. */
    fun answer(call: Call): MockResponse? {
        if (call.request.method != "GET") return null
        val page = pages[call.path.trimStart('/')] ?: return null
        val body = page(call) ?: return MockResponse().setResponseCode(404).setBody(html("404", "页面不存在"))
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(body)
    }

    fun html(title: String, text: String) =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
            "<body><h1>$title</h1><p>$text</p></body></html>"
}
