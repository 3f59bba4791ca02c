/*
 * Declares one operation: showing the close-chat dialog on a fragment manager the caller provides.
 */
package chat.navigation

import androidx.fragment.app.FragmentManager
import app.closechat.CloseChatDialogArgs

interface CloseChatNavigator {
    fun showCloseChatDialog(args: CloseChatDialogArgs, fragmentManager: FragmentManager)
}
