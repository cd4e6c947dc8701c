/*
 * Wraps an OkHttp WebSocket behind the SocketClient interface. start opens one connection to
 * baseUrl, and OkHttp's callbacks update the connected and closed flags, then pass open, message,
 * close and failure events to the single registered SocketListener. stop cancels the socket and
 * drops that listener. The companion holds one OkHttpClient with 30-second timeouts, built on
 * first start and reused by every instance. setHeatMsg runs an optional coroutine that resends a
 * fixed message at the heartbeat interval until it is disabled, and a socket failure disables it.
 * setListener should be called before start so that onOpen reaches a listener.
 */
package com.milevia.basecomponent.network.http.tcp.websocket

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import message.BaseMessage
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import socket.SocketClient
import socket.SocketListener
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class WebSocketClient(private var baseUrl: String) : SocketClient<SocketListener> {
    companion object {
        /**
         * 复用 okhttp
         */
        @Volatile
        var client: OkHttpClient? = null
    }

    /**
     * Set from newWebSocket's return value and again in onOpen; send does nothing while it is
     * null.
     */
    @Volatile
    var webSocket: WebSocket? = null
    @Volatile
    private var listener: SocketListener? = null

    @Volatile
    private var heatJob: Job? = null

    /**
     * Guards start: true from start until stop, so a second start without stop returns false
     * instead of opening a second socket.
     */
    private var running: AtomicBoolean = AtomicBoolean(false)
    /**
     * True only between onOpen and the next onFailure or onClosed; start resets it to false.
     */
    var connected: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts true, is set false by start and is set true again only by onClosed; stop and
     * onFailure leave it as it is.
     */
    var closed: AtomicBoolean = AtomicBoolean(true)
    private var attemptCount: AtomicInteger = AtomicInteger(0)
    /**
     * Reused for each incoming message's log line and cleared first, so it holds only the latest
     * message.
     */
    val logBuilder = StringBuilder()
    /**
     * Returns false only if a step inside throws; the listener is dropped so events arriving after
     * stop reach no one.
     */
    @Synchronized
    override fun stop(): Boolean {
        try {
            Logger.debug("WebSocketClient-stopService")
            webSocket?.cancel()
            running.set(false)

            listener?.let { removeListener(it) }
            return true
        } catch (throwable: Exception) {
            return false
        }
    }

    /**
     * Returns false without doing anything while already running; otherwise it resets the flags
     * and returns true once the connect is queued, before the socket is open.
     */
    @Synchronized
    override fun start(): Boolean {
        if (running.get()) {
            Logger.debug("已经启动过了服务")
            return false
        }
        running.set(true)
        connected.set(false)
        closed.set(false)
        if (client == null) {
            client = OkHttpClient()
            client = OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build()
        }
        val request = Request.Builder().url(baseUrl).build()
        webSocket = client?.newWebSocket(request, object : WebSocketListener() {
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                closed.set(true)
                connected.set(false)
                Logger.debug("WebSocketClient-onClosed reason${reason} code${code}")
                listener?.onClosed()
            }

            // Only logs the peer's close code and reason; the flags change in onClosed.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                Logger.debug("WebSocketClient-onClosed  onClosing reason${reason} code${code}")
            }

            // Marks the connection lost and stops the heartbeat so nothing keeps sending on a dead
            // socket, then reports the throwable; closed keeps its value.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                t.printStackTrace()
                connected.set(false)
                Logger.debug("WebSocketClient-onFailure ${t.message}" + " response?.message()${response?.message}" + " response?.code()${response?.code}" + "response?.toString()${response?.toString()}")
                // The empty message is ignored because enabled is false.
                setHeatMsg("", false)
                listener?.onFailure(t)

            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                logBuilder.clear()
                logBuilder.apply {
                    append("WebSocketClient-onMessage")
                    append(text)
                }
                Logger.info(logBuilder.toString())
                // Only text frames arrive here; binary frames go to OkHttp's default handler,
                // which does nothing with them.
                listener?.onMessage(text)
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                // 打开的就是要发送的连接（newWebSocket 可能还未返回）
                this@WebSocketClient.webSocket = webSocket
                connected.set(true)
                Logger.info("WebSocketClient-onOpen" + response.code + response.message)
                // Events before setListener are lost; the open is only logged.
                if (listener == null) {
                    Logger.debug("WebSocketClient 请先设置监听")
                }
                listener?.onOpen()

            }
        })
        return true
    }

    /**
     * The Boolean that OkHttp's send returns, false when the message can't be queued, is dropped
     * here.
     */
    override fun send(msg: String) {
        webSocket?.send(msg)
    }

    /**
     * Any earlier heartbeat is cancelled first, so at most one runs per client; disabling only
     * cancels and clears it.
     */
    override fun setHeatMsg(msg: String, enabled: Boolean) {
        if (!enabled) {
            heatJob?.cancel()
            heatJob = null
            return
        }
        heatJob?.cancel()
        // Waits one interval before each send, so the first beat goes out one interval after
        // enabling; the loop ends only by cancel, which interrupts delay.
        heatJob = GlobalScope.launch {
            while (true) {
                delay(BaseMessage.heartbeat.interval())
                try {
                    send(msg)
                } catch (e: Exception) {
                    Logger.debug("WebSocketClient-setHeatMsg ${e.message}")
                }
            }
        }

    }


    fun removeListener(listener: SocketListener) {
        this.listener = null
    }

    /**
     * Replaces any earlier listener; only one receives events.
     */
    override fun setListener(listener: SocketListener) {
        this.listener = listener
    }
}
