/*
 * Runs a screen where the user sets and confirms a new password for a login token passed in the
 * fragment arguments. onCreateView inflates the binding, sets up the toolbar and input listeners,
 * and hands the token to ResetPasswordViewModel. The listeners keep the save button in step with
 * the fields and send submissions to the view model. observeChanges watches the view model's
 * validation and resetPassword LiveData to show alerts, lock the inputs while a request is
 * loading, and return to the previous layer on success. Build the fragment through newInstance,
 * because onCreateView reads the token with a non-null assertion.
 */
package br.com.miretec.login.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.ResetPasswordFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.login.viewmodel.ResetPasswordViewModel
import br.com.miretec.toolkit.EditorActionDoneListener
import br.com.miretec.toolkit.TextChangedWatcher
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert

class ResetPasswordFragment : BaseFragment() {

    companion object {

        /**
         * Stores the code under the private key, so getLoginToken can read it back later.
         */
        fun newInstance(code: String): ResetPasswordFragment {
            return ResetPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_LOGIN_TOKEN, code)
                }
            }
        }

        /**
         * Throws NullPointerException when the bundle has no token, for example when the fragment
         * was made without newInstance.
         */
        fun Bundle.getLoginToken(): String {
            return getString(EXTRA_LOGIN_TOKEN)!!
        }

        private const val EXTRA_LOGIN_TOKEN = "LOGIN_TOKEN"
    }

    private lateinit var binding: ResetPasswordFragmentBinding
    /**
     * The lookup waits until first use, which happens in onCreateView.
     */
    private val viewModel: ResetPasswordViewModel by lazy {
        getViewModel(ResetPasswordViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ResetPasswordFragmentBinding.inflate(inflater, container, false)

        // Pushes the content below the status bar over the card. Nothing happens when there is no
        // container.
        container?.addPaddingTop(statusBarHeightOverCard())

        // The binding's toolbar is nullable, so this block is skipped when the layout has none.
        binding.toolbar?.run {
            title.text = getString(R.string.reset_password_title)
            subtitle.hide()
            divider.hide()
            backButton.setOnClickListener {
                deck.goBack(this@ResetPasswordFragment)
            }
        }

        with(binding) {

            newPasswordInput.addTextChangedListener(TextChangedWatcher {
                checkSubmitButtonEnabled()
            })
            newPasswordInput.onFocusChangeListener = FocusChangedInputListener()
            confirmPasswordInput.addTextChangedListener(TextChangedWatcher {
                checkSubmitButtonEnabled()
            })
            // The Done key submits only while save is enabled, so the keyboard follows the same
            // non-blank rule as the button.
            confirmPasswordInput.setOnEditorActionListener(EditorActionDoneListener {
                if (saveButton.isEnabled) onSaveClick()
            })
            saveButton.setOnClickListener {
                onSaveClick()
            }
        }

        // Runs on every view creation, before the observers below are registered.
        viewModel.onScreenCreated(arguments!!.getLoginToken())

        observeChanges()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        with(deck) {
            setActionCardVisibilityForLayer(
                this@ResetPasswordFragment,
                ActionCardVisibility.State.HIDDEN
            )
            setLightStatusBarForLayer(this@ResetPasswordFragment, true)
        }
        // The layer settings above are applied again on every resume, and only then is the view
        // model told.
        viewModel.onResetPasswordResume()
    }

    private fun observeChanges() {

        // Null or any other value falls through the when without an alert.
        viewModel.validation.observe(this, Observer {
            when (it) {
                ResetPasswordViewModel.ValidationError.MATCH_ERROR -> {
                    DropAlert.show(
                        activity, deck,
                        getString(R.string.reset_password_dont_match), 0
                    )
                }
                ResetPasswordViewModel.ValidationError.INVALID_ERROR -> {
                    DropAlert.show(
                        activity, deck,
                        getString(R.string.error_short_password_message), 0
                    )
                }
            }
        })

        viewModel.resetPassword.observe(this, Observer {
            when (it?.status) {
                // Disabling the fields stops the text from changing while the request runs. ERROR
                // turns them back on.
                Status.LOADING -> {
                    with(binding) {
                        newPasswordInput.isEnabled = false
                        confirmPasswordInput.isEnabled = false
                        saveButton.setLoading(true)
                    }
                }
                Status.SUCCESS -> {
                    DropAlert.show(
                        activity, deck,
                        getString(R.string.reset_password_success), 0
                    )
                    // On success the fields stay disabled, because the screen is left right away.
                    deck.goBack(this@ResetPasswordFragment)
                }
                Status.ERROR -> {
                    with(binding) {
                        newPasswordInput.isEnabled = true
                        confirmPasswordInput.isEnabled = true
                        saveButton.setLoading(false)
                    }
                    DropAlert.show(
                        activity, deck,
                        it?.message ?: getString(R.string.something_went_wrong_try_again),
                        0
                    )
                }
            }
        })
    }

    private fun checkSubmitButtonEnabled() {
        val password = binding.newPasswordInput.text.toString()
        val confirmPassword = binding.confirmPasswordInput.text.toString()

        // Only emptiness is checked here. For example, "abc" with "   " keeps the button disabled.
        // Mismatches come back through the validation LiveData instead.
        binding.saveButton.isEnabled = password.isNotBlank() && confirmPassword.isNotBlank()
    }

    private fun onSaveClick() {
        viewModel.onResetPasswordClick(
            password = binding.newPasswordInput.text.toString(),
            passwordConfirmation = binding.confirmPasswordInput.text.toString()
        )
    }

    /**
     * Shows the password hint only while the new-password field has focus. Focus changes from any
     * other view are ignored.
     */
    inner class FocusChangedInputListener : View.OnFocusChangeListener {

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            when (v?.id) {
                R.id.new_password_input -> {
                    with(binding.passwordHintLabel) {
                        if (hasFocus) show() else hide()
                    }
                }
            }
        }
    }
}
