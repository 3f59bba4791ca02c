/*
 * Builds bottom-sheet dialogs for order countdown prompts and generic confirm prompts, and creates
 * a CountDownTimer that turns the remaining time into toolbar messages. The two show functions
 * each pick a private builder, one by the model's type and the other by whether a positive button
 * is configured, then show the result on the parent fragment manager. The timer keeps its own
 * whole-second counter, lowers it once per tick, and compares it with the model's warning and
 * countdown thresholds. showDialog and both timer callbacks return early once the fragment is no
 * longer added.
 */
package app.countdown.dialog

import android.content.Context
import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import app.cart.model.CountdownModel
import app.date.formatRemainingMillis
import app.dialog.model.DialogInputData
import app.order.dialog.OrderDialogModel
import app.order.dialog.OrderDialogModel.OrderCancelledDialog
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.R
import ui.dialog.createBottomDialog

internal fun Fragment.showCountdownDialog(
    countdownDialog: OrderDialogModel,
    onPositiveClick: (SimpleBottomDialog) -> Unit,
    onNegativeClick: (SimpleBottomDialog) -> Unit
) {
    // OrderCancelledDialog gets a single-button dialog, so onNegativeClick is never wired for it.
    // Every other model goes to buildCountdownDialog, which adds a secondary button only when
    // dismissActionRes is set.
    val dialog = when (countdownDialog) {
        is OrderCancelledDialog -> buildResourceDialog(
            countdownDialog,
            context,
            onPositiveClick
        )
        else -> buildCountdownDialog(countdownDialog, context, onPositiveClick, onNegativeClick)
    }
    dialog.show(parentFragmentManager)
}

internal fun Fragment.showDialog(
    dialog: DialogInputData,
    onPositiveClick: ((SimpleBottomDialog) -> Unit)? = null,
    onNegativeClick: (SimpleBottomDialog) -> Unit,
    onPositiveAction: ((SimpleBottomDialog) -> Unit)? = null
) {
    if (!isAdded) return
    // Two buttons appear only when positiveRes is a non-zero resource id and a click handler is
    // given. Otherwise only the negative button is shown, and onPositiveAction is still passed on.
    val builder = if (dialog.positiveRes != 0 && onPositiveClick != null) {
        buildConfirmDialog(dialog, onPositiveClick, onNegativeClick, onPositiveAction, context)
    } else {
        buildSimpleDialog(dialog, onNegativeClick, onPositiveAction, context)
    }
    builder.show(parentFragmentManager)
}

internal fun Fragment.createCountdownTimer(
    countdown: CountdownModel,
    onTick: (String, Boolean) -> Unit,
    onInitialMessage: ((String) -> Unit)?,
    countdownDescription: (Int) -> Unit,
    onCountdownFinished: () -> Unit
): CountDownTimer {
    // The counter starts from whole seconds, so 125500 ms gives 125. It is lowered before the
    // comparisons, so the first tick already sees 124.
    var remainingSeconds = countdown.remainingMillis / 1000L

    return object : CountDownTimer(countdown.remainingMillis, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            if (!isAdded) return
            remainingSeconds--

            // Between the warning and countdown thresholds a fixed message is shown;
            // below the countdown threshold the remaining time is shown.
            val shouldShowMessage1 = remainingSeconds < countdown.warningTimeSeconds &&
                remainingSeconds > countdown.countdownTimeSeconds
            // Both comparisons are strict. With a warning of 60 and a countdown of 30, 45 shows
            // the fixed message, 20 shows the time, and exactly 60 or 30 match neither branch, so
            // that tick changes nothing.
            val shouldShowMessage2 = remainingSeconds < countdown.countdownTimeSeconds

            when {
                shouldShowMessage1 -> {
                    val message = resources.getString(R.string.countdown_toolbar_initial_message)
                    // The fixed message goes to both callbacks. The false flag tells onTick that
                    // this is not the timed message.
                    onInitialMessage?.invoke(message)
                    onTick(message, false)
                }
                shouldShowMessage2 -> {
                    val timeFormatted = formatRemainingMillis(millisUntilFinished)
                    val baseMessage = resources.getString(R.string.countdown_toolbar_last_message)
                    val message = String.format(baseMessage, timeFormatted)
                    // The description gets whole seconds taken from millisUntilFinished, not from
                    // the remainingSeconds counter.
                    countdownDescription((millisUntilFinished / 1000L).toInt())
                    onTick(message, true)
                }
            }
        }

        override fun onFinish() {
            if (!isAdded) return
            onCountdownFinished()
        }
    }
}

