/*
 * Runs the email step of the authentication flow, for both sign-up and login. inflateView builds
 * the binding, resets the login and authentication types on the view model, picks the title and
 * wires the listeners. The email is checked each time the input loses focus, and again when the
 * next button triggers nextAction. Changes to emailAuthentication switch the button's loading
 * state or show an error. binding is assigned in inflateView and must exist before any other
 * member touches it.
 */
package br.com.miretec.authentication.view

import android.arch.lifecycle.Observer
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.authentication.business.AuthenticationField
import br.com.miretec.authentication.business.AuthenticationStep
import br.com.miretec.authentication.business.AuthenticationType
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.AuthenticationStepEmailFragmentBinding
import br.com.miretec.toolkit.TextChangedWatcher
import app.ui.clearError
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.view.ClearableEditText

class AuthenticationStepEmailFragment : AuthenticationStepBaseFragment() {

    companion object {
        fun newInstance(): AuthenticationStepEmailFragment {
            return AuthenticationStepEmailFragment()
        }
    }

    private lateinit var binding: AuthenticationStepEmailFragmentBinding

    override val step: AuthenticationStep = AuthenticationStep.EMAIL

    /**
     * The lazy read delays access to binding until the first use, which has to come after
     * inflateView has assigned it.
     */
    override val firstInput: ClearableEditText by lazy { binding.emailInput }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = AuthenticationStepEmailFragmentBinding.inflate(inflater, container, false)

        // This reset runs before configureStepTitle reads authenticationType, so the title
        // reflects the state after the reset.
        viewModel.clearLoginTypeAndAuthenticationType()

        configureStepTitle(viewModel.authenticationType)
        configureToolbar(binding.toolbar)
        configureStep(binding)

        return binding
    }

    private fun configureStepTitle(authenticationType: AuthenticationType) {
        binding.stepTitle.text = when (authenticationType) {
            AuthenticationType.SIGN_UP -> getString(R.string.authentication_step_email_signup_title)

            AuthenticationType.LOGIN -> getString(R.string.authentication_step_email_login_title)
        }
    }

    private fun configureStep(binding: AuthenticationStepEmailFragmentBinding): AuthenticationStepEmailFragmentBinding {
        with(binding) {
            emailInput.run {
                onFocusChangeListener = EmailFocusChangeListener()
                // Any edit clears the error on emailLayout, so an old message does not stay up
                // while the user corrects the address.
                addTextChangedListener(TextChangedWatcher { emailLayout.clearError() })
            }
            nextButton.setOnClickListener {
                emailInput.hideSoftInput()
                nextAction()
            }
        }

        return binding
    }

    override fun observeChanges() {
        super.observeChanges()

        // A null resource gives a null status and lands in else, as does any status other than
        // ERROR or LOADING, and both hide the loading state.
        viewModel.emailAuthentication.observe(this, Observer { resource ->
            when (resource?.status) {
                Status.ERROR -> showErrorMessage(resource.message)
                Status.LOADING -> showLoading()
                else -> hideLoading()
            }
        })
    }

    override fun showLoading() = binding.nextButton.setLoading(true)

    override fun hideLoading() = binding.nextButton.setLoading(false)

    /**
     * The list always starts with the email, so it holds one field. When isLastStepOfSignUp is
     * true, the terms checkbox state is added as a second field.
     */
    override fun validationRequestForStep(): List<AuthenticationField> = mutableListOf<AuthenticationField>(emailValue()).also {
        if (isLastStepOfSignUp()) {
            it.add(AuthenticationField.TermsAcceptance(binding.termsLayout?.termsCheckbox?.isChecked!!))
        }
    }

    override fun showErrors(validationResult: List<AuthenticationField>) {
        // Only the first Email entry's message is shown; results for other field types are ignored
        // here.
        validationResult.firstOrNull { it is AuthenticationField.Email }?.let { field ->
            binding.emailLayout.error = getString(viewModel.validationMessageForField(field))
        }
    }

    override fun clearErrors() {
        binding.emailLayout.clearError()
    }

    private fun emailValue() = AuthenticationField.Email(binding.emailInput.text.toString())

    /**
     * An inner class can reach viewModel and emailValue, and validation runs only when focus
     * leaves the field.
     */
    inner class EmailFocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus) {
                viewModel.onInputFocusChanged(listOf(emailValue()))
            }
        }
    }

}
