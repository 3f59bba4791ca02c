package app.notifications

import br.com.miretec.notificationconfig.view.NotificationFragment
import navigation.Navigator2

/**
 * Opens the notification settings screen, pushed onto the current stack with a slide.
 */
class NotificationConfigNavigatorImpl(
    private val navigator: Navigator2
) : NotificationConfigNavigator {

    override fun showNotificationSettings() {
        navigator.showFragment(
            fragment = NotificationFragment.newInstance(),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
