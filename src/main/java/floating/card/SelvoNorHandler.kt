/*
 * Suspending contract that turns a ClubMembership subtype into a nullable SelvoNorUiModel, keyed
 * by a type string.
 */
package floating.card

import app.brinolix.SelvoNorUiModel
import club.garbenex.ClubMembership

interface SelvoNorHandler<Model : ClubMembership> {
    val type: String

    suspend fun render(selvoNorModel: Model): SelvoNorUiModel?
}
