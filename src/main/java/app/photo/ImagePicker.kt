/*
 * Lets a fragment pick an image with the document picker or take one with a camera app, then turns
 * a content Uri into a size-limited JPEG in the app cache. openCamera creates the target file
 * under the external Pictures directory and stores its path in PhotoConfig.filePath, which
 * getCapturedFile reads back, so a capture must be started before its result is handled.
 * loadCompressedImage reads the source bytes and re-encodes them through compressBitmap in a
 * shrinking loop. It then saves them with saveToCacheFile and copies the orientation tag found by
 * getExifOrientation, which relies on getRealPath below API 24.
 */
package app.photo

import android.app.Activity.RESULT_OK
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_OPEN_DOCUMENT
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.MediaStore.ACTION_IMAGE_CAPTURE
import android.provider.MediaStore.Audio
import android.provider.MediaStore.Images
import android.provider.MediaStore.Video
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.date.formatDateSlashes
import app.imagecode.ImageRequestCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class ImagePicker(private val context: Context, private val applicationId: String) : PhotoSource {


    /**
     * The result goes to the host activity, not the fragment, under GALLERY_IMAGE's request code,
     * and carries a content Uri suited to loadCompressedImage.
     */
    override fun openGallery(fragment: Fragment) {
        val intent = Intent(ACTION_OPEN_DOCUMENT, Images.Media.EXTERNAL_CONTENT_URI)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        fragment.activity?.startActivityForResult(intent, ImageRequestCode.GALLERY_IMAGE.code)
    }

    override fun openCamera(fragment: Fragment) {
        val intent = Intent(ACTION_IMAGE_CAPTURE)
        // A file is created only if some app handles the capture intent; if none does, or the
        // Pictures directory is unavailable or creation fails, imageFile is null and nothing is
        // launched.
        val imageFile = intent.resolveActivity(context.packageManager)?.let {
            try {
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let(::createImageFile)
            } catch (ex: IOException) {
                null
            }
        }
        imageFile?.let {
            val photoURI: Uri =
                FileProvider.getUriForFile(
                    context,
                    "$applicationId.fileprovider", it
                )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            fragment.activity?.startActivityForResult(intent, ImageRequestCode.CAMERA_IMAGE.code)
        }

    }

    override fun getCapturedFile(resultCode: Int): File? {


        // Returns whatever path the last non-cache createImageFile call stored, so it only means
        // something after openCamera; the file is not checked for existence or content.
        return if (resultCode == RESULT_OK) {
            File(PhotoConfig.filePath)
        } else {
            null
        }
    }
 
    /**
     * Runs on the IO dispatcher and is interruptible on cancellation. Returns null if the Uri
     * cannot be opened, the bytes do not decode, or no cache file can be created.
     */
    override suspend fun loadCompressedImage(uri: Uri): File?  = runInterruptible(Dispatchers.IO) {
        val exif = getExifOrientation(uri)

        val inputStream = context.contentResolver.openInputStream(uri)
        val saveFile = inputStream?.use {
            // The check uses integer kilobytes, so any result under 351 KB passes; each pass cuts
            // quality and both bounds by about 5 percent.
            val maxSizeKB = 350
            var quality = 90
            var width = 1080
            var height = 1920
            val bytes = inputStream.readBytes()
            var stream = compressBitmap(bytes, width, height, quality)
            if (stream.size() == 0) return@use null
            while ((stream.toByteArray().size / 1024) > maxSizeKB) {
                stream.close()
                // Example: 90 becomes 85, then 80 and 76; once the next value would drop below 30,
                // the lower end of sizeRange, quality stays put and only the bounds keep
                // shrinking.
                var updatedQuality = (quality * 0.95).toInt()
                if (updatedQuality in PhotoConfig.sizeRange) {
                    quality = updatedQuality
                }

                // Example: 1080x1920 becomes 1026x1824, then 974x1732.
                width = (width * 0.95).toInt()
                height = (height * 0.95).toInt()
                stream = compressBitmap(bytes, width, height, quality)
            }

            val saveFile = saveToCacheFile(stream)
            stream.close()
            inputStream.close()
            // Re-encoding through Bitmap drops EXIF, so the orientation read earlier is written
            // back onto the saved file.
            if (exif != null && saveFile != null) {
                val exifInterface = ExifInterface(saveFile.absolutePath)
                exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, exif)
                exifInterface.saveAttributes()
            }


            saveFile
        }

        saveFile
    }

    /**
     * Picks a power-of-two sample size. Traced with compressBitmap's arguments for a 3000-wide,
     * 4000-high image and bounds 1080 by 1920: width is 4000 and height is 3000, the halves are
     * 2000 and 1500, and the loop doubles to 2. Then 2000/2 = 1000 is below 1920, so it returns 2.
     * It returns 1 when neither check in the outer condition holds.
     */
    private fun calculateInSampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        var inSampleSize = 1

        if (width > reqHeight || height > reqWidth) {
            val halfWidth: Int = width / 2
            val halfHeight: Int = height / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfWidth / inSampleSize >= reqHeight && halfHeight / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * The first decode reads bounds only, choosing inSampleSize without allocating pixels. If the
     * second decode returns null, the stream stays empty, which loadCompressedImage treats as
     * failure.
     */
    private fun compressBitmap(imageData: ByteArray, w: Int, h: Int, q: Int): ByteArrayOutputStream {

        val out = ByteArrayOutputStream()
        val bitmapFactoryOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(imageData, 0, imageData.size, bitmapFactoryOptions)
        bitmapFactoryOptions.inSampleSize =
            calculateInSampleSize(bitmapFactoryOptions.outHeight, bitmapFactoryOptions.outWidth, w, h)
        bitmapFactoryOptions.inJustDecodeBounds = false

        BitmapFactory.decodeByteArray(imageData, 0, imageData.size, bitmapFactoryOptions)
            ?.compress(Bitmap.CompressFormat.JPEG, q, out)

        return out
    }

    /**
     * createTempFile inserts a random part between prefix and suffix, so calls on the same date do
     * not collide. Only files outside the cache directory update PhotoConfig.filePath, so copies
     * made by saveToCacheFile leave the camera path alone.
     */
    private fun createImageFile(storageDir: File): File? {
        // Create an image file name
        val timeStamp: String? = Date().formatDateSlashes()
        val imageFileName = "JPEG_${timeStamp}_"
        return try {
            File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
            ).apply {
                // Remember the path so the captured photo can be found later
                if (storageDir != context.cacheDir) PhotoConfig.filePath = absolutePath
            }
        } catch (ex: IOException) {
            null
        }
    }
    
    /**
     * Returns the orientation tag or an empty string when the Uri cannot be opened, no path is
     * found, or the tag is absent. Reading EXIF from a stream needs API 24, so older levels go
     * through a file path.
     */
    private fun getExifOrientation(uri: Uri): String {
        return if (Build.VERSION.SDK_INT >= 24) {
                val inputStream = context.contentResolver.openInputStream(uri) ?: return ""
                val exif = inputStream.use { ExifInterface(it) }
                exif.getAttribute(ExifInterface.TAG_ORIENTATION) ?: ""

            } else {

                val realPath = getRealPath(uri) ?: return ""
                val exif = ExifInterface(realPath)
                exif.getAttribute(ExifInterface.TAG_ORIENTATION) ?: ""

            }

    }

    /**
     * Maps a Uri to a file path by provider authority. External storage document ids are split on
     * ':' and only the primary type resolves. Download ids are parsed as numeric row ids, and
     * media ids give a type plus an _id to query. Other content Uris are queried directly, except
     * where isGooglePhotosUri matches and the last path segment is returned. File Uris give their
     * path, and anything else gives null.
     */
    fun getRealPath(uri: Uri): String? {
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            when {
                isExternalStorageDocument(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]
                    if ("primary".equals(type, ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                }
                isDownloadsDocument(uri) -> {
                    val id = DocumentsContract.getDocumentId(uri)
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                    )
                    return queryDataColumn(context, contentUri, null, null)
                }
                isMediaDocument(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val contentUri: Uri? =
                        when (split[0]) {
                            "image" -> Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> Audio.Media.EXTERNAL_CONTENT_URI
                            else -> null
                        }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    return queryDataColumn(context, contentUri!!, selection, selectionArgs)
                }
            }
        } else if ("content".equals(uri.getScheme(), ignoreCase = true)) {
            return when {
                isGooglePhotosUri(uri) -> uri.lastPathSegment
                else -> queryDataColumn(context, uri, null, null)
            }
        } else if ("file".equals(uri.getScheme(), ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * Reads the _data column of the first row; a null cursor or no rows gives null.
     */
    private fun queryDataColumn(
        context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?,
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                // An empty cursor yields null.
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            // Runs even if getColumnIndexOrThrow throws for a provider without _data.
            cursor?.close()
        }
        return null
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * Writes the whole compressed buffer into a new cache file; null if the file cannot be
     * created.
     */
    private fun saveToCacheFile(bos: ByteArrayOutputStream): File? {

        return createImageFile(context.cacheDir)?.apply {
            FileOutputStream(this).use {
                it.write(bos.toByteArray())
                it.flush()
            }
        }

    }

}
