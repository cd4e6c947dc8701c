/*
 * Reads the version field of model/version.json under filesDir. It returns null for a missing
 * file, an empty version, or any read or parse error.
 */
package com.milevia.baseapp.mvvm.view.page.setting.activity

import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 读取本地模型版本号，文件不存在、版本为空或读取出错时返回 null
 */
internal class VoiceBroadcastDetectActivityAppendModelVersionDescVersionClosure1x1(
    private val activity: VoiceBroadcastDetectActivity
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        return runCatching {
            val file = File(activity.filesDir, "model/version.json")
            // Because runCatching is inline, this return exits invoke directly with null.
            if (!file.exists()) return null
            val json = JSONObject(file.readText())
            json.optString("version").takeIf { it.isNotEmpty() }
        }.getOrNull()
    }
}
