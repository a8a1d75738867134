package org.lansaza.clean_arch_common.extension

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Hands the url to Android's DownloadManager, which saves it in Downloads as fileName.
 */
fun Context.download(url: String, fileName: String) {
    // DownloadManager.Request rejects a url that is not http or https with
    // IllegalArgumentException. The notification stays after completion.
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(fileName)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
}
