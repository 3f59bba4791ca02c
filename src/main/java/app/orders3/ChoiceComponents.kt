/*
 * Renders a choice question as a wrapping set of pill-shaped option buttons and turns taps or
 * accessibility actions into a list of selected option ids. QuestionContent lays out the header
 * and ChoiceOptions, whose rows call back with an index and the toggled state. Both that path and
 * the per-option accessibility actions go through createSelectAction. It uses filterOptions for
 * multiple choice or selectedOrEmpty for single choice, then reports the question id and the
 * resulting option ids through onChange. Nothing here changes the option models; new selection
 * state is reported only through that callback.
 */
package app.orders3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow

import app.vector.AppColors
import app.vector.AppSpacing

import fields.FormField
import ui.option.ChoiceOptionUiModel
import app.resources.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun OptionRow(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
) {
    // ChoiceButton uses borderColor as the surface fill, so a selected option gets a primary
    // background with surface-colored text, while an unselected one blends with the surface and
    // relies on its outline.
    val borderColor = if (selected) AppColors.primary else AppColors.surface
    val textColor = if (selected) AppColors.surface else AppColors.onSurface

    // Only unselected options are drawn with an outline
    ChoiceButton(
        modifier = modifier,
        text = text,
        textColor = textColor,
        borderColor = borderColor,
        selected = !selected,
    )
}

@Composable
internal fun ChoiceOptions(
    listOptions: List<ChoiceOptionUiModel>,
    modifier: Modifier = Modifier,
    onChoiceChanged: (index: Int, selected: Boolean) -> Unit,
) {
    FlowRow(
        modifier = modifier,
        mainAxisSpacing = AppSpacing.small,
        crossAxisSpacing = AppSpacing.small,
    ) {
        // Each tap asks for the opposite of the option's current state. remember is keyed on the
        // callback, index and model, so the click lambda is rebuilt only when one of them changes.
        listOptions.forEachIndexed { index, optionUiModel ->
            val rowComposableModifier = Modifier.clickable(
                onClick = remember(onChoiceChanged, index, optionUiModel) {
                    { onChoiceChanged(index, !optionUiModel.isSelected) }
                }
            )

            OptionRow(
                modifier = rowComposableModifier,
                text = optionUiModel.label,
                selected = optionUiModel.isSelected,
            )
        }
    }
}

@Composable
fun ChoiceButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    borderColor: Color,
    selected: Boolean,
) {
    // The caller's modifier, including any clickable, goes on the inner Row rather than the
    // Surface, so the touch target is the padded row inside the pill. A 16dp corner radius on the
    // 32dp minimum height makes the ends fully rounded.
    Surface(
        modifier = Modifier.defaultMinSize(minHeight = 32.dp),
        shape = RoundedCornerShape(16.dp),
        color = borderColor,
        border = if (selected) BorderStroke(1.dp, AppColors.outline) else null,
    ) {
        Row(
            modifier = modifier.padding(
                horizontal = AppSpacing.medium,
                vertical = AppSpacing.small,
            ),
        ) {
            Text(
                text = text,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = textColor,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

// Exposes one accessibility action per option that toggles it
@Composable
private fun Modifier.withChoiceSemantics(
    modelQuestion: FormField.ChoiceField,
    onChange: (String, List<String>) -> Unit,
): Modifier {
    // The context is read here because the semantics block is not composable. Labels state whether
    // each option is currently selected, and each action requests the opposite state.
    val context = LocalContext.current
    return semantics {
        customActions = modelQuestion.choiceList.mapIndexed { index, option ->
            val contentDescription = when (option.isSelected) {
                true -> context.getString(R.string.choice_option_selected, option.label)
                false -> context.getString(R.string.choice_option_not_selected, option.label)
            }

            CustomAccessibilityAction(
                label = contentDescription,
                action = createSelectAction(modelQuestion, index, !option.isSelected, onChange),
            )
        }
    }
}

@Composable
fun QuestionContent(
    modelQuestion: FormField.ChoiceField,
    modifier: Modifier = Modifier,
    onChange: (questionId: String, indications: List<String>) -> Unit,
) {
    val modelModifier = modifier.withChoiceSemantics(modelQuestion, onChange)

    Column(modifier = modelModifier) {
        QuestionHeader.showHeader(modelQuestion.title, modelQuestion.subtitle)
        // The options' own semantics are cleared, so screen readers reach them only through the
        // custom actions set on the Column. Taps build the same action and invoke it directly,
        // ignoring its true result.
        ChoiceOptions(
            listOptions = modelQuestion.choiceList,
            modifier = Modifier
                .padding(top = AppSpacing.medium)
                .clearAndSetSemantics {},
            onChoiceChanged = { index, selected ->
                createSelectAction(modelQuestion, index, selected, onChange).invoke()
            },
        )
    }
}

// Multiple choice: the currently selected options after toggling the one at indexSelected
private fun filterOptions(modelQuestion: FormField.ChoiceField, isSelected: Boolean, indexSelected: Int): List<ChoiceOptionUiModel> =
    if (isSelected) {
        // Example: with A and C selected, selecting B (index 1) yields A, B, C, while unselecting
        // C (index 2) yields only A.
        modelQuestion.choiceList.filterIndexed { index, option ->
            option.isSelected || index == indexSelected
        }
    } else {
        modelQuestion.choiceList.filterIndexed { index, option ->
            option.isSelected && index != indexSelected
        }
    }

// Single choice: only the option at indexSelected, or nothing when it gets unselected
private fun selectedOrEmpty(modelQuestion: FormField.ChoiceField, isSelected: Boolean, indexSelected: Int): List<ChoiceOptionUiModel> =
    if (isSelected) listOf(modelQuestion.choiceList[indexSelected])
    else emptyList()

/**
 * Returns a lambda instead of calling onChange, so the same code serves taps and accessibility
 * actions. The lambda returns true so the accessibility framework treats the action as handled.
 * Example: in single choice, selecting index 2 reports the question id with only that option's id,
 * even if another option was selected before; unselecting it reports an empty list.
 */
private fun createSelectAction(
    modelQuestion: FormField.ChoiceField,
    indexSelected: Int,
    isSelected: Boolean,
    onChange: (String, List<String>) -> Unit
) = {
    onChange(
        modelQuestion.id,
        (if (modelQuestion.multipleSelect) {
            filterOptions(modelQuestion, isSelected, indexSelected)
        } else {
            selectedOrEmpty(modelQuestion, isSelected, indexSelected)
        }).map { it.id }
    )
    true
}
