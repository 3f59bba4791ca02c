/*
 * Renders a phone revalidation screen in Jetpack Compose from a PhoneRevalidationState, and sends
 * every user action back to the caller through a single dispatchAction callback as a
 * RevalidationEvent. RevalidationContent chooses the branch: a spinner for Idle, a retry error for
 * Error, and the full PhoneRevalidation layout for Validate. In that layout the phone validation
 * status decides two things: the wording of a styled paragraph that contains the phone number, and
 * whether one retry button or a primary and secondary pair is shown. No state is held here; the
 * caller owns the state and the back navigation.
 */
package app.di.injectors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.button.ButtonColors
import app.button.TextButton
import app.dialog.RetryError
import app.dialog.TopAppBar
import app.resources.ids.StringIds
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography

/**
 * A click sends RevalidationEvent.Idle rather than a dedicated retry event, so the retry behaviour
 * depends on how the caller handles Idle.
 */
@Composable
fun RetryButton(
    dispatchAction: (RevalidationEvent) -> Unit
) {
    TextButton(
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonColors.primary,
        text = stringResource(StringIds.retryButton),
        onClick = { dispatchAction(RevalidationEvent.Idle) }
    )
}

/**
 * Puts any content under the same uppercase title bar that PhoneRevalidation draws, so the loading
 * and error states also keep a back button.
 */
@Composable
fun ContentWithBackPress(
    onBackPress: () -> Unit,
    content: @Composable (() -> Unit)
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = stringResource(StringIds.revalidationTitle).uppercase(),
            onBackButtonClick = { onBackPress() }
        )
        content()
    }
}

/**
 * The primary button gets a bottom padding of AppSpacing.buttonGap to separate it from the
 * outlined button below. Each click builds a new event instance through its constructor call.
 */
@Composable
fun ActionButtons(
    dispatchAction: (RevalidationEvent) -> Unit
) {
    TextButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppSpacing.buttonGap),
        colors = ButtonColors.primary,
        text = stringResource(StringIds.primaryButton),
        onClick = { dispatchAction(RevalidationEvent.PrimaryButtonClick()) }
    )
    TextButton(
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonColors.outlined,
        text = stringResource(StringIds.secondaryButton),
        onClick = { dispatchAction(RevalidationEvent.SecondaryButtonClick()) }
    )
}

/**
 * Only Validate, Idle and Error draw anything. Any other state falls into the else branch and
 * shows nothing, not even the top bar with its back button.
 */
@Composable
fun RevalidationContent(
    viewState: PhoneRevalidationState,
    dispatchAction: (RevalidationEvent) -> Unit,
    onBackPress: () -> Unit
) {
    when (viewState) {
        is PhoneRevalidationState.Validate -> {
            PhoneRevalidation(
                phoneRevalidationViewState = viewState,
                onBackPress = onBackPress,
                dispatchAction = dispatchAction
            )
        }
        PhoneRevalidationState.Idle -> {
            ContentWithBackPress(onBackPress = onBackPress) {
                CircularProgressIndicator()
            }
        }
        PhoneRevalidationState.Error -> {
            ContentWithBackPress(onBackPress = onBackPress) {
                // Closing the error dispatches Dismissed, which is a different event from the Idle
                // that RetryButton sends.
                RetryError {
                    dispatchAction(
                        RevalidationEvent.Dismissed
                    )
                }
            }
        }
        else -> {
            // Remaining states render nothing.
        }
    }
}

/**
 * Only the first Text is centred, and the annotated text keeps the default alignment. The padding
 * is applied before fillMaxWidth, so the start, top and end insets sit inside the full width.
 */
@Composable
fun DescriptionText(
    description: String,
    revalidationText: AnnotatedString
) {
    Column(
        modifier = Modifier
            .padding(
                start = AppSpacing.screenPadding,
                top = AppSpacing.screenPadding,
                end = AppSpacing.screenPadding
            )
            .fillMaxWidth()
    ) {
        Text(
            text = description,
            color = AppColors.descriptionColor,
            textAlign = TextAlign.Center,
            style = AppTypography.descriptionStyle
        )
        Text(
            text = revalidationText,
            modifier = Modifier.padding(top = 28.dp),
            style = AppTypography.bodyStyle
        )
    }
}

/**
 * The top bar is drawn inline here instead of through ContentWithBackPress. That keeps the Spacer
 * below inside this Column's ColumnScope, because ContentWithBackPress's content lambda has no
 * ColumnScope receiver and Modifier.weight would not resolve there.
 */
@Composable
fun PhoneRevalidation(
    phoneRevalidationViewState: PhoneRevalidationState.Validate,
    onBackPress: () -> Unit,
    dispatchAction: (RevalidationEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = stringResource(StringIds.revalidationTitle).uppercase(),
            onBackButtonClick = { onBackPress() }
        )
        val descriptionText = stringResource(StringIds.revalidationDescription)
        // This when is an expression without an else, so it compiles only while Invalid and Valid
        // cover every PhoneValidationStatus. A new status forces both this when and the button
        // when to be updated.
        val revalidationText = when (phoneRevalidationViewState.phoneValidationStatus) {
            PhoneValidationStatus.Invalid -> buildDescription(
                phoneNumber = phoneRevalidationViewState.phoneNumber
            )
            PhoneValidationStatus.Valid -> buildEmailHint(
                phoneNumber = phoneRevalidationViewState.phoneNumber
            )
        }
        DescriptionText(
            description = descriptionText,
            revalidationText = revalidationText
        )
        // Pushes the action buttons to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .padding(
                    start = AppSpacing.screenPadding,
                    end = AppSpacing.screenPadding,
                    bottom = AppSpacing.bottomPadding
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same status chooses the buttons: Invalid shows only RetryButton, and Valid shows
            // the primary and secondary pair.
            when (phoneRevalidationViewState.phoneValidationStatus) {
                PhoneValidationStatus.Invalid -> RetryButton(dispatchAction)
                PhoneValidationStatus.Valid -> ActionButtons(dispatchAction)
            }
        }
    }
}

/**
 * For phoneNumber "555 0100" the result is the prefix followed by " 555 0100.", where the leading
 * space, the number and the period are all bold in the highlight font family. Because the space is
 * added here, the prefix resource needs no trailing space.
 */
@Composable
private fun buildDescription(phoneNumber: String): AnnotatedString {
    val prefix = stringResource(StringIds.invalidPhonePrefix)
    return buildAnnotatedString {
        withStyle(
            style = ParagraphStyle()
        ) {
            append(prefix)
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.highlightStyle.fontFamily
                )
            ) {
                append(" $phoneNumber.")
            }
        }
    }
}

/**
 * Works like buildDescription, but the bold span is " 555 0100 " with a space on each side and no
 * period, and the suffix follows in regular weight. The default ParagraphStyle wraps the whole
 * text as one paragraph.
 */
@Composable
private fun buildEmailHint(phoneNumber: String): AnnotatedString {
    // Both strings come from stringResource, which can only be called from composable code, so
    // these builders have to be @Composable.
    val prefix = stringResource(StringIds.emailHintPrefix)
    val suffix = stringResource(StringIds.emailHintSuffix)
    return buildAnnotatedString {
        withStyle(
            style = ParagraphStyle()
        ) {
            append(prefix)
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.highlightStyle.fontFamily
                )
            ) {
                append(" $phoneNumber ")
            }
            append(suffix)
        }
    }
}
