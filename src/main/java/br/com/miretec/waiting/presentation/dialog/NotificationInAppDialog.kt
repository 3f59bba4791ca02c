/*
 * Shows a notification dialog whose title and up to two text buttons are supplied through a nested
 * builder, plus a close icon that is always present. The builder collects the values, hands them
 * to a new instance through private setters, and shows it tagged with the class's qualified name.
 * The instance keeps those values in plain fields, writes them to the saved state bundle and reads
 * them back in onCreate, so they survive recreation. Clicks are forwarded to the view model as
 * view actions, and the dialog reacts to observed actions by dismissing, or by dismissing and then
 * opening the app settings.
 */
package br.com.miretec.waiting.presentation.dialog

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseDialogFragment
import br.com.miretec.waiting.presentation.viewmodel.NotificationInAppDialogViewModel
import waiting.databinding.ConfirmOrderReceivedBinding2
import permission.check.openAppSettings
import app.ids.OpeningDateStrings
import app.order.action.LoadState
import app.delivery9.ActionHolder.Action2 as Action
import waitingresources.ThemeIds

/**
 * Dialog DSL wrapper to build and show a dialog with custom message, positive and negative buttons text
 *
 */
class NotificationInAppDialog : BaseDialogFragment() {

    /**
     * Chainable builder: each with call returns the builder itself and overwrites earlier values,
     * and any part never set stays null, so its view is hidden when the dialog is shown.
     */
    class Builder(private val fragmentManager: FragmentManager) {

        private var message: SpannableString? = null
        private var messageDescription: String? = null

        private var negativeButtonText: String? = null
        private var negativeButtonDescription: String? = null

        private var positiveButtonText: String? = null
        private var positiveButtonDescription: String? = null

        /**
         * The content description is optional; when it is null, the dialog uses the message's
         * plain text as its content description.
         */
        fun withMessage(message: SpannableString, messageContentDescription: String? = null) = apply {
            this.message = message
            this.messageDescription = messageContentDescription
        }

        /**
         * Feeds the dialog's second button, shown in subtitleView, whose click dispatches
         * ShowErrorState.
         */
        fun withSecondButton(
            text: String,
            negativeButtonTextContentDescription: String? = null
        ) = apply {
            this.negativeButtonText = text
            this.negativeButtonDescription =
                negativeButtonTextContentDescription
        }

        /**
         * Feeds the dialog's first button, shown in actionView, whose click dispatches
         * ShowEmptyState.
         */
        fun withFirstButton(
            text: String,
            positiveButtonTextContentDescription: String? = null
        ) = apply {
            this.positiveButtonText = text
            this.positiveButtonDescription =
                positiveButtonTextContentDescription
        }

        /**
         * Values are copied into the dialog as plain fields, not arguments; the dialog keeps them
         * in its saved instance state so they are restored if the system recreates the fragment.
         */
        fun show() {
            // Each call creates a new instance, so calling show twice adds two dialogs to the
            // fragment manager.
            val dialog = NotificationInAppDialog().apply {
                setMessage(message, messageDescription)
                setFirstButton(positiveButtonText, positiveButtonDescription)
                setSecondButton(negativeButtonText, negativeButtonDescription)
            }

            dialog.show(
                fragmentManager,
                NotificationInAppDialog::class.qualifiedName
            )
        }
    }

    /**
     * DialogFragment applies this style when it builds the dialog window.
     */
    override fun getTheme() = ThemeIds.NotificationInAppDialogTheme

    /**
     * Created on first read, which happens in observeViewState while the view is being created.
     */
    private val viewModel by lazy { getViewModel(NotificationInAppDialogViewModel::class.java) }

    /**
     * Set in onCreateView and read through getBinding, which throws while it is null.
     */
    private var binding: ConfirmOrderReceivedBinding2? = null

    /**
     * These six fields mirror the builder's values and are the only state this class saves and
     * restores.
     */
    private var message: SpannableString? = null
    private var messageDescription: String? = null

    private var firstButtonText: String? = null
    private var firstButtonDescription: String? = null

