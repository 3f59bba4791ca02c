/*
 * Builds a dialog as a white column with rounded top corners, stacking a header icon, a title, a
 * slider of integer values, start and end labels, a send button and a leave button. Dialog holds
 * the picked value and a flag for whether sending is allowed. The slider reports picks through
 * onSliderChange, which updates both. Send hands the current value to the caller, and leave calls
 * its own callback.
 */
package app.ui.seekdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.Button
import app.button.ButtonColors
import app.button.ButtonState
import app.button.TextButton
import app.res.ChatIcons
import app.res.ResourceDimensions
import app.res.ResourceIdsMain
import app.theme.AppTextStyles
import app.vector.AppColors
import seekbar.SeekBarItems

object SeekBarDialog {
    @Composable
    fun Dialog(title: String, seekBarRange: IntRange, onSendButtonClick: (Int) -> Unit, onLeaveButtonClick: () -> Unit) {
        // -1 means that no value has been picked yet
        var sliderValue by remember { mutableStateOf(-1) }
        // Derived from sliderValue and changed only in onSliderChange, so the two stay in step.
        var seekActive by remember { mutableStateOf(false) }
        // Both states are set together. For example, a pick of 3 gives seekActive true, and a
        // value of -1 or lower gives false.
        val onSliderChange: (Int) -> Unit = {
            sliderValue = it
            seekActive = it > -1
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .background(Color.White)
                .padding(
                    top = dimensionResource(ResourceDimensions.dialogSpacing),
                    bottom = dimensionResource(ResourceDimensions.contentSpacing)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The order of these calls sets the layout from top to bottom, so the start and end
            // labels appear below the slider.
            DrawIcon()
            Label(title)
            SeekBarSlider(seekBarRange, sliderValue, onSliderChange)
            Header()
            // The lambda reads sliderValue when the click happens rather than when it is composed,
            // so the latest pick is sent. The button is shown disabled until seekActive becomes
            // true.
            SendButton(seekActive) { onSendButtonClick.invoke(sliderValue) }
            LeaveButton(onLeaveButtonClick)
        }
    }

    @Composable
    private fun Label(text: String) {
        // Adds a fixed description from resources to the title's semantics, alongside the title
        // text.
        val description = stringResource(ResourceIdsMain.titleDescription)
        Text(
            modifier = Modifier
                .padding(
                    bottom = dimensionResource(ResourceDimensions.contentSpacing),
                    start = dimensionResource(ResourceDimensions.dialogSpacing),
                    end = dimensionResource(ResourceDimensions.dialogSpacing)
                )
                .semantics { contentDescription = description },
            text = text,
            textAlign = TextAlign.Center,
            style = AppTextStyles.title.copy(color = AppColors.textColor())
        )
    }

    @Composable
    private fun SendButton(isSeekActive: Boolean, onSendClicked: () -> Unit){
        // Enabled only after onSliderChange has recorded a value above -1.
        TextButton(
            colors = ButtonColors.primary,
            state = if (isSeekActive) ButtonState.Enabled else ButtonState.Disabled,
            text = stringResource(ResourceIdsMain.sendButton),
            onClick = onSendClicked,
            modifier = Modifier.fillMaxWidth().padding(
                top = dimensionResource(ResourceDimensions.dialogSpacing),
                start = dimensionResource(ResourceDimensions.buttonSpacing),
                end = dimensionResource(ResourceDimensions.buttonSpacing)
            )
        )
    }

    @Composable
    private fun LeaveButton(onClick: () -> Unit) {
        TextButton(
            colors = ButtonColors.outlined,
            text = stringResource(ResourceIdsMain.leaveButton),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(
                top = dimensionResource(ResourceDimensions.buttonSpacing),
                start = dimensionResource(ResourceDimensions.buttonSpacing),
                end = dimensionResource(ResourceDimensions.buttonSpacing)
            )
        )
    }

    @Composable
    private fun SeekBarSlider(range: IntRange, value: Int, onValueChanged: (Int) -> Unit) {
        // Receives the dialog's sliderValue, which starts at -1. The same callback is wired to
        // both item clicks and drag end, so the stored value changes only on a tap or when a drag
        // finishes.
        SeekBarItems(
            itemValuesRange = range,
            selectedIndex = value,
            modifier = Modifier.padding(horizontal = dimensionResource(ResourceDimensions.contentSpacing)),
            itemWidth = 36.dp,
            onClickItem = onValueChanged,
            onDragEnd = onValueChanged
        )
    }

    @Composable
    private fun Header() {
        Row(
            modifier = Modifier.padding(
                top = dimensionResource(ResourceDimensions.labelSpacing),
                start = dimensionResource(ResourceDimensions.contentSpacing),
                end = dimensionResource(ResourceDimensions.contentSpacing)
            )
        ) {
            Text(
                text = stringResource(ResourceIdsMain.rangeStartLabel),
                modifier = Modifier.clearAndSetSemantics {},
                textAlign = TextAlign.Start,
                style = AppTextStyles.label.copy(color = AppColors.textColor())
            )
            // The weighted spacer takes up the remaining width, pushing the end label to the far
            // edge of the row.
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(ResourceIdsMain.rangeEndLabel),
                modifier = Modifier.clearAndSetSemantics {},
                textAlign = TextAlign.End,
                style = AppTextStyles.label.copy(color = AppColors.textColor())
            )
        }
    }

    @Composable
    private fun DrawIcon() {
        Image(
            painter = painterResource(ChatIcons.headerImage),
            contentDescription = null,
            modifier = Modifier.padding(bottom = dimensionResource(ResourceDimensions.contentSpacing))
        )
    }
}
