/*
 * Reads a process name from procfs and builds JSON WebSocket messages for user status, handshake
 * and confirm popups. Each sender fills a SocketBean with a type, the stored token and optional
 * training, step or popup ids. It serializes the bean with Gson and sends it through RxWebSocket
 * to Domain.socketUrl. Most senders first log the message with the token removed by toLogString.
 */
package com.dorvotro.zhiyu.app.ext

import android.text.TextUtils
import com.google.gson.Gson
import com.dorvotro.zhiyu.app.network.Domain
import com.dorvotro.zhiyu.bean.SocketBean
import com.dorvotro.zhiyu.store.LocalStore
import com.renroro.baselib.util.LogUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object SocketUtils {
fun readProcessName(pid: Int): String? {
    var bufferedReader: BufferedReader? = null
    return try {
        // cmdline separates its fields with NUL bytes, and trimming characters at or below ' '
        // strips trailing NULs and spaces from the first line.
        bufferedReader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName = bufferedReader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            processName = processName.trim { it <= ' ' }
        }
        processName
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        null
    } finally {
        try {
            bufferedReader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
}

private fun toLogString(bean: SocketBean): String {
    // Converting to a tree lets the token field be removed for logging only; the string actually
    // sent still contains it.
    val json = Gson().toJsonTree(bean)
    if (json.isJsonObject) {
        json.asJsonObject.remove("token")
    }
    return json.toString()
}

@JvmStatic
fun sendUserStatusOnline() {
    // If getToken returns null, toString() sends the literal text "null" as the token.
    val bean = SocketBean(
        type = "setUserStatus",
        userStatus = "1",
        token = LocalStore.instance.getToken().toString()
    )
    val sendStr = Gson().toJson(bean)
    LogUtils.log("webSocket发送消息:${toLogString(bean)}")
    com.dhh.websocket.RxWebSocket.send(Domain.socketUrl, sendStr)
}

@JvmStatic
fun sendCreateConfirmPopup(trainingId: Int) {
    val bean = SocketBean(
        type = "createConfirmPopup",
        popupType = "1",
        trainingId = trainingId,
        token = LocalStore.instance.getToken().toString()
    )
    val sendStr = Gson().toJson(bean)
    LogUtils.log("webSocket发送消息:${toLogString(bean)}")
    com.dhh.websocket.RxWebSocket.send(Domain.socketUrl, sendStr)
}

@JvmStatic
fun sendUserStatusLeave(trainingId: Int) {
    val bean = SocketBean(
        type = "setUserStatus",
        userStatus = "3",
        trainingId = trainingId,
        token = LocalStore.instance.getToken().toString()
    )
    val sendStr = Gson().toJson(bean)
    LogUtils.log("webSocket发送消息:${toLogString(bean)}")
    com.dhh.websocket.RxWebSocket.send(Domain.socketUrl, sendStr)
}

fun sendUserStatusBusy(trainingId: Int, stepId: Int) {
    val bean = SocketBean(
        type = "setUserStatus",
        userStatus = "2",
        trainingId = trainingId,
        stepId = stepId,
        token = LocalStore.instance.getToken().toString()
    )
    val sendStr = Gson().toJson(bean)
    LogUtils.log("webSocket发送消息:${toLogString(bean)}")
    com.dhh.websocket.RxWebSocket.send(Domain.socketUrl, sendStr)
}

@JvmStatic
fun sendConfirmPopup(popupId: Int) {
    val bean = SocketBean(
        type = "confirmPopup",
        popupId = popupId.toString(),
        token = LocalStore.instance.getToken().toString()
    )
    // Unlike the other senders, this one sends without logging.
    com.dhh.websocket.RxWebSocket.send(Domain.socketUrl, Gson().toJson(bean))
}

fun sendCreateConfirmPopupWithFlag(trainingId: Int, activeType: Int) {
    // The activeType argument travels in the stepId field, and popupType is "0" where
    // sendCreateConfirmPopup uses "1".
    val bean = SocketBean(
        type = "createConfirmPopup",
        popupType = "0",
        trainingId = trainingId,
        stepId = activeType,
        token = LocalStore.instance.getToken().toString()
    )
    val sendStr = Gson().toJson(bean)
    LogUtils.log("webSocket发送消息:${toLogString(bean)}")
    com.dhh.websocket.RxWebSocket.send(Domain.socketUrl, sendStr)
}

fun sendHandShake() {
    // Carries only the type and token, with no ids.
    val bean = SocketBean(
        type = "handShake",
        token = LocalStore.instance.getToken().toString()
    )
    val sendStr = Gson().toJson(bean)
    LogUtils.log("webSocket发送消息:${toLogString(bean)}")
    com.dhh.websocket.RxWebSocket.send(Domain.socketUrl, sendStr)
}
}
