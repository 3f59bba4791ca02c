/*
 * Presents the Facebook, phone (Account Kit) and email sign-in choices and turns view-model output
 * into UI feedback and navigation. Button clicks and the callbacks of the two SDK listener objects
 * both feed the view model. The view model in turn emits loading states and Action values, which
 * the observers apply to the buttons, dialogs and the deck. onCreateView must run before any
 * observer fires, because the observers dereference the lateinit layout. Results from the SDK
 * screens come back through onActivityResult, which hands them to both SDK wrappers.
 */
package br.com.miretec.authentication.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.authentication.business.AuthenticationType
import br.com.miretec.authentication.viewmodel.AuthenticationOptionsViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.AuthenticationOptionsFragmentBinding
import br.com.miretec.login.business.EmptyEmailDialogFragment
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.login.business.SimpleSdkLoginListener
import br.com.miretec.login.business.accountkit.AccountKitLoginResult
import br.com.miretec.login.business.accountkit.AccountKitSdkLogin
import br.com.miretec.login.business.facebook.FacebookLoginResult
import br.com.miretec.login.business.facebook.FacebookSdkLogin
import br.com.miretec.splash.view.SplashFragment
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.toolkit.view.SimpleBottomDialog

import com.facebook.accountkit.ui.LoginType

class AuthenticationOptionsFragment : BaseFragment() {
    private val viewModel: AuthenticationOptionsViewModel by lazy { getCardViewModel(AuthenticationOptionsViewModel::class.java) }

    /**
     * newInstance stores the origin as its enum ordinal, and it is read back by indexing values().
     * When no arguments exist, index 0 is used, which is the first LoginOrigin constant. For
     * example, an origin with ordinal 2 is stored as 2 and restored as values()[2].
     */
    private val loginOrigin: LoginOrigin by lazy { LoginOrigin.values()[arguments?.getInt(EXTRA_LOGIN_ORIGIN) ?: 0] }

    private val facebookSdkLogin: FacebookSdkLogin by lazy { FacebookSdkLogin.newInstance(this) }
    private val facebookSdkLoginListener = object : SimpleSdkLoginListener() {
        override fun onLoginSuccess(token: String, userLogin: String, userName: String?) {
            // A non-empty login is forwarded as a success. An empty one instead opens a dialog
            // whose callback switches to phone login through onPhoneClick. Nothing happens if the
            // fragment has no fragment manager at that moment.
            if (userLogin.isNotEmpty()) {
                viewModel.onFacebookLoginSuccess(token, userLogin, userName)
            } else if (null != fragmentManager) {
                EmptyEmailDialogFragment.show(fragmentManager!!, {
                    viewModel.onPhoneClick()
                })
            }
        }

        override fun onLoginError(errorMessage: String?, hasMissingPermissions: Boolean) {
            viewModel.onFacebookLoginError(errorMessage, hasMissingPermissions)
        }
    }

    private val accountKitSdkLogin: AccountKitSdkLogin by lazy { AccountKitSdkLogin.newInstance(this, LoginType.PHONE) }
    private val accountKitSdkLoginListener = object : SimpleSdkLoginListener() {
        // Only the token and login are forwarded for phone login; userName is not passed to the
        // view model.
        override fun onLoginSuccess(token: String, userLogin: String, userName: String?) =
            viewModel.onAccountKitLoginSuccess(token, userLogin)

        override fun onLoginError(errorMessage: String?, hasMissingPermissions: Boolean) =
            viewModel.onAccountKitLoginError(errorMessage)
    }

    private lateinit var binding: AuthenticationOptionsFragmentBinding
    private lateinit var layout: AuthenticationOptionsLayout

    /**
     * Any status other than LOADING, including a null value, turns the Facebook button's spinner
     * off.
     */
    private val facebookLoginObserver: Observer<FacebookLoginResult> = Observer {
        if (it?.status === FacebookLoginResult.Status.LOADING) {
            layout.facebookButton?.setLoading(true)
        } else {
            layout.facebookButton?.setLoading(false)
        }
    }

    /**
     * Mirrors the Facebook observer for the phone button: only LOADING shows the spinner.
     */
    private val accountKitLoginObserver: Observer<AccountKitLoginResult> = Observer {
        if (it?.status === AccountKitLoginResult.Status.LOADING) {
            layout.phoneButton?.setLoading(true)
        } else {
            layout.phoneButton?.setLoading(false)
        }
    }

