/*
 * Implements the about-version action by asking the navigator to show a newly created version
 * fragment with a slide transition.
 */
package about.version

import br.com.miretec.aboutscreen.view.AboutVersionFragment
import navigation.Navigator

class AboutVersionNavigationImpl(
    private val navigator: Navigator
) : AboutVersionActions {

    override fun showAboutVersion() {
        navigator.showFragment(
            fragment = AboutVersionFragment.create(),
            transitionType = Navigator.TransitionType.SLIDE
        )
    }
}
