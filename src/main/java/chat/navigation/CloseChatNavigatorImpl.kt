/*
 * Opens the close-chat dialog by class through Navigator2, with its arguments packed into a bundle
 * under the key "ifood:fragment:arg". The dialog is attached to the fragment manager the caller
 * passes in.
 */
package chat.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.closechat.CloseChatDialogArgs
import br.com.miretec.chat.presentation.closechat.view.CloseChatDialogFragment
import navigation.Navigator2

class CloseChatNavigatorImpl(private val navigator: Navigator2) : CloseChatNavigator {

    override fun showCloseChatDialog(args: CloseChatDialogArgs, fragmentManager: FragmentManager) {
        navigator.showDialogWithManager(
            clazz = CloseChatDialogFragment::class.java,
            bundle = bundleOf("ifood:fragment:arg" to args),
            manager = fragmentManager
        )
    }
}
