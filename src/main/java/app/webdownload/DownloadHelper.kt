/*
 * Fragment extensions that queue a URL with the system download manager, saving it under the app's
 * external Downloads folder and returning the download id, or null when the URL or filename is
 * rejected or no manager is available.
 */
package app.webdownload

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.Fragment

fun Fragment.getDownloadManager(): DownloadManager? {
    val downloadService = requireContext().getSystemService(Context.DOWNLOAD_SERVICE)
    return when (downloadService) {
        is DownloadManager -> downloadService
        else -> null
    }
}

fun Fragment.enqueueDownload(url: String): Long? {
    return try {
        val uri = Uri.parse(url)
        val filename = uri.lastPathSegment?.substringAfterLast('/')
        // Rejects empty, "." and ".." names; a failure throws IllegalArgumentException, which the
        // catch below turns into null.
        require(filename != "" && filename != "." && filename != "..")
        DownloadManager.Request(uri).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalFilesDir(
                requireContext(),
                Environment.DIRECTORY_DOWNLOADS,
                filename
            )
        }.let { request ->
            getDownloadManager()?.enqueue(request)
        }
    } catch (t: IllegalArgumentException) {
        null
    }
}
