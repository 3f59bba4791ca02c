/*
 * Turns the social profile screen callbacks into navigation through the given navigator. One
 * callback opens the profile fragment with a slide transition, and the other shows an opt-in
 * dialog.
 */
package app.profile

import androidx.core.os.bundleOf
import br.com.miretec.socialprofile.view.SocialProfileFragment
import br.com.miretec.socialprofile.view.optin.SocialProfileDialogOptInFragment
import feature.socialprofile.SocialProfileScreenArgs
import feature.socialprofile.SocialProfileScreenListener
import navigation.Navigator2

class SocialProfileRouter(private val navigator: Navigator2) : SocialProfileScreenListener {
    /**
     * Both arguments are wrapped in one SocialProfileScreenArgs object, which is stored in the
     * bundle under a single fixed string key.
     */
    override fun showFeedSocialProfileScreen(isFromBottomNavigationBar: Boolean, username: String) {
        navigator.showFragmentOfType(
            clazz = SocialProfileFragment::class.java,
            bundle = bundleOf(
                "ifood:fragment:arg" to
                    SocialProfileScreenArgs(
                        isFromBottomNavigationBar,
                        username
                    )
            ),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * On dismissal the opt-in dialog is shown by its class, with no arguments passed.
     */
    override fun onDismiss() {
        navigator.showDialog(SocialProfileDialogOptInFragment::class.java)
    }
}
