/*
 * Bundles storage access keys, endpoint, bucket and target directory; the expiration is kept as a
 * plain string.
 */
package com.milevia.baseapp.mvvm.model.data.bean

data class OssTokenBean(
    var access_key_id: String,
    var access_key_secret: String,
    var endpoint: String,
    var expiration: String,
    var region: String,
    var bucket_name: String,
    var file_dir: String,
    var security_token: String
)
