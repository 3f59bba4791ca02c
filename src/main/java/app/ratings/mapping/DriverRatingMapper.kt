/*
 * Translates each DriverRating into the EvaluationScenario constant of the same name. Because the
 * when is an expression without an else branch, it must cover every DriverRating case.
 */
package app.ratings.mapping

import app.chat.notes.DriverRating
import app.core.mapping.Mapper

class DriverRatingMapper : Mapper<DriverRating, evaluation2.EvaluationScenario> {

    override fun mapFrom(from: DriverRating) = when (from) {
        DriverRating.DRIVER_RATING_POSITIVE_WITH_TIP -> evaluation2.EvaluationScenario.DRIVER_RATING_POSITIVE_WITH_TIP
        DriverRating.DRIVER_RATING_POSITIVE_WITHOUT_TIP -> evaluation2.EvaluationScenario.DRIVER_RATING_POSITIVE_WITHOUT_TIP
        DriverRating.DRIVER_RATING_NEGATIVE -> evaluation2.EvaluationScenario.DRIVER_RATING_NEGATIVE
    }
}
