/*
 * When the completion callback fires, shows a new UserSecurityFragment through the app navigator
 * with a slide transition and no tag.
 */
package beltetra

import app.callbacks3.Callback2
import br.com.miretec.usersecurity.internal.view.UserSecurityFragment
import navigation.AppNavigator
import navigation.Navigator2

internal class UserSecurityActionHandler(private val navigator: AppNavigator) :
    Callback2 {
    override fun onComplete() {
        navigator.showFragment(fragment = UserSecurityFragment.newInstance(),
            transitionType = Navigator2.TransitionType.SLIDE)
    }
}
