/*
 * Turns a bitmap into a shareable Uri on the IO dispatcher and picks the path from the
 * destination. An unspecified destination saves the bitmap as given. The Instagram destination
 * first renders the bitmap and the destination's title onto a new 1080 by 1920 bitmap, then saves
 * that new bitmap. Both paths save through the same ShareSource call, with the same folder and
 * file name.
 */
package app.share.di2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.share.instagram.ShareImageRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import share2.ShareSource

class ShareRouter(
    private val bitmapUriProvider: ShareSource,
    private val instagramCapture: ShareImageRenderer
) {
    private suspend fun saveBitmap(
        bitmap: Bitmap,
        folderToCapture: String,
        imageName: String
    ) = bitmapUriProvider.getBitmapUri(
        bitmap = bitmap,
        typeDir = folderToCapture,
        typeFileName = imageName
    )

    private suspend fun renderAndSave(
        bitmap: Bitmap,
        context: Context,
        folderToCapture: String,
        imageName: String,
        imageCapture: ShareDestination.Instagram
    ): Uri {
        // The output size is fixed at 1080 wide and 1920 high. The height passed to render below
        // repeats 1920, so changing the size means changing both places.
        val resultBitmap: Bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        instagramCapture.render(
            context = context,
            resultBitmap = resultBitmap,
            imageBitmap = bitmap,
            title = imageCapture.title,
            height = 1920
        )
        return bitmapUriProvider.getBitmapUri(
            bitmap = resultBitmap,
            typeDir = folderToCapture,
            typeFileName = imageName
        )
    }

    suspend fun generateShareImage(
        bitmap: Bitmap,
        context: Context,
        folderToCapture: String = "customShareImages",
        imageName: String = "sharedImage.jpg",
        imageCapture: ShareDestination,
    ): Uri? = withContext(Dispatchers.IO) {
        // This when is the lambda's result, so it must cover every ShareDestination case. A new
        // destination needs its own branch here.
        when (imageCapture) {
            is ShareDestination.UnspecifiedDestination -> saveBitmap(
                bitmap = bitmap,
                folderToCapture = folderToCapture,
                imageName = imageName
            )
            is ShareDestination.Instagram -> renderAndSave(
                bitmap = bitmap,
                context = context,
                folderToCapture = folderToCapture,
                imageName = imageName,
                imageCapture = imageCapture
            )
        }
    }
}
