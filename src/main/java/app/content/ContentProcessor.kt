/*
 * Suspending contract mapping a club membership to a UI model, or null.
 */
package app.content

import club.garbenex.ClubMembership
import app.brinolix.SelvoNorUiModel

interface ContentProcessor {
    suspend fun process(content: ClubMembership): SelvoNorUiModel?
}
