/*
 * Shows a bottom dialog with a title, a subtitle and a single dismiss button, with text from the
 * string resolver. Both the exit dialog and the chat-disabled notice resolve to this same dialog.
 */
package chat.navigation

import app.res.ChatIcons
import app.res.ResourceIdsMain
import app.ui.StringResolver
import navigation.Navigator2
import dialog.simpleBottomDialog

class ChatDialogPresenter(
    private val navigator: Navigator2,
    private val stringProvider: StringResolver
) : ChatExitDialog, chat.ChatDisabledNavigator {

    /** The chat-disabled notice is this same dialog. */
    override fun show() = showExitDialog()

    override fun showExitDialog() {
        // When the navigator returns no fragment manager, the dialog is never built and nothing is
        // shown.
        navigator.getFragmentManager()?.let {
            simpleBottomDialog {
                closeable = false
                cancelable = true
                subtitleTextColor = ChatIcons.dialogSubtitleColor

                title(getString(ResourceIdsMain.dialogTitle))
                subtitle(getString(ResourceIdsMain.dialogSubtitle))

                negativeButton {
                    text = getString(ResourceIdsMain.dialogDismissButton)
                    listener { dialog ->
                        dialog.dismiss()
                    }
                }
            }.show(it)
        }
    }

    private fun getString(stringRes: Int) = stringProvider.getString(stringRes)
}
