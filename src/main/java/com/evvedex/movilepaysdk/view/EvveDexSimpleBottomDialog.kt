package com.evvedex.movilepaysdk.view

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.elvirel.IdRes
import app.elvirel.LayoutRes
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.extensions.show

/**
 * A simple Bottom Sheet Dialog Fragment that is basically customized for any variation of a two
 * options Bottom Sheet design.
 *
 * It include a few parameters to customize the texts and buttons used in this generic bottom sheet
 * dialog fragment. Also, you can add a listener to both of the buttons and to onDismiss() function.
 *
 * @property title              It's the title.
 * @see setTitle
 *
 * @property titleContentDescription It's the content description for the title TextView.
 *
 * @property message            It's the message text (simple TextView).
 * @see setMessage
 *
 * @property messageContentDescription It is the content description for the message TextView
 *
 * @property subtitle           Same as message parameter but to be used as a subtitle.
 * @see setSubtitle
 *
 * @property subtitleContentDescription It is the content description fot the subtitle TextView.
 *
 * @property richMessage        It's a text message with a SpannableString for better text format.
 * When set, it is shown instead of the subtitle.
 * @see setRichMessage
 *
 * @property richMessageContentDescription It's the content description for the richMessage text
 * view.
 *
 * @property primaryButtonText          It's the text to be displayed in the button.
 * @property primaryButtonListener      It's the listener to be added to the primary button.
 * @see setPrimaryButton
 *
 * @property primaryButtonContentDescription It's the content description for primary button.
 *
 * @property secondaryButtonText        It's the text to be displayed in the button.
 * @property secondaryButtonListener    It's the listener to be added to the secondary button.
 * @see setSecondaryButton
 *
 * @property secondaryButtonContentDescription It's the content description for secondary button.
 *
 * @property verticalButtons      Indicate that buttons are displayed in vertical format (if true).
 * @see setVerticalButtons
 *
 * @property dismissListener            It's the listener to a dismiss event.
 * @see setDismissListener
 */
class EvveDexSimpleBottomDialog : EvveDexBaseBottomSheetDialogFragment() {

    private var title: String? = null
    private var titleContentDescription: String? = null
    private var message: String? = null
    private var messageContentDescription: String? = null
    private var subtitle: String? = null
    private var subtitleContentDescription: String? = null
    private var richMessage: SpannableString? = null
    private var richMessageContentDescription: String? = null
    private var primaryButtonText: String? = null
    private var primaryButtonContentDescription: String? = null
    private var primaryButtonListener: ((EvveDexSimpleBottomDialog) -> Unit)? = null
    private var secondaryButtonText: String? = null
    private var secondaryButtonContentDescription: String? = null
    private var secondaryButtonListener: ((EvveDexSimpleBottomDialog) -> Unit)? = null
    private var dismissListener: ((EvveDexSimpleBottomDialog) -> Unit)? = null
    /**
     * Defaults to vertical; only an explicit false selects the horizontal row, and null behaves
     * like true because the check below is "== true".
     */
    private var verticalButtons: Boolean? = true



    /**
     * Setters stay private so configuration goes through Builder, which copies every field in
     * build() before the view is created.
     */
    private fun setRichMessage(richMessage: SpannableString?, contentDescription: String?) {
        this.richMessage = richMessage
        richMessageContentDescription = contentDescription
    }

    private fun setSubtitle(subtitle: String?, contentDescription: String?) {
        this.subtitle = subtitle
        subtitleContentDescription = contentDescription
    }

    private fun setSecondaryButton(title: String?, contentDescription: String?, listener: ((EvveDexSimpleBottomDialog) -> Unit)?) {
        secondaryButtonText = title
        secondaryButtonContentDescription = contentDescription
        secondaryButtonListener = listener
    }

    private fun setPrimaryButton(title: String?, contentDescription: String?, listener: ((EvveDexSimpleBottomDialog) -> Unit)?) {
        primaryButtonText = title
        primaryButtonContentDescription = contentDescription
        primaryButtonListener = listener
    }

    private fun setMessage(message: String?, contentDescription: String?) {
        this.message = message
        messageContentDescription = contentDescription
    }

