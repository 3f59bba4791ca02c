/*
 * Draws a bottom-sheet style panel: a white column with rounded top corners holding a drag handle,
 * an optional title, a scrolling list of checkbox options and a full-width submit button. The
 * composable keeps no state of its own. Each row's checked mark is read from the selected flag of
 * the matching DislikeOption, and changes leave through onOptionChanged, so a row only redraws
 * when the caller passes in an updated list.
 */
package app.injection.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import app.button.ButtonState
import app.button.TextButton
import app.design.AppColors
import designsystem.AppSpacing
import app.design.AppTypography
import app.resource3.ResourceIds
import handle.DragHandle as SheetHandle
import pathdraw.CheckboxOptionItem
import pathdraw.DislikeOption

@Composable
fun CheckboxOptionsSection(
    title: String? = null,
    checkboxOptions: List<DislikeOption>,
    buttonState: ButtonState,
    onButtonClick: () -> Unit = {},
    onOptionChanged : (Int, Boolean) -> Unit = {_, _ -> }
) = with(AppSpacing) {
    // Spacing values such as cornerRadius, medium, large and listBottomPadding come from the
    // AppSpacing receiver opened by the with block above.
    Column(horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
            .padding(top = medium, bottom = large)
    ) {
        SheetHandle()
        Spacer(modifier = Modifier.height(small))

        // A null title drops both the text and its spacer, so the list sits directly under the
        // handle's spacer.
        if (title != null) {
            Text(
                text = title,
                color = AppColors.textPrimary,
                style = AppTypography.title
            )
            Spacer(modifier = Modifier.height(small))
        }
        // The semantics block gives accessibility services the option count as the row count, with
        // zero columns.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = listBottomPadding)
                .semantics { collectionInfo = CollectionInfo(checkboxOptions.size, 0) }
        ) {
            // The index passed to onOptionChanged is the option's position in checkboxOptions, so
            // the caller should update the entry at that same position.
            itemsIndexed(checkboxOptions){ index, item ->
                CheckboxOptionItem(
                    text = item.label,
                    isChecked = item.selected,
                    onCheckedChange = {
                        onOptionChanged(index, !it)
                    }
                )
            }
        }
        // The button's state is passed through unchanged from buttonState. The onButtonClick
        // default does nothing.
        TextButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = buttonHorizontalPadding),
            state = buttonState,
            text = stringResource(ResourceIds.submit),
            onClick = onButtonClick)
    }
}
