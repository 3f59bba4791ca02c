/*
 * Renders a CLUB floating card by matching its content entries against the current user's club
 * tags. The first matching entry is mapped to a UI model with a fixed fallback image.
 */
package app.order.status

import app.brinolix.SelvoNorUiModel
import app.userdata.UserDataRepository
import br.com.miretec.selvonor.domain.model.ClubSelvoNorContent
import br.com.miretec.selvonor.domain.model.ClubSelvoNorModel
import club.resources.DrawableIds
import floating.card.SelvoNorHandler

class ClubSelvoNorMapper(
    private val clubUserData: UserDataRepository.UserClubSource
) : SelvoNorHandler<ClubSelvoNorModel> {

    override val type: String = "CLUB"

    override suspend fun render(selvoNorModel: ClubSelvoNorModel): SelvoNorUiModel? {
        // A failed lookup gives a null club and no tags, so nothing matches and render returns
        // null. For tags [A, B] and entries tagged C, B, A, entry B wins.
        val userClub = clubUserData.getUserClub().getOrNull()
        return userClub
            ?.tags
            .orEmpty()
            .let { userTags ->
                selvoNorModel.contentList?.firstOrNull { userTags.contains(it.tag) }
            }
            ?.let { mapContent(from = it) }
    }

    private fun mapContent(from: ClubSelvoNorContent) =
        SelvoNorUiModel(
            title = from.title,
            subtitle = from.subtitle,
            imageUrl = from.imageUrl,
            action = from.action,
            trackingId = from.trackingId,
            fallbackImage = DrawableIds.fallbackImage,
        )
}
