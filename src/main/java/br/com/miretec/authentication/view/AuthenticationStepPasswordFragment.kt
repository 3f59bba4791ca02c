/*
 * Runs the password step of a multi-step authentication flow, filling in the hooks of
 * AuthenticationStepBaseFragment. inflateView creates the binding first and then wires the
 * toolbar, terms and step listeners, so the binding must exist before anything else reads it. The
 * password is read fresh from the input each time it is needed. It is wrapped as a single Password
 * field, which is sent to the view model when the input loses focus and returned when the step
 * asks for validation. A validation failure is shown on the password layout and is cleared by the
 * next text change.
 */
package br.com.miretec.authentication.view

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.authentication.business.AuthenticationField
import br.com.miretec.authentication.business.AuthenticationStep
import br.com.miretec.databinding.AuthenticationStepPasswordFragmentBinding
import br.com.miretec.toolkit.TextChangedWatcher
import app.ui.clearError
import br.com.miretec.toolkit.hideSoftInput

class AuthenticationStepPasswordFragment: AuthenticationStepBaseFragment() {
    private lateinit var binding: AuthenticationStepPasswordFragmentBinding
    override val step: AuthenticationStep = AuthenticationStep.PASSWORD
    /**
     * Being lazy, this reads binding only on first access, which has to come after inflateView
     * assigns it.
     */
    override val firstInput: TextInputEditText by lazy { binding.passwordInput }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = AuthenticationStepPasswordFragmentBinding.inflate(inflater, container, false)
        configureToolbar(binding.toolbar)
        configureTerms(binding.termsLayout)
        configureStep()
        return binding
    }

    override fun showLoading() {
        with(binding) {
            nextButton.isLoading = true
        }
    }

    override fun hideLoading() {
        with(binding) {
            nextButton.isLoading = false
        }
    }

    /**
     * Returns a one-element list, so validating this step checks only the current password text.
     */
    override fun validationRequestForStep(): List<AuthenticationField.Password> {
        return listOf(passwordValue())
    }

    override fun showErrors(validationResult: List<AuthenticationField>) {
        // Only the first Password entry is shown; other field types are ignored, and an empty list
        // leaves the layout unchanged.
        validationResult.find { it is AuthenticationField.Password }?.let { failure ->
            val validationMessage = viewModel.validationMessageForField(failure)
            binding.passwordLayout.error = getString(validationMessage)
        }
    }

    override fun clearErrors() {
        with(binding) {
            passwordLayout.clearError()
        }
    }

    private fun configureStep() = binding.apply {
        passwordInput.onFocusChangeListener = PasswordFocusChangeListener()
        passwordInput.addTextChangedListener(TextChangedWatcher { passwordLayout.clearError() })

        // The show-password toggle is disabled while accessibility touch exploration is on.
        passwordLayout.isPasswordVisibilityToggleEnabled = !isAccessibilityTouchExplorationEnabled()
        forgotPasswordButton.setOnClickListener { viewModel.onForgotPasswordClick() }
        nextButton.setOnClickListener {
            passwordInput.hideSoftInput()
            nextAction()
        }
    }

    private fun passwordValue(): AuthenticationField.Password {
        val password = binding.passwordInput.text.toString()
        return AuthenticationField.Password(password)
    }

    // Validates the password once the input loses focus.
    inner class PasswordFocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // Gaining focus does nothing; only losing focus sends the current value for checking.
            if (!hasFocus) viewModel.onInputFocusChanged(listOf(passwordValue()))
        }
    }

    companion object {
        fun newInstance() = AuthenticationStepPasswordFragment()
    }
}
