package app.image2

import android.net.Uri

private const val ASSET_FILE_PATH_ROOT = "android_asset"

/** The first segment of the uri's path, or null when the path has none. */
fun getLocalPath(uri: Uri): String? = uri.pathSegments.firstOrNull()

/** A file uri under the app's assets: file:///android_asset/... */
fun isAssetUri(uri: Uri): Boolean = uri.scheme == "file" && getLocalPath(uri) == ASSET_FILE_PATH_ROOT