    private var secondButtonText: String? = null
    private var secondButtonDescription: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only on recreation. A fresh instance from the builder already has its fields
        // set through the setters, and a null bundle leaves them untouched.
        savedInstanceState?.let { state ->
            state.getCharSequence(KEY_MESSAGE)?.let { message = SpannableString(it) }
            messageDescription = state.getString(KEY_MESSAGE_DESCRIPTION)
            firstButtonText = state.getString(KEY_FIRST_BUTTON_TEXT)
            firstButtonDescription = state.getString(KEY_FIRST_BUTTON_DESCRIPTION)
            secondButtonText = state.getString(KEY_SECOND_BUTTON_TEXT)
            secondButtonDescription = state.getString(KEY_SECOND_BUTTON_DESCRIPTION)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null fields are stored as null, so onCreate restores them as null and the matching views
        // stay hidden.
        outState.putCharSequence(KEY_MESSAGE, message)
        outState.putString(KEY_MESSAGE_DESCRIPTION, messageDescription)
        outState.putString(KEY_FIRST_BUTTON_TEXT, firstButtonText)
        outState.putString(KEY_FIRST_BUTTON_DESCRIPTION, firstButtonDescription)
        outState.putString(KEY_SECOND_BUTTON_TEXT, secondButtonText)
        outState.putString(KEY_SECOND_BUTTON_DESCRIPTION, secondButtonDescription)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfirmOrderReceivedBinding2.inflate(inflater, container, false)

        // Observation is tied to the view's lifecycle owner, so actions arrive only while this
        // view exists.
        observeViewState()

        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().apply {
            titleView.apply {
                // The title and both button views follow the same rule: a non-null value sets the
                // text and content description, and null hides the view with GONE. For example,
                // with a message set and messageDescription null, contentDescription becomes the
                // message's plain string.
                message?.let {
                    text = message
                    contentDescription = messageDescription.resolveDescription(it.toString())
                } ?: apply {
                    visibility = View.GONE
                }
            }

            actionView.apply {
                firstButtonText?.let {
                    text = firstButtonText
                    contentDescription = firstButtonDescription.resolveDescription(it)
                    setOnClickListener { onFirstButtonClick(it) }
                } ?: apply {
                    visibility = View.GONE
                }
            }

            subtitleView.apply {
                secondButtonText?.let {
                    text = secondButtonText
                    contentDescription = secondButtonDescription.resolveDescription(it)
                    setOnClickListener { onSecondButtonClick(it) }
                } ?: apply {
                    visibility = View.GONE
                }
            }

            // The close icon is never hidden and dispatches ShowLoadingState; it does not dismiss
            // the dialog by itself.
            fontIcon.apply {
                contentDescription = getString(OpeningDateStrings.closeContentDescription)
                setOnClickListener { onNegativeButtonClick(it) }
            }
        }
    }

    /**
     * Called only by the builder before show, so the values are in place before onViewCreated
     * reads them.
     */
    private fun setMessage(message: SpannableString?, messageDescription: String?) {
        this.message = message
        this.messageDescription = messageDescription
    }

    private fun setFirstButton(message: String?, messageDescription: String?) {
        this.firstButtonText = message
        this.firstButtonDescription = messageDescription
    }

    private fun setSecondButton(message: String?, messageDescription: String?) {
        this.secondButtonText = message
        this.secondButtonDescription = messageDescription
    }

    /**
     * Returns the receiver when it is not null, else the fallback. For example,
     * null.resolveDescription("OK") gives "OK", while "Confirm order".resolveDescription("OK")
     * keeps "Confirm order".
     */
    private fun String?.resolveDescription(string: String): String {
        return this ?: string
    }

    /**
     * Retry dismisses and then opens the app settings, Dismiss only dismisses, and any other
     * action or a null value is ignored.
     */
    private fun onViewStateEvent(action: Action?) {
        when (action) {
            is Action.Retry -> dismissAndOpenSettings()
            is Action.Dismiss -> dismissSafely()
            else -> Unit
        }
    }

    private fun dismissAndOpenSettings() {
        dismissSafely()
        // The context check lets openAppSettings run only while the fragment is still attached
        // after the dismiss call.
        if (context != null) openAppSettings()
    }

    private fun getBinding(): ConfirmOrderReceivedBinding2 {
        // requireNotNull throws IllegalArgumentException with this message when the binding is
        // null.
        return requireNotNull(binding) { "Binding was used outside the view lifecycle" }
    }

    /** Observers */

    private fun observeViewState() {
        viewModel.viewState.actions.observe(viewLifecycleOwner) { onViewStateEvent(it) }
    }

    /** Listeners */

    private fun onFirstButtonClick(view: View) {
        // None of the three click handlers closes the dialog directly; in this class, closing
        // happens only in onViewStateEvent.
        viewModel.dispatchViewAction(LoadState.ShowEmptyState)
    }

    private fun onSecondButtonClick(view: View) {
        viewModel.dispatchViewAction(LoadState.ShowErrorState)
    }

    private fun onNegativeButtonClick(view: View) {
        viewModel.dispatchViewAction(LoadState.ShowLoadingState)
    }

    private companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onCreate. If a key changes in one place
         * but not the other, that value is lost on recreation.
         */
        const val KEY_MESSAGE = "notification_in_app_message"
        const val KEY_MESSAGE_DESCRIPTION = "notification_in_app_message_description"
        const val KEY_FIRST_BUTTON_TEXT = "notification_in_app_first_button_text"
        const val KEY_FIRST_BUTTON_DESCRIPTION = "notification_in_app_first_button_description"
        const val KEY_SECOND_BUTTON_TEXT = "notification_in_app_second_button_text"
        const val KEY_SECOND_BUTTON_DESCRIPTION = "notification_in_app_second_button_description"
    }
}