    private fun setTitle(title: String?, contentDescription: String?) {
        this.title = title
        titleContentDescription = contentDescription
    }

    /**
     * Views are filled from fields on each call, so values must be set before the fragment is
     * shown; later changes to the fields are not reflected.
     */
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val layoutView = LayoutInflater.from(context).inflate( LayoutRes.simple_bottom_dialog, container, false )

        // A null title hides its view; an empty string still shows an empty TextView.
        layoutView.findViewById<TextView>(IdRes.title).let {title ->
            this.title?.apply {
                title.text = this
                title.contentDescription = pickDescription(titleContentDescription, this)
            } ?: title.hide()
        }

        // The message view is shown explicitly, unlike title and subtitle, which rely on the
        // layout's default visibility.
        layoutView.findViewById<TextView>(IdRes.description).let {message ->
            this.message?.apply {
                message.text = this
                message.contentDescription = pickDescription(messageContentDescription, this)
                message.show()
            } ?: message.hide()
        }

        layoutView.findViewById<TextView>(IdRes.message).let {subtitle ->
            this.subtitle?.apply {
                subtitle.text = this
                subtitle.contentDescription = pickDescription(subtitleContentDescription, this)
            } ?: subtitle.hide()
        }

        // Runs after the subtitle block so that a rich message wins: it re-hides the subtitle view
        // even when a subtitle was set. With no rich message this view keeps its layout
        // visibility.
        layoutView.findViewById<TextView>(IdRes.rich_message).let { richMessage ->
            this.richMessage?.apply {
                layoutView.findViewById<TextView>(IdRes.message).hide()
                richMessage.text = this
                // The plain text of the spannable is used as the fallback description, dropping
                // its formatting.
                richMessage.contentDescription = pickDescription(richMessageContentDescription, this.toString())
                richMessage.show()
            }
        }

        val verticalLayout = layoutView.findViewById<LinearLayout>(IdRes.buttons_vertical)
        val horizontalLayout = layoutView.findViewById<LinearLayout>(IdRes.buttons_horizontal)

        // Both layouts hold views with the same primary and secondary ids, so lookups are scoped
        // to the chosen layout to bind the visible pair.
        if (verticalButtons == true) {
            horizontalLayout.hide()
            verticalLayout.show()
            verticalLayout.findViewById<TextView>(IdRes.primary_button).let { primaryButton ->
                primaryButtonText?.apply {
                    primaryButton.text = this
                    primaryButton.contentDescription = pickDescription(primaryButtonContentDescription, this)
                    // With text but a null listener, the button is shown but no click listener is
                    // set by this code.
                    primaryButtonListener?.apply {
                        primaryButton.setOnClickListener { this.invoke(this@EvveDexSimpleBottomDialog) }
                    }
                } ?: primaryButton.hide()
            }

            verticalLayout.findViewById<TextView>(IdRes.secondary_button).let { secondaryButton ->
                secondaryButtonText?.apply {
                    secondaryButton.text = this
                    secondaryButton.contentDescription = pickDescription(secondaryButtonContentDescription, this)
                    secondaryButtonListener?.apply {
                        secondaryButton.setOnClickListener { this.invoke(this@EvveDexSimpleBottomDialog) }
                    }
                } ?: secondaryButton.hide()
            }
        } else {
            horizontalLayout.show()
            verticalLayout.hide()
            horizontalLayout.findViewById<TextView>(IdRes.primary_button).let { primaryButton ->
                primaryButtonText?.apply {
                    primaryButton.text = this
                    primaryButton.contentDescription = pickDescription(primaryButtonContentDescription, this)
                    primaryButtonListener?.apply {
                        primaryButton.setOnClickListener { this.invoke(this@EvveDexSimpleBottomDialog) }
                    }
                } ?: primaryButton.hide()
            }

            horizontalLayout.findViewById<TextView>(IdRes.secondary_button).let { secondaryButton ->
                secondaryButtonText?.apply {
                    secondaryButton.text = this
                    secondaryButton.contentDescription = pickDescription(secondaryButtonContentDescription, this)
                    secondaryButtonListener?.apply {
                        secondaryButton.setOnClickListener { this.invoke(this@EvveDexSimpleBottomDialog) }
                    }
                } ?: secondaryButton.hide()
            }
        }

