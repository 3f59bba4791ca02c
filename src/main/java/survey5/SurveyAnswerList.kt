/*
 * Shows the options of one survey Input as a fixed-height lazy list of SurveyOptionItem rows, and
 * reports each toggle to the caller with the Input and the row index.
 */
package survey5

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.survey.ui.SurveyOptionItem
import survey.ui.Input

@Composable
fun SurveyAnswerList(
    modifier: Modifier = Modifier,
    input: Input,
    onItemSelected: (input: Input, key: Int) -> Unit
) {
    // Each option row takes 56dp of the list height
    val optionCount = input.options.size
    // The height grows with the option count, so 4 options give a 224dp list and zero options give
    // zero height.
    LazyColumn(modifier = modifier.height((optionCount*56).dp)) {
        itemsIndexed(
            items = input.options
        ) { index, option ->
            var isCircleSelected by remember {
                mutableStateOf(option.isChecked)
            }

            // Only the last row leaves out its divider, so with 3 options, indexes 0 and 1 get
            // dividers and index 2 does not.
            val checked = index != input.options.lastIndex

            SurveyOptionItem(
                isChecked = option.isChecked,
                onCheckedChange = { _ ->
                    isCircleSelected = isCircleSelected.not()
                    onItemSelected(input, index)
                },
                inputOption = option,
                showDivider = checked
            )
        }
    }
}
