/*
 * Sends every line to logcat and, after openLogDir has opened a file, appends it there with a
 * timestamp and level letter. All the named entry points reduce to the private write with a
 * priority, tag and message. File access is synchronized on the object; if the file failed to
 * open, output stays logcat-only. Calling openLogDir again closes the current writer and starts a
 * new file.
 */
package logging

import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's logger: every line goes to logcat and, once [LogInitializer.init] has run, to the day's log file
 * `<cacheDir>/logger/app_logs/android_log_<yyyyMMdd_HHmmss>.text` (the files the log upload picks up).
 */
object Logger {

    private const val DEFAULT_TAG = "Logger"

    /**
     * One shared SimpleDateFormat, used only inside synchronized toFile because the class is not
     * thread-safe.
     */
    private val lineTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

    private var currentFile: File? = null
    private var writer: BufferedWriter? = null

    /**
     * When true every line is flushed; when false only WARN and above flush at once, the rest wait
     * for the buffer or flush().
     */
    @Volatile
    internal var autoFlush: Boolean = true

    /** Opens a new log file in [dir]; called by [LogInitializer]. */
    @Synchronized
    internal fun openLogDir(dir: File) {
        // Releases the previous file before a new writer replaces it.
        closeWriter()
        dir.mkdirs()
        // Second-resolution stamp: two opens within one second share a file, and append mode keeps
        // its earlier lines.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val file = File(dir, "android_log_$stamp.text")
        currentFile = file
        writer = try {
            BufferedWriter(FileWriter(file, true))
        } catch (e: Exception) {
            Log.e(DEFAULT_TAG, "cannot open log file $file", e)
            null
        }
    }

    @Synchronized
    @JvmStatic fun flush() {
        try {
            writer?.flush()
        } catch (e: Exception) {
            Log.e(DEFAULT_TAG, "cannot flush log file", e)
        }
    }

    @Synchronized
    private fun closeWriter() {
        try {
            writer?.close()
        } catch (_: Exception) {
        }
        writer = null
    }

    private fun write(priority: Int, tag: Any?, msg: Any?) {
        // A null or empty tag becomes "Logger"; a null message is logged as the text null.
        val tagText = tag?.toString()?.takeIf { it.isNotEmpty() } ?: DEFAULT_TAG
        val text = msg?.toString() ?: "null"
        Log.println(priority, tagText, text)
        toFile(priority, tagText, text)
    }

    @Synchronized
    private fun toFile(priority: Int, tag: String, text: String) {
        // No writer means openLogDir never ran or failed to open the file.
        val w = writer ?: return
        // ASSERT and any other unexpected priority are labelled E.
        val level = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            else -> "E"
        }
        try {
            w.write("${lineTime.format(Date())} $level/$tag: $text")
            w.newLine()
            // Example: with autoFlush off, a DEBUG line stays buffered, while a following WARN
            // line flushes it and itself.
            if (autoFlush || priority >= Log.WARN) w.flush()
        } catch (e: Exception) {
            // Write errors go straight to logcat, not back through write, so they cannot recurse.
            Log.e(DEFAULT_TAG, "cannot write log file", e)
        }
    }

    @JvmStatic fun log(msg: Any?) = write(Log.DEBUG, null, msg)
    @JvmStatic fun log(tag: Any?, msg: Any?) = write(Log.DEBUG, tag, msg)

    @JvmStatic fun info(msg: Any?) = write(Log.INFO, null, msg)
    @JvmStatic fun info(tag: Any?, msg: Any?) = write(Log.INFO, tag, msg)

    @JvmStatic fun debug(msg: Any?) = write(Log.DEBUG, null, msg)
    @JvmStatic fun debug(tag: Any?, msg: Any?) = write(Log.DEBUG, tag, msg)

    @JvmStatic fun error(msg: Any?) = write(Log.ERROR, null, msg)
    @JvmStatic fun error(tag: Any?, msg: Any?) = write(Log.ERROR, tag, msg)
    /**
     * With a throwable, its stack trace is appended after a newline.
     */
    @JvmStatic fun error(tag: Any?, msg: Any?, t: Throwable?) = write(Log.ERROR, tag, if (t == null) msg else "$msg\n${Log.getStackTraceString(t)}")

    @JvmStatic fun warn(msg: Any?) = write(Log.WARN, null, msg)
    @JvmStatic fun warn(tag: Any?, msg: Any?) = write(Log.WARN, tag, msg)

    @JvmStatic fun d(msg: Any?) = write(Log.DEBUG, null, msg)
    @JvmStatic fun d(tag: Any?, msg: Any?) = write(Log.DEBUG, tag, msg)

    @JvmStatic fun i(msg: Any?) = write(Log.INFO, null, msg)
    @JvmStatic fun i(tag: Any?, msg: Any?) = write(Log.INFO, tag, msg)

    @JvmStatic fun e(msg: Any?) = write(Log.ERROR, null, msg)
    @JvmStatic fun e(tag: Any?, msg: Any?) = write(Log.ERROR, tag, msg)

    @JvmStatic fun w(msg: Any?) = write(Log.WARN, null, msg)

    @JvmStatic fun verbose(tag: Any?, msg: Any?) = write(Log.VERBOSE, tag, msg)

    @JvmStatic fun trace(msg: Any?) = write(Log.VERBOSE, null, msg)

    @JvmStatic fun write(msg: Any?) = write(Log.DEBUG, null, msg)

    @JvmStatic fun logWithTag(tag: Any?, msg: Any?) = write(Log.DEBUG, tag, msg)

    @JvmStatic fun logTag(tag: Any?, msg: Any?) = write(Log.DEBUG, tag, msg)

    @JvmStatic fun logTagged(tag: Any?, msg: Any?) = write(Log.DEBUG, tag, msg)

    /**
     * The title is folded into the message text, and the line uses the default tag.
     */
    @JvmStatic fun logWithTitle(title: Any?, msg: Any?) = write(Log.INFO, null, "$title: ${msg ?: "null"}")

    @JvmStatic fun logError(msg: Any?) = write(Log.ERROR, null, msg)

    @JvmStatic fun logInfo(msg: Any?) = write(Log.INFO, null, msg)

    @JvmStatic fun logDetail(msg: Any?) = write(Log.VERBOSE, null, msg)

    /** Written to the log file even when logcat is not looked at; flushed at once. */
    @JvmStatic fun logFile(msg: Any?) {
        write(Log.INFO, null, msg)
        // Flushes even with autoFlush off, so this line reaches disk at once.
        flush()
    }

    @JvmStatic fun c(msg: Any?) = write(Log.DEBUG, null, msg)

    @JvmStatic fun f(msg: Any?) = write(Log.DEBUG, null, msg)
}
