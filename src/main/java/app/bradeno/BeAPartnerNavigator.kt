/*
 * Opens the partner screen by pushing a new BeAPartnerFragment through Navigator2 with a slide
 * transition.
 */
package app.bradeno

import br.com.miretec.nortevan.view.BeAPartnerFragment
import navigation.Navigator2

class BeAPartnerNavigator(private val navigator: Navigator2) : BeAPartnerEntryPoint {
    override fun open() {
        navigator.showFragment(
            fragment = BeAPartnerFragment.newInstance(),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
