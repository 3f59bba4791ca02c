/*
 * Runs the phone-number step of the authentication flow. inflateView builds the binding, sets up
 * the toolbar and terms, then wires the phone input: a leading-zero stripper, an error clearer
 * and, for the "BR" build, a mask. It also prefills the input from the view model's pre-account
 * phone. The next button and the validation, loading and error overrides all read this binding, so
 * inflateView must run before any of them. Validation always sends the digits-only phone, plus
 * terms acceptance on the last sign-up step; losing focus reports the phone to the view model.
 */
package br.com.miretec.authentication.view

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.databinding.ViewDataBinding
import br.com.miretec.BuildConfig
import br.com.miretec.R
import br.com.miretec.authentication.business.AuthenticationField
import br.com.miretec.authentication.business.AuthenticationStep
import br.com.miretec.databinding.AuthenticationStepPhoneFragmentBinding
import br.com.miretec.toolkit.SimpleTextWatcher
import br.com.miretec.toolkit.TextChangedWatcher
import app.ui.clearError
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.onlyNumbers
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.view.ClearableEditText
import br.com.miretec.toolkit.view.NumberEditTextMask

class AuthenticationStepPhoneFragment : AuthenticationStepBaseFragment() {

    companion object {
        fun newInstance(): AuthenticationStepPhoneFragment = AuthenticationStepPhoneFragment()
    }

    private lateinit var binding: AuthenticationStepPhoneFragmentBinding

    override val step: AuthenticationStep = AuthenticationStep.PHONE

    /**
     * Lazy, so it reads binding on first access; touching it before inflateView has run throws.
     */
    override val firstInput: ClearableEditText by lazy { binding.phoneInput }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = AuthenticationStepPhoneFragmentBinding.inflate(inflater, container, false)
        configureToolbar(binding.toolbar)
        configureTerms(binding.termsLayout)
        return configureStep(binding)
    }

    /**
     * Stays null for any country other than "BR", so no mask watcher is attached there.
     */
    private var phoneMaskEditText: NumberEditTextMask? = null

    private fun configureStep(binding: AuthenticationStepPhoneFragmentBinding): AuthenticationStepPhoneFragmentBinding {
        phoneMaskEditText = when (BuildConfig.COUNTRY_CODE) {
            "BR" -> NumberEditTextMask(binding.phoneInput, "(##) #####-####")
            else -> null
        }

        binding.phoneInput.onFocusChangeListener = PhoneFocusChangeListener()

        val phoneTextChangeListener = object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val phoneText = s.toString()

                // A single "0" is kept; with "011" the digits start with '0', so the first "0" in
                // the raw text is dropped. Mask characters are never '0', so that first "0" is
                // always the leading digit.
                val isFirstCharZero = phoneText.onlyNumbers.length > 1 && phoneText.onlyNumbers.first() == '0'
                if (isFirstCharZero) {
                    val listener = this

                    binding.phoneInput.apply {
                        // Detached while setText runs so the change does not re-enter this
                        // watcher; it is attached again afterwards.
                        removeTextChangedListener(listener)
                        setText(phoneText.replaceFirst("0", ""))
                        // Moves the cursor to the end of the new text once the pending input
                        // events have run.
                        post {
                            setSelection(text?.length ?: 0)
                        }
                        addTextChangedListener(listener)
                    }
                }
            }
        }

        // Watchers fire in the order they are added: zero stripping first, then error clearing,
        // then the mask.
        binding.phoneInput.addTextChangedListener(phoneTextChangeListener)
        binding.phoneInput.addTextChangedListener(TextChangedWatcher {
            binding.phoneLayout.clearError()
        })

        phoneMaskEditText?.let {
            binding.phoneInput.addTextChangedListener(it)
        }

        // Only the first pre-account phone is used; setText here also passes through the watchers
        // above.
        viewModel.preAccount()
                .phone
                .firstOrNull()
                ?.let { binding.phoneInput.setText(it.number) }

        binding.nextButton.setOnClickListener {
            binding.phoneInput.hideSoftInput()
            nextAction.invoke()
        }

        // On the last sign-up step, the next button reads as the register action.
        if (isLastStepOfSignUp()) {
            binding.nextButton.text = getString(R.string.register)
        }

        return binding
    }

    override fun showLoading() {
        binding.nextButton.isLoading = true
    }

    override fun hideLoading() {
        binding.nextButton.isLoading = false
    }

    override fun validationRequestForStep(): List<AuthenticationField> {
        val fields = mutableListOf<AuthenticationField>(
                phoneValue()
        )

        if (isLastStepOfSignUp()) {
            // The !! turns a missing terms layout or checkbox into an exception.
            fields.add(AuthenticationField.TermsAcceptance(binding.termsLayout?.termsCheckbox?.isChecked!!))
        }

        return fields
    }

    /**
     * An empty error string with the light hint appearance clears the error text while keeping the
     * hint styling.
     */
    private fun showPhoneHint() = binding.phoneLayout.run {
        setErrorTextAppearance(R.style.HintDescTextAppearanceLight)
        error = ""
        binding.phoneInput.setTextColor(ContextCompat.getColor(binding.context, R.color.dark_grey))
    }

    /**
     * Only the first Phone entry is shown; results for other fields are ignored here.
     */
    override fun showErrors(validationResult: List<AuthenticationField>) {
        (validationResult.firstOrNull { it is AuthenticationField.Phone }).let { firstError ->
            firstError?.let {
                val errorMessage = viewModel.validationMessageForField(firstError)
                binding.phoneLayout.run {
                    setErrorTextAppearance(R.style.ErrorTextAppearance_Light)
                    error = getString(errorMessage)
                }
            }
        }
    }

    override fun clearErrors() {
        binding.phoneLayout.clearError()
    }

    private fun phoneValue(): AuthenticationField.Phone {
        // Strips formatting, so "(11) 98765-4321" becomes "11987654321".
        val phoneText = binding.phoneInput.text
                .toString()
                .onlyNumbers

        return AuthenticationField.Phone(phoneText)
    }

    inner class PhoneFocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Gaining focus restyles the field as a hint; losing focus sends the current digits to
            // the view model.
            if (hasFocus) {
                showPhoneHint()
            } else {
                viewModel.onInputFocusChanged(listOf(phoneValue()))
            }
        }
    }
}
