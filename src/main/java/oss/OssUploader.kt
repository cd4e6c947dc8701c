package oss

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean

/** Puts files into Aliyun OSS with the temporary (STS) credentials the backend hands out ([OssTokenBean]). */
class OssUploader {

    /** A client for the token's endpoint, signed with its STS key. */
    fun createClient(context: Context, token: OssTokenBean): OSSClient {
        val credentials = OSSStsTokenCredentialProvider(
            token.access_key_id,
            token.access_key_secret,
            token.security_token
        )
        val config = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000
            socketTimeout = 15 * 1000
            maxErrorRetry = 2
        }
        return OSSClient(context.applicationContext ?: context, token.endpoint, credentials, config)
    }

    /** The object key of [fileName] in the folder [dir] (with or without its trailing '/'). */
    fun buildObjectKey(dir: String, fileName: String): String =
        if (dir.isEmpty() || dir.endsWith("/")) dir + fileName else "$dir/$fileName"

    fun buildKey(dir: String, fileName: String): String = buildObjectKey(dir, fileName)

    fun objectKey(dir: String, fileName: String): String = buildObjectKey(dir, fileName)

    /**
     * Uploads the file at [filePath] as [objectKey] of [bucketName], asynchronously.
     * @param acl the object's access ("private", "public-read"...), null for the bucket's
     */
    fun putFile(
        client: OSSClient,
        bucketName: String,
        objectKey: String,
        filePath: String,
        acl: String?,
        progress: OSSProgressCallback<PutObjectRequest>?,
        completed: OSSCompletedCallback<PutObjectRequest, PutObjectResult>
    ): OSSAsyncTask<PutObjectResult> {
        val request = if (acl.isNullOrEmpty()) {
            PutObjectRequest(bucketName, objectKey, filePath)
        } else {
            val metadata = ObjectMetadata()
            metadata.setHeader("x-oss-object-acl", acl)
            PutObjectRequest(bucketName, objectKey, filePath, metadata)
        }
        if (progress != null) request.progressCallback = progress
        return client.asyncPutObject(request, completed)
    }

    fun upload(
        client: OSSClient,
        bucketName: String,
        objectKey: String,
        filePath: String,
        acl: String?,
        progress: OSSProgressCallback<PutObjectRequest>?,
        completed: OSSCompletedCallback<PutObjectRequest, PutObjectResult>
    ): OSSAsyncTask<PutObjectResult> = putFile(client, bucketName, objectKey, filePath, acl, progress, completed)
}
