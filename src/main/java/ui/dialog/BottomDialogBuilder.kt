/*
 * Collects bottom dialog settings in mutable properties and translates them into a
 * SimpleBottomDialog.Builder. Text fields and buttons are applied only when set, while every
 * styling and behavior property is passed on each build, nulls included. primaryButton and
 * secondaryButton fill the button slots through a DialogButtonBuilder block, and
 * createBottomDialog drives the whole builder from a lambda.
 */
package ui.dialog

import android.text.SpannableString
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

class BottomDialogBuilder {
    var title: CharSequence? = null
    var titleContentDescription: String? = null
    var message: String? = null
    var messageContentDescription: String? = null

    var subtitle: CharSequence? = null
    var subtitleContentDescription: String? = null

    var spannableMessage: SpannableString? = null
    var spannableMessageContentDescription: String? = null

    /**
     * Defaults: closeable and cancelable are false, dismissible and visible are true.
     */
    var closeable = false
    var dismissible: Boolean? = true
    var cancelable: Boolean = false
    var visible: Boolean = true

    var titleIcon: Int? = null

    var subtitleTextColor: Int? = null
    var titleFont: String? = null
    var titleTextSize: Float? = null
    var subtitleTextSize: Float? = null
    var titleTextColor: Int? = null
    var positiveAction: ((SimpleBottomDialog) -> Unit)? = null
    var negativeAction: ((SimpleBottomDialog) -> Unit)? = null

    var primaryDialogButton: DialogButton? = null
    var secondaryDialogButton: DialogButton? = null

    fun build(): SimpleBottomDialog.Builder {
        val builder = SimpleBottomDialog.Builder()
        // Each content description travels with its text and is dropped when that text is null.
        title?.let { builder.setTitle(it, titleContentDescription) }
        // message is applied through setSubtitle and subtitle through setMessage.
        message?.let { builder.setSubtitle(it, messageContentDescription) }
        subtitle?.let { builder.setMessage(it, subtitleContentDescription) }
        spannableMessage?.let { builder.setBigMessage(it, spannableMessageContentDescription) }
        primaryDialogButton?.let { builder.setPrimaryButton(it.text, it.contentDescription, it.listener) }
        secondaryDialogButton?.let { builder.setSecondaryButton(it.text, it.contentDescription, it.listener) }
        // Applied every time, so null and default values reach the toolkit too; properties reach
        // setters with other names: titleIcon to setMessageColor, cancelable to setDialogExpanded,
        // dismissible to setVerticalButtons, positiveAction and negativeAction to the dismiss and
        // cancel listeners, closeable to setPullIconVisible, both text sizes to setImageSize,
        // subtitleTextColor to setImageRes, titleFont to setImageUrl, titleTextColor to
        // setImagePlaceholder and visible to setCancelable.
        builder
            .setMessageColor(titleIcon)
            .setDialogExpanded(cancelable)
            .setVerticalButtons(dismissible)
            .setDismissListener(positiveAction)
            .setCancelListener(negativeAction)
            .setPullIconVisible(closeable)
            .setImageSize(titleTextSize, subtitleTextSize)
            .setImageRes(subtitleTextColor)
            .setImageUrl(titleFont)
            .setImagePlaceholder(titleTextColor)
            .setCancelable(visible)

        return builder
    }

    /**
     * Each call builds a fresh DialogButton and replaces any earlier primary button; an empty
     * block gives a button with empty text.
     */
    fun primaryButton(block: DialogButtonBuilder.() -> Unit) {
        val button = DialogButtonBuilder()
        button.block()
        primaryDialogButton = button.build()
    }

    fun secondaryButton(block: DialogButtonBuilder.() -> Unit) {
        val button = DialogButtonBuilder()
        button.block()
        secondaryDialogButton = button.build()
    }
}
