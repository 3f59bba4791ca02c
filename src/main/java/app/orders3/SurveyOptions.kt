/*
 * Draws a two-option survey question as a header above a divided list of tappable rows. Both tap
 * paths report the pick the same way: `onChange` receives the question id and a one-element list
 * holding the chosen option's id. Accessibility services see the whole question as a single node.
 * That node's description names the current answer, and each option is exposed as a custom action
 * rather than as a separate focusable row. The option rows are stripped of their own semantics so
 * they are not announced twice.
 */
package app.orders3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import components.AnimatedContentTransition
import design.ThemeColors
import design.ThemeSpacing
import design.ThemeTypography
import fields.FormField
import survey.R
import ui.option.BinaryOptionUiModel

@Composable
fun optionGroup(
    listOptions: List<BinaryOptionUiModel>,
    modifier: Modifier = Modifier,
    onBinaryResponseChange: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A divider goes before the first row and after every row, so n options give n + 1 lines;
        // an empty list still shows one divider.
        divider()
        // Only the list position is passed back, so callers must map the index to an option in the
        // same order as `listOptions`.
        listOptions.forEachIndexed { index, option ->
            optionButton(
                textOption = option.label,
                selected = option.isSelected,
                onClick = { onBinaryResponseChange(index) }
            )
            divider()
        }
    }
}

@Composable
fun divider() {
    Divider(
        thickness = 1.dp,
        color = ThemeColors.divider(),
    )
}

@Composable
private fun questionSemantics(
    modifier: Modifier,
    modelQuestion: FormField.PairField,
    onChange: (String, List<String>) -> Unit
): Modifier {
    val context = LocalContext.current
    // The first option wins if both report selected; null means nothing is answered yet.
    val response =
        if (modelQuestion.firstOption.isSelected) {
            modelQuestion.firstOption
        } else if (modelQuestion.secondOption.isSelected) {
            modelQuestion.secondOption
        } else {
            null
        }

    // With an answer the selected-question string is used, otherwise the plain one; both receive
    // the same three arguments.
    val questionTitleDescription =
        response?.let {
            R.string.selected_question_description
        } ?: R.string.question_description

    val description =
        stringResource(
            questionTitleDescription,
            modelQuestion.title.orEmpty(),
            modelQuestion.subtitle.orEmpty(),
            response?.label.orEmpty()
        )

    // The whole question is read as one node; each option is offered as a custom accessibility action
    val surveyQuestionModifier = modifier.semantics(mergeDescendants = true) {
        contentDescription = description
        // Each action returns true to tell the accessibility service it was handled; labels come
        // from `optionLabel`, so they change with selection state.
        customActions = listOf(
            CustomAccessibilityAction(
                label = modelQuestion.firstOption.optionLabel(context),
                action = {
                    onChange(modelQuestion.id, listOf(modelQuestion.firstOption.id))
                    true
                }
            ),
            CustomAccessibilityAction(
                label = modelQuestion.secondOption.optionLabel(context),
                action = {
                    onChange(modelQuestion.id, listOf(modelQuestion.secondOption.id))
                    true
                }
            )
        )
    }
    return surveyQuestionModifier
}

@Composable
fun questionItem(
    modelQuestion: FormField.PairField,
    modifier: Modifier = Modifier,
    onChange: (String, List<String>) -> Unit
) {
    val questionModifier = questionSemantics(modifier, modelQuestion, onChange)
    Column(
        modifier = questionModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Here `questionModifier` carries the merged semantics, so the header text is covered by
        // the question's description.
        QuestionHeader.showHeader(
            title = modelQuestion.title,
            subtitle = modelQuestion.subtitle
        )
        // Options are hidden from accessibility services; the question's custom actions replace them
        val optionModifier = Modifier
            .padding(top = ThemeSpacing.regular())
            .clearAndSetSemantics { }

        optionGroup(
            listOptions = listOf(
                modelQuestion.firstOption,
                modelQuestion.secondOption
            ),
            modifier = optionModifier,
            onBinaryResponseChange =
            { selectedIndex ->
                val responseState =
                    if (selectedIndex == 0) {
                        modelQuestion.firstOption
                    } else {
                        modelQuestion.secondOption
                    }
                onChange(
                    modelQuestion.id,
                    listOf(responseState.id)
                )
            }
        )
    }
}

@Composable
fun optionButton(textOption: String, selected: Boolean, onClick: () -> Unit) {
    // The whole row, including its padding, is the tap target.
    Row(
        modifier =
        Modifier.clickable(onClick = onClick)
            .padding(vertical = ThemeSpacing.regular()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = textOption,
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            style = ThemeTypography.body(),
        )
        AnimatedContentTransition(
            selected = selected,
            modifier = Modifier.padding(start = ThemeSpacing.regular()),
        )
    }
}

/**
 * Wraps the option's label in a selected or unselected string resource, giving custom actions a
 * label that states the current state.
 */
private fun BinaryOptionUiModel.optionLabel(context: Context): String {
    return if (isSelected) {
        context.getString(R.string.selected_option_label, label)
    } else {
        context.getString(R.string.unselected_option_label, label)
    }
}
