/*
 * Draws one row of an on/off option list, with the option text on the left, a switch on the right
 * and an optional divider below. The checked state belongs to the caller: a tap anywhere on the
 * row calls onCheckedChange with the opposite of isChecked, and the switch calls the same callback
 * directly. Row and switch share one interaction source, so a press on the row also shows on the
 * switch. For accessibility the row is a single merged node whose description carries the state,
 * while the switch's own semantics are cleared.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple is error-deprecated in the Compose Material version the build uses
package app.survey.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import components.SurveySwitch
import survey.ui.InputOption
import app.donation.resources.SurveyStrings
import theme.AppColors as SurveyColors
import theme.AppSpacing as SurveyDimens
import theme.AppTypography as SurveyTypography

@Composable
internal fun SurveyOptionItem(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    inputOption: InputOption,
    showDivider: Boolean,
) {
    // remember keeps the same source across recompositions, so the ripple and the switch keep
    // reacting to one stream of presses.
    val interactionSource = remember { MutableInteractionSource() }
    // The description puts the option text inside a checked or unchecked string, so the spoken
    // state follows isChecked on every recomposition.
    val switchContentDescription = if (isChecked) {
        stringResource(SurveyStrings.switchCheckedDescription, inputOption.text)
    } else {
        stringResource(SurveyStrings.switchUncheckedDescription, inputOption.text)
    }
    val setAnswerModifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .semantics(mergeDescendants = true) {}
    val indication = rememberRipple()
    val clickModifier = setAnswerModifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        onClick = { onCheckedChange(!isChecked) },
    )
    Column(
        modifier = clickModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.padding(SurveyDimens.itemPadding).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // maxLines = 1 keeps a long option text to a single line.
            Text(
                inputOption.text,
                modifier = Modifier.semantics { contentDescription = switchContentDescription },
                color = SurveyColors.optionText,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = SurveyTypography.optionLabel,
            )
            SurveySwitch(
                checked = isChecked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.clearAndSetSemantics {},
                interactionSource = interactionSource,
                showIcon = false,
            )
        }
        // Each caller decides whether a divider follows this item; it is inset by the same padding
        // as the row.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(horizontal = SurveyDimens.itemPadding),
                color = SurveyColors.divider,
            )
        }
    }
}
