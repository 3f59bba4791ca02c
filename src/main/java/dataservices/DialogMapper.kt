/*
 * Contract that converts a survey model, plus an optional pair of dialog image and survey images,
 * into a UI model.
 */
package dataservices

import android.graphics.drawable.Drawable
import altetec.AlteTecModel
import survey.ui.AlteTecImage
import survey.ui.AlteTecUIModel

interface DialogMapper {

    fun map(
        from: AlteTecModel,
        dialogImageAndAlteTecImagesPair: Pair<Drawable, List<AlteTecImage>>?
    ): AlteTecUIModel
}
