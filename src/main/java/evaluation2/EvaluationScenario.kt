/*
 * Maps each evaluation outcome to resource ids for its toolbar title, image, headline and
 * description.
 */
package evaluation2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import evaluation.R

enum class EvaluationScenario(
    @StringRes val titleToolbar: Int,
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
) {
    /**
     * Both positive scenarios use the success graphic and differ only in their toolbar and title
     * strings.
     */
    DRIVER_RATING_POSITIVE_WITH_TIP(
        R.string.ratings_driver_positive_with_tip_toolbar,
        R.drawable.ic_graphic_success,
        R.string.ratings_driver_positive_with_tip_title,
        R.string.ratings_driver_positive_description
    ),
    DRIVER_RATING_POSITIVE_WITHOUT_TIP(
        R.string.ratings_driver_positive_without_tip_toolbar,
        R.drawable.ic_graphic_success,
        R.string.ratings_driver_positive_without_tip_title,
        R.string.ratings_driver_positive_description
    ),
    /**
     * This case uses the doubt graphic and its own title, while its toolbar and description ids
     * are the same ones used by the positive cases.
     */
    DRIVER_RATING_NEGATIVE(
        R.string.ratings_driver_positive_without_tip_toolbar,
        R.drawable.ic_graphic_doubt,
        R.string.ratings_driver_negative_title,
        R.string.ratings_driver_positive_description
    )
}
