/*
 * Lays out survey answers side by side in one row, each in an equal-width box, and passes each one
 * the selected answer and the click callback.
 */
package survey5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.survey.ui.SurveyAnswerOption
import designsystem.Spacing
import survey.ui.Answer

@Composable
fun SurveyAnswerRows(
    modifier: Modifier = Modifier,
    selected: Answer.Csat?,
    answers: List<Answer>,
    onItemClick: (answer: Answer.Csat) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.rowSpacing())
    ) {
        answers.forEach { answer ->
            Box(modifier = Modifier.weight(1f)) {
                // Every answer is cast to Answer.Csat, so any other Answer subtype in the list
                // throws a ClassCastException.
                SurveyAnswerOption(
                    surveyAnswer = answer as Answer.Csat,
                    onClick = onItemClick,
                    selectedAnswer = selected
                )
            }
        }
    }
}
