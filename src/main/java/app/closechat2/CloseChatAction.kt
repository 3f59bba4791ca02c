/*
 * Names the two user choices in the close-chat dialog, accept and decline, each carrying the
 * dialog arguments.
 */
package app.closechat2

import app.closechat.CloseChatDialogArgs

sealed class CloseChatAction {
    data class OnAcceptCloseChat(
        val closeChatDialogArgs: CloseChatDialogArgs
    ) : CloseChatAction()

    data class OnDeclineCloseChat(
        val closeChatDialogArgs: CloseChatDialogArgs
    ) : CloseChatAction()
}
