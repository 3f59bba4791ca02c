package app.injection.context

import android.content.Context
import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.Coil
import coil.request.ImageRequest
import altetec.AlteTecImageModel
import survey.ui.AlteTecImage

/**
 * Loader for all the images required for the Generic Survey dialog.
 *
 * All the images must resolve successfully for the function to consider the list of loaded images
 * as valid.
 *
 * If surveyImageModelList is null or empty, no survey image is loaded and null is returned.
 *
 * @param context: App context.
 */
internal class AlteTecImagesLoader(
    private val context: Context,
) : SurveyImagesLoader {

    /**
     * Returns null when the loader gives no drawable, for example on a failed or null URL.
     */
    private suspend fun loadDialogImage(imageLoader: ImageLoader, dialogImageUrl: String?): Drawable? {
        val request = ImageRequest.Builder(context)
            .data(dialogImageUrl)
            .build()
        val response = imageLoader.execute(request)
        return response.drawable
    }

    /**
     * All or nothing: the first image without a drawable makes the whole list null.
     */
    private suspend fun loadSurveyImages(imageLoader: ImageLoader, surveyImageModelList: List<AlteTecImageModel>?): MutableList<AlteTecImage>? {
        val listOfAlteTecImages = mutableListOf<AlteTecImage>()
        // A null model list yields an empty list, which the caller treats as missing images.
        surveyImageModelList?.forEach { it: AlteTecImageModel ->
            val surveyImageRequest = ImageRequest.Builder(context)
                .data(it.image)
                .build()

            val response = imageLoader.execute(surveyImageRequest)

            val drawable = response.drawable ?: return null

            listOfAlteTecImages.add(
                AlteTecImage(
                    scoreRange = it.scoreRange,
                    image = drawable
                )
            )
        }
        return listOfAlteTecImages
    }

    /**
     * Both the dialog image and at least one survey image are required.
     */
    private fun hasRequiredImages(dialogImage: Drawable?, listOfAlteTecImages: List<AlteTecImage>?): Boolean {
        return dialogImage != null && !listOfAlteTecImages.isNullOrEmpty()
    }

    override suspend fun loadImages(
        dialogImageUrl: String?,
        surveyImageModelList: List<AlteTecImageModel>?,
    ): Pair<Drawable, List<AlteTecImage>>? {

        val imageLoader = Coil.imageLoader(context)

        // The dialog image is loaded first, and the survey images are still requested even if it
        // failed.
        val dialogImage = loadDialogImage(imageLoader, dialogImageUrl)
        val listOfAlteTecImages = loadSurveyImages(imageLoader, surveyImageModelList)

        if (!hasRequiredImages(dialogImage, listOfAlteTecImages)) return null

        // Safe to force unwrap because the check above rejected null for both.
        return Pair(dialogImage!!, listOfAlteTecImages!!)
    }
}
