package br.com.miretec.authentication.internal.view.methods

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.auth.sheet.AuthenticationMethodsBottomSheetArgs
import app.auth.sheet.AuthenticationMethodsListener
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import app.ui.binding13.ButtonsPanelBinding
import authentication.AuthenticationRemoteConfigService
import br.com.miretec.R
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import injection.dependencies
import javax.inject.Inject

/**
 * The sign-in methods sheet: Google (when asked for and enabled), e-mail, Facebook and phone.
 * Each choice is handed to the parent fragment, which implements AuthenticationMethodsListener,
 * and closes the sheet.
 */
class AuthenticationMethodsBottomSheet : CoreBottomSheetDialogFragment() {

    @Inject
    lateinit var remoteConfigService: AuthenticationRemoteConfigService

    private var binding: ButtonsPanelBinding? = null

    private val args: AuthenticationMethodsBottomSheetArgs by lazy {
        arguments?.getParcelable<AuthenticationMethodsBottomSheetArgs>(EXTRA_ARGS)
            ?: AuthenticationMethodsBottomSheetArgs()
    }

    private val listener: AuthenticationMethodsListener?
        get() = parentFragment as? AuthenticationMethodsListener

    override fun onAttach(context: Context) {
        AuthenticationComponentHolder
            .getOrCreate(requireContext().applicationContext.dependencies<AuthenticationDependencies>())
            .injectMethodsBottomSheet(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ButtonsPanelBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.messageText.text = getString(R.string.authentication_methods_error)
            it.messageText.isVisible = args.showError
            with(it.buttonsPanel) {
                firstButton.text = getString(R.string.authentication_methods_google)
                firstButton.isVisible = args.showGoogle && remoteConfigService.isContinueAsGoogleEnabled()
                secondButton.text = getString(R.string.authentication_methods_email)
                thirdButton.text = getString(R.string.authentication_methods_facebook)
                fourthButton.text = getString(R.string.authentication_methods_phone)
                // The listener's names don't follow its methods: the continue-as screen answers
                // onClose with Google, onGoogleClick with e-mail, onEmailClick with Facebook and
                // onFacebookClick with the phone.
                firstButton.setOnClickListener { choose { onClose() } }
                secondButton.setOnClickListener { choose { onGoogleClick() } }
                thirdButton.setOnClickListener { choose { onEmailClick() } }
                fourthButton.setOnClickListener { choose { onFacebookClick() } }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun choose(action: AuthenticationMethodsListener.() -> Unit) {
        listener?.action()
        dismiss()
    }

    companion object {
        private const val EXTRA_ARGS = "EXTRA_AUTHENTICATION_METHODS_ARGS"

        fun showDefault(manager: FragmentManager) = show(manager, false)

        fun show(manager: FragmentManager, showGoogle: Boolean) {
            AuthenticationMethodsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ARGS, AuthenticationMethodsBottomSheetArgs(showGoogle = showGoogle))
                }
            }.show(manager, AuthenticationMethodsBottomSheet::class.java.name)
        }
    }
}
