/*
 * Turns a CSAT rating group plus an optional star count into the RatingUiModel shown for that
 * selection. A missing star count, or a group with no entry for it, falls back to the group's
 * title and submit title with an empty subtitle and no options.
 */
package app.session6

import csat.ui.CsatGroupRatingUiModel
import csat.ui.CsatRatingOptionUiModel
import csat.ui.CsatRatingUiModel
import rating.CsatOption
import rating.RatingUiModel
import rating.StarRating

class RatingMapper {

    /**
     * The when is exhaustive over the five StarRating values, so adding a value forces a new
     * branch. The result is null when the group has no entry for that star count.
     */
    private fun selectRatingOption(from: CsatGroupRatingUiModel, ratingType: StarRating): CsatRatingUiModel? {
        return when (ratingType) {
            StarRating.ONE_STAR -> from.one
            StarRating.TWO_STARS -> from.two
            StarRating.THREE_STARS -> from.three
            StarRating.FOUR_STARS -> from.four
            StarRating.FIVE_STARS -> from.five
        }
    }

    private fun buildEmptyRating(from: CsatGroupRatingUiModel): RatingUiModel {
        return RatingUiModel(
            title = from.title,
            submitTitle = from.submitTitle,
            subtitle = "",
            options = emptyList()
        )
    }

    /**
     * Only each option's text is kept, and every mapped option starts unselected.
     */
    private fun mapOptions(options: List<CsatRatingOptionUiModel>) = options.map {
        CsatOption(
            title = it.text,
            isSelected = false
        )
    }

    private fun buildRatingItem(from: CsatGroupRatingUiModel, ratingType: StarRating): RatingUiModel {
        val csatRating = selectRatingOption(from, ratingType)

        return if (csatRating != null) {
            RatingUiModel(
                title = from.title,
                submitTitle = from.submitTitle,
                animationRes = ratingType.getLabelRes(),
                subtitle = csatRating.title,
                options = mapOptions(csatRating.options)
            )
        } else buildEmptyRating(from)
    }

    fun map(from: CsatGroupRatingUiModel, ratingType: StarRating?): RatingUiModel {
        return if (ratingType != null) {
            buildRatingItem(from, ratingType)
        } else buildEmptyRating(from)
    }
}
