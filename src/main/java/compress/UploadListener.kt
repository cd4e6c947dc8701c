package compress

import java.io.File
import top.zibin.luban.OnNewCompressListener

/**
 * Hears how one file went: started, done (the resulting [File]) or failed. It is Luban's compression listener,
 * so it can be given to the image compressor; a listener overrides either `onSuccess`/`onError` or the
 * `onFileUploaded`/`onUploadFailed` pair they hand on to.
 */
interface UploadListener : OnNewCompressListener {

    fun onFileUploaded(key: String, file: File?) {}

    fun onUploadFailed(key: String, e: Throwable?) {}

    override fun onSuccess(source: String?, compressFile: File?) = onFileUploaded(source ?: "", compressFile)

    override fun onError(source: String?, e: Throwable?) = onUploadFailed(source ?: "", e)
}
