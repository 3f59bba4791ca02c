/*
 * Draws one answer choice for a Csat question as a tappable, centered column with an icon above
 * its label. Selection is owned by the caller: the option compares itself with selectedAnswer to
 * choose its image and spoken description, and a tap only reports this answer through onClick
 * without changing any state itself.
 */
package app.survey.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import survey.ui.Answer.Csat
import app.donation.resources.SurveyStrings
import theme.AppColors as SurveyColors
import theme.AppSpacing as SurveyDimens
import theme.AppTypography as SurveyTypography

@Composable
internal fun SurveyAnswerOption(
    surveyAnswer: Csat,
    onClick: (Csat) -> Unit,
    selectedAnswer: Csat?,
) {
    // A null selectedAnswer means nothing is chosen yet, so every option draws in its unselected
    // form.
    val isSelected = surveyAnswer == selectedAnswer
    val image = if (isSelected) surveyAnswer.selectedImage else surveyAnswer.unselectedImage
    // The spoken label wraps selectionLabel in a selected or unselected string, so screen readers
    // hear the state while the visible text stays the bare label.
    val labelUnformatted = if (isSelected)
        stringResource(SurveyStrings.answerSelectedDescription, surveyAnswer.selectionLabel)
    else
        stringResource(SurveyStrings.answerUnselectedDescription, surveyAnswer.selectionLabel)
    Column(
        Modifier.clickable { onClick(surveyAnswer) }.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With contentDescription null the icon is silent, and the state is announced through the
        // label's semantics instead.
        Image(
            modifier = Modifier.padding(bottom = SurveyDimens.iconBottomPadding),
            painter = painterResource(id = image),
            contentDescription = null,
        )
        val descriptionText = surveyAnswer.selectionLabel
        // The semantics block replaces what is spoken for this text with labelUnformatted rather
        // than the plain descriptionText.
        Text(
            descriptionText,
            modifier = Modifier.semantics { contentDescription = labelUnformatted },
            color = SurveyColors.answerLabel,
            textAlign = TextAlign.Center,
            style = SurveyTypography.cardTitle
        )
    }
}
