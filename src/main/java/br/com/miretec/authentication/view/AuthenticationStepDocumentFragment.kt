/*
 * Shows the sign-up step that collects a personal document number and hands it to the shared step
 * logic of AuthenticationStepBaseFragment. inflateView builds the binding and configures toolbar,
 * terms and input, which must happen before anything reads binding or firstInput. The input is
 * validated through viewModel when it loses focus and again when the next button runs nextAction.
 * Errors come back through showErrors and are cleared as soon as the user types. Mask and hint
 * depend on BuildConfig.COUNTRY_ISO_CODE, so the same screen serves more than one country.
 */
package br.com.miretec.authentication.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.databinding.ViewDataBinding
import br.com.miretec.BuildConfig
import br.com.miretec.R
import br.com.miretec.authentication.business.AuthenticationField
import br.com.miretec.authentication.business.AuthenticationStep
import br.com.miretec.databinding.AuthenticationStepDocumentFragmentBinding
import br.com.miretec.toolkit.TextChangedWatcher
import app.ui.clearError
import br.com.miretec.toolkit.getOnlyNumbers
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.view.ClearableEditText
import br.com.miretec.toolkit.view.NumberEditTextMask

class AuthenticationStepDocumentFragment : AuthenticationStepBaseFragment() {

    override val step = AuthenticationStep.DOCUMENT

    /**
     * Lazy because binding is only assigned in inflateView; reading this earlier would hit the
     * uninitialised lateinit binding.
     */
    override val firstInput: ClearableEditText by lazy { binding.documentInput }

    private lateinit var binding: AuthenticationStepDocumentFragmentBinding

    /**
     * Kept so the mask listener stays referenced; null for every country except BR.
     */
    private var documentMaskEditText: NumberEditTextMask? = null

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = AuthenticationStepDocumentFragmentBinding.inflate(inflater, container, false)
        configureToolbar(binding.toolbar)
        configureTerms(binding.termsLayout)
        configureStep(binding)
        return binding
    }

    /**
     * Registration order matters: the mask listener is added before the error-clearing watcher, so
     * both react to each edit.
     */
    private fun configureStep(binding: AuthenticationStepDocumentFragmentBinding): AuthenticationStepDocumentFragmentBinding {
        documentMaskEditText = getDocumentMask(binding.documentInput)?.also { binding.documentInput.addTextChangedListener(it) }

        binding.documentInput.setOnFocusChangeListener(DocumentFocusChangeListener())

        binding.documentInput.addTextChangedListener(TextChangedWatcher {
            binding.documentLayout.clearError()
        })

        // The format argument names the document type, CPF for BR and CC/NIT for any other code.
        binding.documentLayout.hint = String.format(getString(R.string.document_hint), getDocumentHint())

        binding.nextButton.setOnClickListener {
            binding.documentInput.hideSoftInput()
            nextAction.invoke()
        }

        // On the final sign-up step the button reads as the register action instead of next.
        if (isLastStepOfSignUp()) {
            binding.nextButton.text = getString(R.string.register)
        }

        return binding
    }

    override fun showLoading() {
        binding.nextButton.setLoading(true)
    }

    override fun hideLoading() {
        binding.nextButton.setLoading(false)
    }

    /**
     * The document field is always requested; the terms checkbox state is added only on the last
     * sign-up step, where configureTerms has shown it.
     */
    override fun validationRequestForStep(): List<AuthenticationField> = mutableListOf<AuthenticationField>(documentValue()).apply {
        if (isLastStepOfSignUp()) {
            add(AuthenticationField.TermsAcceptance(binding.termsLayout?.termsCheckbox?.isChecked!!))
        }
    }

    /**
     * Only the first Document result is shown; any other field types in the list are ignored here.
     */
    override fun showErrors(validationResult: List<AuthenticationField>) {
        validationResult.firstOrNull { it is AuthenticationField.Document }?.also { field ->
            viewModel.validationMessageForField(field).also {
                binding.documentLayout.error = getString(it)
            }
        }
    }

    override fun clearErrors() {
        binding.documentLayout.clearError()
    }

    /**
     * Runs the input text through getOnlyNumbers; both the focus check and the validation request
     * use this one value, so they validate the same text.
     */
    private fun documentValue() = AuthenticationField.Document(binding.documentInput.text.toString().getOnlyNumbers())

    private fun getDocumentMask(input: ClearableEditText): NumberEditTextMask? {
        return when (BuildConfig.COUNTRY_ISO_CODE) {
            "BR" -> NumberEditTextMask(input, "###.###.###-##")
            else -> null
        }
    }

    private fun getDocumentHint(): String {
        return when (BuildConfig.COUNTRY_ISO_CODE) {
            "BR" -> "CPF"
            else -> "CC/NIT"
        }
    }

    /**
     * Inner so it can reach viewModel and documentValue; it validates only when focus leaves the
     * input, not when it arrives.
     */
    inner class DocumentFocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus) {
                viewModel.onInputFocusChanged(listOf(documentValue()))
            }
        }
    }

    companion object {
        fun newInstance() = AuthenticationStepDocumentFragment()
    }
}
