/*
 * Carries out the user data navigation contract by pushing user-profile fragments through
 * AppNavigator, always with the slide transition. Each method wraps its argument in the argument
 * type that the target fragment's factory expects. One method goes through the deep-link entry so
 * that an app destination is recorded. The others use a plain fragment push.
 */
package app.di.network4

import app.auth.args.DeepLinkArgs
import app.bag.AppDestination
import app.credential.OriginParcelable
import app.di.injectors.NavigationArgs
import br.com.miretec.userprofile.view.UserDataFragment
import br.com.miretec.userprofile.view.contactinfo.ContactInfoFragment
import br.com.miretec.userprofile.view.credential.CredentialDataFragment
import br.com.miretec.userprofile.view.personaldata.PersonalDataFragment
import br.com.miretec.userprofile.view.phonerevalidation.PhoneRevalidationFragment
import contact.list.OriginState
import navigation.AppNavigator
import navigation.Navigator2
import payment.navigation.EntryPoint
import payment.navigation.UserDataNavigator
import payment.navigation.UserProfileAction
import payment.navigation.VerificationTarget

class UserProfileNavigator(
    private val navigator: AppNavigator
) : UserDataNavigator {
    /**
     * The target is wrapped in OriginState before it reaches ContactInfoFragment.
     */
    override fun showSummary(origin: VerificationTarget) {
        navigator.showFragment(
            fragment =ContactInfoFragment.newInstance(OriginState(origin)),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * The action is wrapped in OriginParcelable so CredentialDataFragment can receive it as an
     * argument.
     */
    override fun showEditor(origin: UserProfileAction) {
        navigator.showFragment(
            fragment =CredentialDataFragment.newInstance(OriginParcelable(origin)),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * Pushes a new PersonalDataFragment built with no arguments instead of popping the current
     * screen.
     */
    override fun dismiss() {
        navigator.showFragment(
            fragment =PersonalDataFragment.createInstance(),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * Builds the same fragment as showUserDataScreen, but passes navDomainType through the
     * deep-link path.
     */
    override fun showPaymentSheet(navDomainType: AppDestination, args: DeepLinkArgs) {
        navigator.showDeepLinkFragment(
            fragment = UserDataFragment.newInstance(args),
            appDestination = navDomainType,
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * Same fragment and arguments as showPaymentSheet, pushed without an app destination.
     */
    override fun showUserDataScreen(args: DeepLinkArgs) {
        navigator.showFragment(
            fragment =UserDataFragment.newInstance(args),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * The entry point is wrapped in NavigationArgs for PhoneRevalidationFragment.
     */
    override fun showEntryPoint(origin: EntryPoint) {
        navigator.showFragment(
            fragment = PhoneRevalidationFragment.newInstance(
                args =NavigationArgs(origin)
            ),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