    private val actionObserver: Observer<AuthenticationOptionsViewModel.Action> = Observer {
        when (it) {
            is AuthenticationOptionsViewModel.Action.OpenFacebookLogin -> facebookSdkLogin.start(facebookSdkLoginListener, loginOrigin = loginOrigin)
            is AuthenticationOptionsViewModel.Action.FacebookLoginSuccess -> {
                // Only the onboarding origin pushes the splash screen first. The back-stack
                // clearing below runs for every origin.
                if (loginOrigin == LoginOrigin.ONBOARDING) {
                    deck.showSideFragment(this@AuthenticationOptionsFragment, SplashFragment.newInstance(), false)
                }

                deck.clearBackStack(this@AuthenticationOptionsFragment, "LOGIN")
            }
            is AuthenticationOptionsViewModel.Action.ShowFacebookLoginError -> {
                // The spinner is stopped here directly, in addition to whatever the facebookLogin
                // state reports.
                layout.facebookButton?.setLoading(false)

                // A permissions failure gets a bottom dialog with fixed texts. Any other failure
                // shows a drop alert with the SDK message, or a generic message when that message
                // is null.
                if (it.hasMissingPermissions) {
                    SimpleBottomDialog.Builder(fragmentManager)
                            .setTitle(getString(R.string.empty_email_facebook_login_dialog_title))
                            .setMessage(getString(R.string.login_error_facebook_permissions_denied))
                            .setPositiveButton(getString(R.string.ok_alert))
                            .show()
                } else {
                    DropAlert.show(activity, deck, it.message ?: getString(R.string.something_went_wrong), 1)
                }
            }

            is AuthenticationOptionsViewModel.Action.OpenPhoneLogin -> accountKitSdkLogin.start(accountKitSdkLoginListener, origin = loginOrigin)
            is AuthenticationOptionsViewModel.Action.ShowAccountKitLoginError -> {
                layout.phoneButton?.setLoading(false)

                DropAlert.show(activity, deck, it.message ?: getString(R.string.something_went_wrong), 1)
            }
            is AuthenticationOptionsViewModel.Action.OpenEmailConfirmation -> {
                // The masked email, external token and origin travel to the confirmation screen
                // through its factory.
                deck.showSideFragment(
                    this@AuthenticationOptionsFragment,
                    AuthenticationEmailConfirmationFragment.newInstance(it.maskedEmail, it.externalToken, loginOrigin)
                )
            }
            is AuthenticationOptionsViewModel.Action.OpenEmailLogin -> deck.showSideFragment(this@AuthenticationOptionsFragment,
                AuthenticationFragment.newInstance(AuthenticationType.LOGIN, loginOrigin = loginOrigin))
            is AuthenticationOptionsViewModel.Action.OpenCompleteAccount -> deck.showSideFragment(
                this@AuthenticationOptionsFragment,
                AuthenticationFragment.newInstance(AuthenticationType.SIGN_UP, it.externalToken, loginOrigin)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AuthenticationOptionsFragmentBinding.inflate(inflater, container, false)

        // The layout is built with the A/B testing service, and its buttons are nullable. Any
        // button it does not provide simply gets no click listener.
        layout = AuthenticationOptionsLayout(abTestingService, binding)
        layout.facebookButton?.setOnClickListener { viewModel.onFacebookClick() }
        layout.phoneButton?.setOnClickListener { viewModel.onPhoneClick() }
        layout.emailButton?.setOnClickListener { viewModel.onEmailLoginClick() }

        // The origin is handed to the view model before observation starts, so the actions that
        // follow can depend on it.
        viewModel.setLoginOrigin(loginOrigin)

        observeChangesInViewModel()

        return binding.root
    }

    fun observeChangesInViewModel() {
        // All three streams use the fragment itself as the lifecycle owner, so updates stop when
        // the fragment's lifecycle ends.
        viewModel.facebookLogin.observe(this, facebookLoginObserver)
        viewModel.accountKitLogin.observe(this, accountKitLoginObserver)
        viewModel.action.observe(this, actionObserver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both wrappers receive every result along with their own listener, so each SDK can pick
        // out the responses meant for it.
        facebookSdkLogin.onActivityResult(requestCode, resultCode, data, facebookSdkLoginListener)
        accountKitSdkLogin.onActivityResult(requestCode, resultCode, data, accountKitSdkLoginListener)
    }

    companion object {
        private const val EXTRA_LOGIN_ORIGIN = "LOGIN_ORIGIN"

        /**
         * Builds the fragment with the origin's ordinal in its arguments, which is the value the
         * loginOrigin property later reads.
         */
        fun newInstance(origin: LoginOrigin) = AuthenticationOptionsFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_LOGIN_ORIGIN, origin.ordinal)
            }
        }
    }
}
