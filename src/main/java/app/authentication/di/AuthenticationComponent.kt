/*
 * Declares one injection entry point per authentication screen type, each taking the fragment or
 * bottom sheet instance to be filled in. A nested Builder receives AuthenticationDependencies and
 * then builds the component. AuthenticationComponentHolder calls
 * AuthenticationComponentFactory.builder(), then withDependencies, then build, in that order, and
 * keeps the result. Screens that obtain the component from the holder therefore share one instance
 * until the holder is reset.
 */
package app.authentication.di

import br.com.miretec.authentication.internal.view.AccountAccessBlockedFragment
import br.com.miretec.authentication.internal.view.AuthenticationCompletePhoneFragment
import br.com.miretec.authentication.internal.view.AuthenticationConfirmEmailFragment
import br.com.miretec.authentication.internal.view.AuthenticationEmailChallengeFragment
import br.com.miretec.authentication.internal.view.AuthenticationEmailFragment
import br.com.miretec.authentication.internal.view.AuthenticationFacebookFragment
import br.com.miretec.authentication.internal.view.AuthenticationGoogleFragment
import br.com.miretec.authentication.internal.view.AuthenticationNameFragment
import br.com.miretec.authentication.internal.view.AuthenticationPhoneFragment
import br.com.miretec.authentication.internal.view.EmptyEmailDialogFragment
import br.com.miretec.authentication.internal.view.authentication.AuthenticationFragment
import br.com.miretec.authentication.internal.view.methods.AuthenticationContinueAsFragment
import br.com.miretec.authentication.internal.view.methods.AuthenticationGoogleOptionsFragment
import br.com.miretec.authentication.internal.view.methods.AuthenticationMethodsBottomSheet

/**
 * Injects the authentication screens with their dependencies.
 */
internal interface AuthenticationComponent {

    fun injectAccountAccessBlocked(fragment: AccountAccessBlockedFragment)

    fun injectName(fragment: AuthenticationNameFragment)

    fun injectGoogleOptions(fragment: AuthenticationGoogleOptionsFragment)

    fun injectGoogle(fragment: AuthenticationGoogleFragment)

    fun injectMethodsBottomSheet(fragment: AuthenticationMethodsBottomSheet)

    fun injectCompletePhone(fragment: AuthenticationCompletePhoneFragment)

    fun injectFacebook(fragment: AuthenticationFacebookFragment)

    fun injectPhone(fragment: AuthenticationPhoneFragment)

    fun injectConfirmEmail(fragment: AuthenticationConfirmEmailFragment)

    fun injectEmptyEmailDialog(fragment: EmptyEmailDialogFragment)

    fun injectContinueAs(fragment: AuthenticationContinueAsFragment)

    fun injectEmail(fragment: AuthenticationEmailFragment)

    fun injectAuthentication(fragment: AuthenticationFragment)

    fun injectEmailChallenge(fragment: AuthenticationEmailChallengeFragment)

    interface Builder {

        // Returns a Builder so the call can be chained straight into build, as the holder does.
        fun withDependencies(dependencies: AuthenticationDependencies): Builder

        // The holder always calls withDependencies before this, so a component built through the
        // holder is never created without dependencies.
        fun build(): AuthenticationComponent
    }
}
