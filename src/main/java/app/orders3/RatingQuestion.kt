/*
 * Renders a rating question as a header above a row of stars, and offers the same choices to
 * accessibility services as custom actions. RatingQuestion builds one handler per entry of
 * idOptions, and each handler passes the question id and that single option to onChange. Star taps
 * and accessibility actions both call these handlers, so either path produces the same callback.
 */
package app.orders3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import fields.FormField.RatingField
import seekbar.IconSize
import seekbar.DrawIcon
import seekbar.IconStyle
import app.resources.ids10.R
import app.vector.AppColors
import app.vector.AppSpacing

/**
 * Stars at or below selectedRating get the filled color, so with 3 of 5 the first three stars are
 * filled and the last two empty, and 0 leaves all of them empty.
 */
@Composable
fun StarRatingBar(
    selectedRating: Int,
    totalStars: Int,
    modifier: Modifier = Modifier,
    onRatingChange: (Int) -> Unit,
) {
    Row(modifier = modifier) {
        repeat(totalStars) { index ->
            IconButton(
                onClick = { onRatingChange(index + 1) },
                modifier = Modifier.padding(end = AppSpacing.small),
                enabled = true,
            ) {
                // Only the color marks selection; the description is null because, in
                // RatingQuestion, the enclosing Column's semantics speak the rating state.
                DrawIcon(
                    icon = stringResource(id = R.string.ic_star_full),
                    style = IconStyle.FILLED,
                    size = IconSize.BIGGEST,
                    color = if (index + 1 <= selectedRating) AppColors.ratingStarFilledColor else AppColors.ratingStarEmptyColor,
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
private fun Modifier.withStarSemantics(
    modelQuestion: RatingField,
    onClick: List<() -> Boolean>,
): Modifier {
    // Resources are read here because the semantics block below is not composable and cannot call
    // stringResource.
    val resources = LocalContext.current.resources
    // selectedRating is 0-based with -1 for none, so this is the 1-based count spoken to the
    // user; -1 becomes 0.
    val selectedRating = (modelQuestion.selectedRating + 1)
    // -1 means no rating has been selected yet
    val hasSelected = modelQuestion.selectedRating != -1
    val stateRes = if (hasSelected) {
        R.string.statement_selected_rating_description
    } else {
        R.string.statement_not_selected_rating_description
    }
    val state = stringResource(
        stateRes,
        modelQuestion.title.orEmpty(), modelQuestion.subtitle.orEmpty(),
        selectedRating, modelQuestion.totalStars
    )
    return this.semantics {
        stateDescription = state
        // Action n is taken from onClick[n], so onClick must line up with idOptions; labels count
        // from 1, so the third of five options is labeled with 3 and 5.
        customActions = modelQuestion.idOptions.mapIndexed { index, _ ->
            CustomAccessibilityAction(
                label = resources.getString(
                    R.string.accessibility_star_rating_action,
                    index + 1,
                    modelQuestion.totalStars,
                ),
                action = onClick[index],
            )
        }
    }
}

@Composable
fun RatingQuestion(
    modelQuestion: RatingField,
    modifier: Modifier = Modifier,
    onChange: (String, List<String>) -> Unit,
) {
    val ratingActions = modelQuestion.idOptions.map { option ->
        ratingClickHandler(modelQuestion.id, listOf(option), onChange)
    }

    Column(modifier = modifier.withStarSemantics(modelQuestion, ratingActions)) {
        QuestionHeader.showHeader(
            title = modelQuestion.title,
            subtitle = modelQuestion.subtitle,
        )

        // A tap on star n runs ratingActions[n - 1], so idOptions must hold at least totalStars
        // entries.
        StarRatingBar(
            modifier = Modifier.padding(top = AppSpacing.medium),
            selectedRating = modelQuestion.selectedRating + 1,
            totalStars = modelQuestion.totalStars,
            onRatingChange = { selectedRating -> ratingActions[selectedRating - 1].invoke() },
        )
    }
}

/**
 * Returning true tells the accessibility framework that the custom action was handled.
 */
private fun ratingClickHandler(
    id: String,
    options: List<String>,
    onChange: (String, List<String>) -> Unit,
): () -> Boolean {
    return {
        onChange(id, options)
        true
    }
}
