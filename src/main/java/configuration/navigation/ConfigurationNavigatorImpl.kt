/*
 * Fulfils the configuration navigator contract by passing a configuration fragment to the shared
 * navigator.
 */
package configuration.navigation

import br.com.miretec.configuration.screen.view.ConfigurationFragment
import navigation.Navigator2

internal class ConfigurationNavigatorImpl(private val navigator: Navigator2) : ConfigurationNavigator {

    override fun openConfiguration() {
        // Each call creates a new fragment instance and requests a slide transition.
        navigator.showFragment(
            fragment = ConfigurationFragment.newInstance(),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