private fun buildResourceDialog(
    countdownDialog: OrderCancelledDialog,
    context: Context?,
    onPositiveClick: (SimpleBottomDialog) -> Unit
): SimpleBottomDialog.Builder {
    return createBottomDialog {
        cancelable = true
        subtitleTextColor = countdownDialog.imageRes
        // shortId is the format argument for the title string. When context is null, the title and
        // subtitle stay null and the button text falls back to empty.
        title = context?.resources?.getString(countdownDialog.titleRes, countdownDialog.shortId)
        subtitle = context?.resources?.getString(countdownDialog.messageRes)
        primaryButton {
            text = context?.resources?.getString(countdownDialog.confirmActionRes) ?: ""
            listener = { onPositiveClick(it) }
        }
    }
}

private fun buildCountdownDialog(
    countdownDialog: OrderDialogModel,
    context: Context?,
    onPositiveClick: (SimpleBottomDialog) -> Unit,
    onNegativeClick: (SimpleBottomDialog) -> Unit
): SimpleBottomDialog.Builder {
    return createBottomDialog {
        cancelable = true
        subtitleTextColor = countdownDialog.imageRes
        title = context?.resources?.getString(countdownDialog.titleRes, countdownDialog.shortId)
        subtitle = context?.resources?.getString(countdownDialog.messageRes)
        primaryButton {
            text = context?.resources?.getString(countdownDialog.confirmActionRes) ?: ""
            listener = { onPositiveClick(it) }
        }
        if (countdownDialog.dismissActionRes != null) {
            secondaryButton {
                // dismissActionRes is converted with toInt before the lookup, and the text is
                // empty when context is null.
                text = countdownDialog.dismissActionRes?.toInt()?.let { context?.resources?.getString(it) } ?: ""
                listener = { onNegativeClick(it) }
            }
        }
    }
}

private fun buildSimpleDialog(
    dialog: DialogInputData,
    onNegativeClick: (SimpleBottomDialog) -> Unit,
    onPositiveAction: ((SimpleBottomDialog) -> Unit)?,
    context: Context?
): SimpleBottomDialog.Builder {
    return createBottomDialog {
        cancelable = true
        title = context?.resources?.getString(dialog.titleRes)
        subtitle = context?.resources?.getString(dialog.descriptionRes)
        // positiveAction is set even though this dialog has no primary button.
        positiveAction = onPositiveAction
        secondaryButton {
            text = context?.resources?.getString(dialog.negativeRes) ?: ""
            listener = { onNegativeClick(it) }
        }
    }
}

private fun buildConfirmDialog(
    dialog: DialogInputData,
    onPositiveClick: (SimpleBottomDialog) -> Unit,
    onNegativeClick: (SimpleBottomDialog) -> Unit,
    onPositiveAction: ((SimpleBottomDialog) -> Unit)?,
    context: Context?
): SimpleBottomDialog.Builder {
    return createBottomDialog {
        cancelable = true
        title = context?.resources?.getString(dialog.titleRes)
        subtitle = context?.resources?.getString(dialog.descriptionRes)
        primaryButton {
            text = context?.resources?.getString(dialog.positiveRes) ?: ""
            listener = { onPositiveClick(it) }
        }
        secondaryButton {
            text = context?.resources?.getString(dialog.negativeRes) ?: ""
            listener = { onNegativeClick(it) }
        }
        // positiveAction is set in addition to the primary button's listener. Both come from
        // separate parameters.
        positiveAction = onPositiveAction
    }
}
