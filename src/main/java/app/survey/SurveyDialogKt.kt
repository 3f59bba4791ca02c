/*
 * Renders a survey sheet in Compose from the flows of a SurveyStateHolder, and draws nothing while
 * its state flow holds null. Each flow is collected at the top, so a new emission recomposes the
 * sheet. The sheet shows an image, the question and the answer rows, then either a leave button or
 * an extra input section with a submit button. A success panel from the same UI model can sit over
 * the sheet. All user actions go out through the callback parameters, so the caller owns every
 * state change.
 */
package app.survey

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import survey5.SurveyAnswerRows
import survey5.SurveyAnswerList
import app.button.TextButton
import app.button.ButtonColors
import designsystem.AppSpacing as Dimens
import handle.DragHandle
import survey.ui.Input
import survey.ui.Answer
import survey.ui.SurveyStateHolder
import resources.R
import welteDor.BottomSheetContent
import app.textfield.TextField
import ui.title.TitleText

/**
 * Holds no state of its own: each value comes from a holder flow, and each click or keystroke goes
 * back through the matching callback.
 */
@Composable
fun showSurveyDialog(
    surveyDialogViewState: SurveyStateHolder,
    onAnswerClicked: (Answer.Csat) -> Unit,
    onAdditionalInputClicked: (Input, Int) -> Unit,
    onDismiss: () -> Unit,
    onInputTextTyped: (String) -> Unit,
    onSubmitAnswer: () -> Unit
) {
    // A null model hides the whole sheet, so the holder can close it by emitting null without the
    // caller removing this composable.
    val uiModel = surveyDialogViewState.state.collectAsState().value
    if (uiModel != null) {
        val scrollState = surveyDialogViewState.scrollState.collectAsState().value
        val buttonState = surveyDialogViewState.progress.collectAsState().value
        // This value is used below as a zero-based index into additionalInput.inputs, so it must
        // stay within that list's bounds whenever it is non-null.
        val additionalInputIndex = surveyDialogViewState.selectedScore.collectAsState().value
        val selectedAnswer = surveyDialogViewState.selectedAnswer.collectAsState().value
        // The isLoading flow decides, one way or the other, whether the leave button or the extra
        // input section is shown.
        val isAdditionalInputShown = surveyDialogViewState.isLoading.collectAsState().value
        // The isButtonEnabled flow controls the visibility of the success panel drawn over the
        // sheet.
        val isSuccessShown = surveyDialogViewState.isButtonEnabled.collectAsState().value
        val image = surveyDialogViewState.image.collectAsState().value

        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            // animateContentSize smooths the height change when the leave button and the input
            // section swap or the text field appears.
            Surface(
                modifier = Modifier.animateContentSize().fillMaxWidth(),
                shape =
                    RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.survey_dialog_corner_radius),
                        topEnd = dimensionResource(R.dimen.survey_dialog_corner_radius)
                    )
            ) {
                Box(
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The column scrolls with the holder's scroll state, so the holder decides the
                    // scroll position, and a tall input section stays reachable on small screens.
                    Column(
                        modifier = Modifier.verticalScroll(scrollState).padding(bottom = Dimens.large)
                    ) {
                        // Falls back to the bundled image when no drawable is provided.
                        val bitmap = image?.toBitmap()?.asImageBitmap()
                            ?: ContextCompat.getDrawable(LocalContext.current, R.drawable.survey_dialog_image)!!
                                .toBitmap()
                                .asImageBitmap()
                        // A null content description marks the image as decorative for
                        // accessibility services, and its height is fixed whatever the source
                        // bitmap's size.
                        Image(
                            bitmap = bitmap,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Dimens.medium)
                                .padding(top = Dimens.small, bottom = Dimens.large)
                                .height(152.dp)
                        )

                        TitleText(
                            Modifier.padding(horizontal = Dimens.medium).padding(bottom = Dimens.small),
                            uiModel.surveyQuestion
                        )
                        SurveyAnswerRows(
                            Modifier.fillMaxWidth().padding(horizontal = Dimens.medium).padding(bottom = Dimens.small),
                            selectedAnswer,
                            uiModel.surveyAnswers,
                            onAnswerClicked
                        )

                        // This block and the next use the same flag in opposite senses, so once
                        // the animation ends only one of the two is visible.
                        AnimatedVisibility(
                            visible = !isAdditionalInputShown
                        ) {
                            TextButton(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.medium),
                                colors = ButtonColors.outlined,
                                text = uiModel.dialog.leaveButtonTitle,
                                onClick = onDismiss
                            )
                        }

                        AnimatedVisibility(
                            visible = isAdditionalInputShown
                        ) {
                            Column {
                                // With no selected index, the section shows only the submit
                                // button, without the extra question or its options.
                                if (additionalInputIndex != null) {
                                    uiModel.additionalInput?.let { additionalInput ->
                                        val question = additionalInput.inputs[additionalInputIndex]
                                        val options = question.options
                                        TitleText(
                                            Modifier.padding(horizontal = Dimens.large).padding(bottom = Dimens.medium),
                                            additionalInput.question
                                        )
                                        // Selections are not applied here; they go to
                                        // onAdditionalInputClicked, and the holder must emit
                                        // updated options for the check marks to change.
                                        SurveyAnswerList(
                                            input = question,
                                            onItemSelected = onAdditionalInputClicked
                                        )
                                        // The free text field is shown only while the last option is selected.
                                        if (question.manualInput != null && options[options.lastIndex].isChecked) {
                                            // The typed text is collected only while the field is
                                            // shown, so the holder keeps the text even when the
                                            // field is hidden.
                                            val inputText by surveyDialogViewState.typedText.collectAsState()
                                            // A required field gets an empty label, and an
                                            // optional one gets the optional-input string as its
                                            // label.
                                            val hint = if (!question.manualInput.isFillingRequired) {
                                                stringResource(R.string.survey_input_optional)
                                            } else {
                                                ""
                                            }
                                            // The text is held by the holder, so each keystroke
                                            // reaches the field only after onInputTextTyped leads
                                            // to a new typedText emission; the length cap comes
                                            // from an integer resource.
                                            TextField(
                                                inputText,
                                                onInputTextTyped,
                                                Modifier
                                                    .fillMaxWidth()
                                                    .padding(horizontal = Dimens.medium)
                                                    .padding(top = Dimens.medium),
                                                Modifier.height(96.dp),
                                                label = hint,
                                                maxLength = integerResource(R.integer.survey_input_max_length),
                                                placeholder = question.manualInput.hint
                                            )
                                        }
                                    }
                                }
                                // The progress flow sets this button's state, and the click is
                                // wrapped so onSubmitAnswer is called without arguments.
                                TextButton(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = Dimens.medium)
                                        .padding(top = Dimens.small),
                                    state = buttonState,
                                    text = uiModel.submitButtonTitle,
                                    onClick = { onSubmitAnswer() }
                                )
                            }
                        }
                    }

                    // Declared after the column inside a top-centred box, so the handle is drawn
                    // above the top of the scrolling content and does not scroll with it.
                    Box(
                        modifier = Modifier.padding(top = Dimens.extraSmall)
                    ) {
                        DragHandle()
                    }
                }
            }

            // As a sibling of the surface in the centred outer box, the success panel is drawn
            // over the sheet and expands in when the flag turns true.
            AnimatedVisibility(
                visible = isSuccessShown,
                enter = expandIn()
            ) {
                val successDialog = uiModel.successDialog
                // Its dismiss action is the same onDismiss used by the leave button, so both paths
                // end the dialog the same way.
                BottomSheetContent(
                    successDialog.title,
                    successDialog.subtitle,
                    onDismiss
                )
            }
        }
    }
}
