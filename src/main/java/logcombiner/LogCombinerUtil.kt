/*
 * Joins the app's log files that overlap a time window into one file in the cache. The window
 * strings are parsed first. Files in app_logs are kept when their span, from start to last write,
 * touches the window. The kept files are sorted by last write and copied in order, each under a
 * header line.
 */
package logcombiner

import android.content.Context
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 合并日志：把 `<cacheDir>/logger/app_logs` 下在时间段内写过的日志文件（开始写不晚于段尾、最后写不早于段首）按时间顺序合并为一个文件
 */
object LogCombinerUtil {

    private const val DATE_PATTERN = "yyyy.MM.dd HH:mm:ss"

    /**
     * 合并 [start]–[end]（格式 `yyyy.MM.dd HH:mm:ss`）之间的日志，返回合并后的文件路径；
     * 没有日志或时间格式不对时返回说明文字
     */
    @JvmStatic
    fun asyncBetweenDate(context: Context, start: String, end: String): String {
        val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
        val from: Long
        val to: Long
        try {
            from = format.parse(start)?.time ?: return "时间格式错误: $start"
            to = format.parse(end)?.time ?: return "时间格式错误: $end"
        } catch (e: ParseException) {
            return "时间格式错误: ${e.message}"
        }
        val logDir = File(context.cacheDir, "logger" + File.separator + "app_logs")
        // A file is kept when it was last written at or after the start and began by the end: for
        // a 10:00–11:00 window, a file named 09:30 and last written 10:15 is kept. A missing
        // directory yields no files.
        val files = logDir.listFiles()
            ?.filter { it.isFile && it.lastModified() >= from && startOf(it) <= to }
            ?.sortedBy { it.lastModified() }
            .orEmpty()
        if (files.isEmpty()) return "没有 $start 至 $end 的日志"
        // Written beside app_logs, not inside it, so combined files are never picked up by a later
        // run.
        val out = File(context.cacheDir, "logger" + File.separator + "combined_${System.currentTimeMillis()}.log")
        out.parentFile?.mkdirs()
        out.outputStream().use { output ->
            for (file in files) {
                output.write("===== ${file.name} =====\n".toByteArray())
                file.inputStream().use { it.copyTo(output) }
                output.write('\n'.code)
            }
        }
        return out.absolutePath
    }

    /** 日志文件开始写的时间：文件名 `android_log_<yyyyMMdd_HHmmss>.text` 里的时间，取不到时用最后修改时间 */
    private fun startOf(file: File): Long =
        Regex("""android_log_(\d{8}_\d{6})\.text""").find(file.name)
            ?.let { SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).parse(it.groupValues[1])?.time }
            ?: file.lastModified()
}
