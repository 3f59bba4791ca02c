/*
 * Hosts a multi-step authentication flow, turning view-model events into navigation, alerts and
 * external logins. The authentication type, login origin and external token arrive as fragment
 * arguments, with the enums stored by ordinal, and they are handed to the view model when the view
 * is created. Each step is shown by an adapter that swaps child fragments in R.id.container, and
 * it is driven by the authenticationStep LiveData. One-off actions come through the action
 * LiveData. Email login through Account Kit returns via onActivityResult, and the listener feeds
 * the result back to the view model. Back presses either pop this fragment or step the flow back.
 */
package br.com.miretec.authentication.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.authentication.business.AuthenticationField
import br.com.miretec.authentication.business.AuthenticationStep
import br.com.miretec.authentication.business.AuthenticationType
import br.com.miretec.authentication.viewmodel.AuthenticationViewModel
import br.com.miretec.authentication.viewmodel.AuthenticationViewModel.Action
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.AuthenticationFragmentBinding
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.login.business.ForgotPasswordOrigin
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.login.business.SimpleSdkLoginListener
import br.com.miretec.login.business.accountkit.AccountKitSdkLogin
import br.com.miretec.login.view.ForgotPasswordDialog
import br.com.miretec.splash.view.SplashFragment
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.view.DropAlert
import com.facebook.accountkit.ui.LoginType

class AuthenticationFragment : BaseFragment() {

    private val viewModel: AuthenticationViewModel by lazy { getViewModel(AuthenticationViewModel::class.java) }

    private lateinit var binding: AuthenticationFragmentBinding

    private lateinit var adapter: AuthenticationStepAdapter

    private val authenticationType: AuthenticationType by lazy {
        // When there are no arguments the ordinal falls back to 0, the first enum constant; an
        // ordinal outside the enum's range throws when this is first read.
        AuthenticationType.values()[arguments?.getInt(AUTHENTICATION_TYPE) ?: 0]
    }

    private val loginOrigin: LoginOrigin by lazy {
        LoginOrigin.values()[arguments?.getInt(LOGIN_ORIGIN) ?: 0]
    }

    private val externalToken: String by lazy {
        arguments?.getString(EXTERNAL_TOKEN) ?: ""
    }

    private val accountKitSdkLogin: AccountKitSdkLogin by lazy { AccountKitSdkLogin.newInstance(this, LoginType.EMAIL) }

    private val accountKitSdkListener = object: SimpleSdkLoginListener() {
        override fun onLoginSuccess(token: String, userLogin: String, userName: String?) {
            // The provider's login string is passed on as the email field together with the
            // provider token, so the view model can continue the step.
            viewModel.onNextStepWithProviderSuccess(listOf(AuthenticationField.Email(userLogin)), token)
        }

        override fun onLoginError(errorMessage: String?, hasMissingPermissions: Boolean) {
            DropAlert.show(activity, deck, errorMessage ?: getString(R.string.something_went_wrong), 1)
        }

        override fun onLoginCancel() {
            // Cancelling resets the chosen login and authentication type so the user can pick
            // again.
            viewModel.clearLoginTypeAndAuthenticationType()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel.initializeViewModel(authenticationType, externalToken, loginOrigin)
        // The saved state is given to the adapter so that it can restore the step it was showing;
        // the matching save happens in onSaveInstanceState.
        adapter = AuthenticationStepAdapter
                .newInstance(childFragmentManager, R.id.container, savedInstanceState)
        binding = AuthenticationFragmentBinding.inflate(inflater, container, false)
        observeViewModel()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter writes its state before super so that it is part of the bundle the framework
        // keeps.
        adapter.saveCurrentFragmentState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the Account Kit helper together with the shared listener.
        accountKitSdkLogin.onActivityResult(requestCode, resultCode, data, accountKitSdkListener)
        // sendEvent is reset on every result, whatever the request code.
        viewModel.sendEvent.set(false)

        if (requestCode == REQUEST_CODE_FORGOT_PASSWORD) {
            // The success alert depends only on the request code, not on resultCode.
            DropAlert.show(activity, deck, getString(R.string.forgot_password_send_email_success), 0)
        }
    }

    override fun isEnabled2(): Boolean {
        // Returns true after delegating to goBack in every case.
        goBack()
        return true
    }

    private fun goBack() {
        // At the first step there is nothing to go back to inside the flow, so the whole fragment
        // leaves the back stack; otherwise the adapter drops its top step and the view model is
        // told which step is now current.
        if (adapter.isFirstStep()) {
            fragmentManager?.popBackStack()
        } else {
            viewModel.returnStep(adapter.returnStep())
        }
    }

    private fun observeViewModel() {
        // onCreateView can run again for the same fragment instance, for example when it comes
        // back from the back stack. Since the observers are bound to the fragment's lifecycle,
        // removing the old ones first stops each event from being handled twice.
        viewModel.action.removeObservers(this)
        viewModel.authenticationStep.removeObservers(this)
        viewModel.action.observe(this, Observer<Action> {
            when(it) {
                is Action.Back -> goBack()

                is Action.Error -> DropAlert.show(activity, deck, it.message, 0)

                is Action.Finish -> run {

                    // Clears the back stack by the "LOGIN" name, so the whole login flow leaves
                    // the stack at once.
                    deck.clearBackStack(this@AuthenticationFragment, "LOGIN")

                    if (loginOrigin == LoginOrigin.ONBOARDING) {
                        // Only an onboarding origin moves on to the splash screen; for other
                        // origins, clearing the stack returns the user to where they were before.
                        deck.showSideFragment(this@AuthenticationFragment, SplashFragment.newInstance(), false)
                    }

                    hideSoftInput(this@AuthenticationFragment)
                }

                is Action.ShowTermsOfUseScreen -> adapter.addStep(AuthenticationStep.TERMS_OF_USE)

                is Action.ShowPrivacyPolicyScreen -> adapter.addStep(AuthenticationStep.PRIVACY_POLICY)

                is Action.OpenAccountKitEmail -> accountKitSdkLogin.start(accountKitSdkListener, it.email, loginOrigin)

                is Action.OpenForgotPasswordDialog -> fragmentManager?.also { fragmentManager ->
                    ForgotPasswordDialog.showForResult(fragmentManager, this@AuthenticationFragment,
                            REQUEST_CODE_FORGOT_PASSWORD, it.email, ForgotPasswordOrigin.LOGIN)
                }
            }
        })
        viewModel.authenticationStep.observe(this, Observer<AuthenticationStep> {
            // Null steps are ignored, so only real steps are pushed onto the adapter.
            it?.let { step -> adapter.addStep(step) }
        })
    }

    companion object {

        private const val REQUEST_CODE_FORGOT_PASSWORD = 10294
        private const val AUTHENTICATION_TYPE = "AUTHENTICATION_TYPE"
        private const val EXTERNAL_TOKEN = "EXTERNAL_TOKEN"
        private const val LOGIN_ORIGIN = "LOGIN_ORIGIN"

        /**
         * The enums are stored by ordinal, which the lazy properties read back, so reordering the
         * enum constants changes how saved arguments decode.
         */
        fun newInstance(
                authenticationType: AuthenticationType,
                externalToken: String = "",
                loginOrigin: LoginOrigin
        ): AuthenticationFragment {
            return AuthenticationFragment().apply {
                arguments = Bundle().apply {
                    putInt(AUTHENTICATION_TYPE, authenticationType.ordinal)
                    putString(EXTERNAL_TOKEN, externalToken)
                    putInt(LOGIN_ORIGIN, loginOrigin.ordinal)
                }
            }
        }
    }
}
