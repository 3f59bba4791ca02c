/*
 * Shows a ranged question as a header above a horizontal seek bar of round numbered buttons, and
 * reports answers through onChange. questionScreen builds one answer callback per option id. The
 * seek bar and the custom accessibility actions on the enclosing column both use that same list,
 * so position i in idOptions is the answer for the value minValue + i. The seek bar's own
 * semantics are cleared, so screen readers see only the column.
 */
package app.orders3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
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
import fields.FormField
import app.resources.R
import app.vector.AppColors
import app.vector.AppSpacing
import seekbar.SeekBar

object QuestionComponents {

    /**
     * Draws one button per value in seekBarRange, but selectedIndex and the callback use
     * zero-based positions, not values. For 5..9 with selectedIndex 2, the buttons read 5 to 9,
     * the one showing 7 is highlighted, and tapping it calls onItemSelected(2).
     */
    @Composable
    fun rangeSelector(
        seekBarRange: IntRange,
        selectedIndex: Int,
        modifier: Modifier = Modifier,
        onItemSelected: (Int) -> Unit,
    ) {
        // The index from onDragEnd goes straight to onItemSelected, the same callback a tap uses.
        // An empty range gives zero items.
        SeekBar(
            modifier = modifier,
            count = seekBarRange.toList().size,
            itemWidth = 32.dp,
            onDragEnd = onItemSelected,
            seekItem = { index ->
                val id = seekBarRange.first + index

                optionButton(
                    text = id.toString(),
                    selected = index == selectedIndex,
                    onClick = { onItemSelected(index) },
                )
            },
        )
    }

    /**
     * The 32 dp circle matches the seek bar's itemWidth. When selected, the border and text switch
     * to Primary, and the spoken description switches to the selected variant formatted with the
     * same text.
     */
    @Composable
    fun optionButton(
        text: String,
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        val color = if (selected) AppColors.Primary else AppColors.TITLE
        val borderColor = if (selected) AppColors.Primary else AppColors.Secondary
        val itemDescription = stringResource(
            id = if (selected) R.string.a_11y_orders3_optionSelectedFragment else R.string.a_11y_orders3_optionFragment,
            text,
        )

        Surface(
            modifier = Modifier.size(32.dp, 32.dp),
            shape = CircleShape,
            color = AppColors.BACKGROUND,
            border = BorderStroke(1.dp, borderColor)
        ) {
            Box(
                Modifier
                    .clickable { onClick() }
            ) {
                Text(
                    text = text,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .semantics {
                            contentDescription = itemDescription
                        },
                    color = color,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }

    /**
     * Gives the column one spoken summary plus a custom action for each option id. A selectedIndex
     * of -1 means no answer and picks the string without a current value. Otherwise the value is
     * minValue + selectedIndex, so min 5 with index 2 reads 7 out of maxValue.
     */
    @Composable
    private fun Modifier.withAccessibility(
        question: FormField.RangeField,
        options: List<() -> Boolean>,
    ): Modifier {
        // The semantics block below is not composable and cannot call stringResource, so the
        // context is captured here and the labels use getString.
        val context = LocalContext.current
        val currentValue = question.minValue + question.selectedIndex
        val resId = if (question.selectedIndex != -1) {
            R.string.a_11y_orders3_rangedQuestionDetailedCurrentValue
        } else {
            R.string.a_11y_orders3_rangedQuestion
        }
        val description = stringResource(
            resId,
            question.title ?: "",
            question.subtitle ?: "",
            currentValue,
            question.maxValue,
        )

        return semantics {
            contentDescription = description
            customActions = question.idOptions.mapIndexed { index, _ ->
                val value = question.minValue + index
                // Action i runs options[index], so options needs at least as many entries as
                // idOptions.
                CustomAccessibilityAction(
                    label = context.getString(
                        R.string.orders3_questionOptionAnswerDescription,
                        value,
                        question.maxValue,
                    ),
                    action = options[index],
                )
            }
        }
    }

    @Composable
    fun questionScreen(
        modelQuestion: FormField.RangeField,
        modifier: Modifier = Modifier,
        onChange: (String, List<String>) -> Unit,
    ) {
        // Each callback sends the question id with a one-element list holding that option's id.
        val actions = modelQuestion.idOptions.map { id -> answerCallback(modelQuestion.id, listOf(id), onChange) }

        Column(
            modifier.withAccessibility(modelQuestion, actions),
        ) {
            val hozDeliveryTimeRange = IntRange(
                modelQuestion.minValue,
                modelQuestion.maxValue,
            )

            QuestionHeader.showHeader(
                title = modelQuestion.title,
                subtitle = modelQuestion.subtitle,
            )

            // The enclosing column exposes the options as custom accessibility actions.
            rangeSelector(
                hozDeliveryTimeRange,
                modelQuestion.selectedIndex,
                Modifier
                    .padding(top = AppSpacing.medium)
                    .clearAndSetSemantics {},
            ) {
                // Runs the same callback as the matching accessibility action, so a tap, a drag
                // and a screen reader all send the same answer for position i.
                actions[it]()
            }
        }
    }

    /**
     * Returns a lambda instead of calling onChange. Its true result tells the accessibility
     * framework that the action was handled.
     */
    private fun answerCallback(id: String, value: List<String>, onChange: (String, List<String>) -> Unit) = {
        onChange(id, value)
        true
    }
}
