package app.injection.context

import android.graphics.drawable.Drawable
import altetec.AlteTecImageModel
import survey.ui.AlteTecImage

/**
 * Loads all the images required for the Generic Survey dialog.
 */
interface SurveyImagesLoader {
    /**
     * Returns Pair<Drawable, List<AlteTecImage>> if success,
     * otherwise a null.
     *
     * @param dialogImageUrl: Url of the dialog image.
     * @param surveyImageModelList: List of Generic Survey Image Models.
     */
    suspend fun loadImages(
        dialogImageUrl: String?,
        surveyImageModelList: List<AlteTecImageModel>?,
    ): Pair<Drawable, List<AlteTecImage>>?
}
