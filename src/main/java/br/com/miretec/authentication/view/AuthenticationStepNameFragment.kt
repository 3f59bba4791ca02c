/*
 * Hosts the name step of the authentication flow, collecting first and last name and, when it ends
 * sign-up, terms acceptance. `inflateView` builds the binding and wires the inputs. Losing focus
 * sends one field to the view model, typing clears that field's error, and the next button hides
 * the keyboard and calls `nextAction`. `validationRequestForStep` packs the current values into
 * fields. `showErrors` maps returned fields back onto their layouts. `binding` must be assigned in
 * `inflateView` before any other member reads it.
 */
package br.com.miretec.authentication.view

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.authentication.business.AuthenticationField
import br.com.miretec.authentication.business.AuthenticationStep
import br.com.miretec.databinding.AuthenticationStepNameFragmentBinding
import br.com.miretec.toolkit.TextChangedWatcher
import app.ui.clearError
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.view.ClearableEditText

class AuthenticationStepNameFragment : AuthenticationStepBaseFragment() {

    private lateinit var binding: AuthenticationStepNameFragmentBinding
    override val step = AuthenticationStep.NAME
    /**
     * Lazy, so `binding` is read only on first access; reading it before `inflateView` runs throws
     * `UninitializedPropertyAccessException`.
     */
    override val firstInput: ClearableEditText by lazy { binding.firstNameInput }

    /**
     * Reacts only when focus leaves the input, passing just the first name so the view model
     * checks that single field.
     */
    inner class FirstNameFocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus.not()) {
                viewModel.onInputFocusChanged(listOf(firstNameValue()))
            }
        }
    }

    /**
     * Same as the first-name listener but sends only the last-name field.
     */
    inner class LastFocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus.not()) {
                viewModel.onInputFocusChanged(listOf(lastNameValue()))
            }
        }
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // `attachToRoot` is false because the fragment framework attaches the returned view
        // itself.
        binding = AuthenticationStepNameFragmentBinding.inflate(inflater, container, false)
        configureTerms(binding.termsLayout)
        configureToolbar(binding.toolbar)
        return configureStep(binding)
    }

    private fun configureStep(binding: AuthenticationStepNameFragmentBinding) =
        binding.apply {
            firstNameInput.apply {
                onFocusChangeListener = FirstNameFocusChangeListener()
                // Clears the error on every text change, so a stale message vanishes as soon as
                // the user edits.
                addTextChangedListener(TextChangedWatcher {
                    firstNameLayout.clearError()
                })
            }
            lastNameInput.apply {
                onFocusChangeListener = LastFocusChangeListener()
                addTextChangedListener(TextChangedWatcher {
                    lastNameLayout.clearError()
                })
            }
            nextButton.setOnClickListener {
                firstNameInput.hideSoftInput()
                lastNameInput.hideSoftInput()
                nextAction()
            }
            // When this step completes sign-up, the button label changes from its default to the
            // register text.
            if (isLastStepOfSignUp()) {
                nextButton.setText(getString(R.string.register))
            }
        }

    override fun showLoading() {
        binding.nextButton.setLoading(true)
    }

    override fun hideLoading() {
        binding.nextButton.setLoading(false)
    }

    override fun validationRequestForStep(): List<AuthenticationField> {
        // Order is first name, last name, then terms acceptance only on the final sign-up step.
        return mutableListOf<AuthenticationField>(firstNameValue(), lastNameValue()).apply {
            if (isLastStepOfSignUp()) {
                // A null `termsLayout` or checkbox makes this cast throw instead of yielding
                // false.
                val isChecked = binding.termsLayout?.termsCheckbox?.isChecked as Boolean
                add(AuthenticationField.TermsAcceptance(isChecked))
            }
        }
    }

    override fun showErrors(validationResult: List<AuthenticationField>) {
        // Only the first matching entry per type is shown; fields missing from the result leave
        // their layout unchanged, so old errors stay until `clearErrors` runs.
        validationResult.firstOrNull { it is AuthenticationField.FirstName }?.let { firstNameField ->
            val errorMessage = viewModel.validationMessageForField(firstNameField)
            binding.firstNameLayout.setError(getString(errorMessage))
        }
        validationResult.firstOrNull { it is AuthenticationField.LastName }?.let { lastNameField ->
            val errorMessage = viewModel.validationMessageForField(lastNameField)
            binding.lastNameLayout.setError(getString(errorMessage))
        }
    }

    override fun clearErrors() {
        binding.firstNameLayout.clearError()
        binding.lastNameLayout.clearError()
    }

    /**
     * The string template takes a `String` snapshot of the current input text.
     */
    private fun firstNameValue() = AuthenticationField.FirstName("${binding.firstNameInput.text}")
    private fun lastNameValue() = AuthenticationField.LastName("${binding.lastNameInput.text}")

    companion object {
        fun newInstance() = AuthenticationStepNameFragment()
    }
}