        return layoutView
    }

    /**
     * The listener runs before the base dismissal handling, so it sees the dialog still attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.invoke(this)
        super.onDismiss(dialog)
    }

    /**
     * An explicit description overrides the visible text; otherwise the text itself is read aloud.
     */
    private fun pickDescription(contentDescription: String?, value: String?) =
        contentDescription ?: value

    private fun setDismissListener(callback: ((EvveDexSimpleBottomDialog) -> Unit)?) {
        dismissListener = callback
    }

    private fun setVerticalButtons(verticalButtons: Boolean?) {
        this.verticalButtons = verticalButtons
    }

    class Builder {

        private var title: String? = null
        private var titleContentDescription: String? = null
        private var message: String? = null
        private var messageContentDescription: String? = null
        private var subtitle: String? = null
        private var subtitleContentDescription: String? = null
        private var richMessage: SpannableString? = null
        private var richMessageContentDescription: String? = null
        private var primaryButtonText: String? = null
        private var primaryButtonContentDescription: String? = null
        private var primaryButtonListener: ((EvveDexSimpleBottomDialog) -> Unit)? = null
        private var secondaryButtonText: String? = null
        private var secondaryButtonContentDescription: String? = null
        private var secondaryButtonListener: ((EvveDexSimpleBottomDialog) -> Unit)? = null
        /**
         * Builder exposes no setter for subtitle, rich message or vertical buttons, so a built
         * dialog always uses these defaults for them.
         */
        private var verticalButtons: Boolean? = true
        private var dismissListener: ((EvveDexSimpleBottomDialog) -> Unit)? = null

        /**
         * Each build() returns a new dialog holding the same listener references, so one Builder
         * can produce several dialogs.
         */
        fun build(): EvveDexSimpleBottomDialog {
            val dialog = EvveDexSimpleBottomDialog()
            dialog.setTitle(title, titleContentDescription)
            dialog.setMessage(message, messageContentDescription)
            dialog.setSubtitle(subtitle, subtitleContentDescription)
            dialog.setRichMessage(richMessage, richMessageContentDescription)
            dialog.setPrimaryButton(primaryButtonText, primaryButtonContentDescription, primaryButtonListener)
            dialog.setSecondaryButton(secondaryButtonText, secondaryButtonContentDescription, secondaryButtonListener)
            dialog.setVerticalButtons(verticalButtons)
            dialog.setDismissListener(dismissListener)
            return dialog
        }

        fun withMessage(message: String, messageContentDescription: String? = null): Builder {
            this.message = message
            this.messageContentDescription = messageContentDescription
            return this
        }

        /**
         * The default listener dismisses the dialog; passing null explicitly leaves the button
         * without a click action.
         */
        fun withSecondaryButton(
            text: String,
            contentDescription: String? = null,
            listener: ((EvveDexSimpleBottomDialog) -> Unit)? = { dialog -> dialog.dismiss()}): Builder{
            this.secondaryButtonText = text
            this.secondaryButtonContentDescription = contentDescription
            this. secondaryButtonListener = listener
            return this
        }

        fun withPrimaryButton(
            text: String,
            contentDescription: String? = null,
            listener: ((EvveDexSimpleBottomDialog) -> Unit )? = { dialog -> dialog.dismiss()}): Builder{
            this.primaryButtonText = text
            this.primaryButtonContentDescription = contentDescription
            this.primaryButtonListener = listener
            return this
        }

        /**
         * A null message leaves the message view hidden.
         */
        fun withMessageText(message: String?): Builder {
            this.message = message
            return this
        }

        fun withPrimaryButtonAction(text: String, listener: ((EvveDexSimpleBottomDialog) -> Unit)?): Builder =
            withPrimaryButton(text, null, listener)

        fun withTitle(title: String, titleContentDescription: String? = null): Builder{
            this.title = title
            this.titleContentDescription = titleContentDescription
            return this
        }

        fun withDismissListener(listener: ((EvveDexSimpleBottomDialog) -> Unit)?): Builder{
            this.dismissListener = listener
            return this
        }
    }
}
