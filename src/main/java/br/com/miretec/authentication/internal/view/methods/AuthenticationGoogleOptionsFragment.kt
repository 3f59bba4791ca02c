package br.com.miretec.authentication.internal.view.methods

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.sheet.AuthenticationMethodsListener
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import app.ui.binding13.LoadingButtonPairBinding
import auth4.AuthViewAccessPoint
import br.com.miretec.R
import br.com.miretec.authentication.internal.statemachine.BaseFragmentState
import injection.dependencies
import screenstate.ScreenState

/**
 * The sign-in options shown inside a parent's container: continue with Google, or pick another
 * method in the methods sheet. Each choice is posted to the coordinator as the intention its graph
 * leads to that method's flow (Google: NavigationClose, e-mail: NavigationOpen, Facebook:
 * NavigationBack, phone: NavigationRefresh).
 */
internal class AuthenticationGoogleOptionsFragment :
    BaseFragmentState<ScreenState>(AuthViewAccessPoint.SignInWithGoogle, ScreenState.Inactive),
    AuthenticationMethodsListener {

    private var binding: LoadingButtonPairBinding? = null

    /**
     * Whether the router added this screen to the back stack.
     */
    private var addedToBackStack = false

    fun setViewDestroyed(addToBackStack: Boolean) {
        addedToBackStack = addToBackStack
    }

    override fun onAttach(context: Context) {
        AuthenticationComponentHolder
            .getOrCreate(requireContext().applicationContext.dependencies<AuthenticationDependencies>())
            .injectGoogleOptions(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LoadingButtonPairBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.primaryButton.text = getString(R.string.authentication_google_options_google)
            it.secondaryButton.text = getString(R.string.authentication_google_options_other)
            it.primaryButton.setOnClickListener { onClose() }
            it.secondaryButton.setOnClickListener {
                AuthenticationMethodsBottomSheet.showDefault(childFragmentManager)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // The methods sheet's callbacks, named as the listener names them (see AuthenticationMethodsBottomSheet).
    override fun onClose() {
        binding?.primaryButton?.isLoading = true
        coordinator.postIntention(ScreenState.Navigation.NavigationClose, this) {
            binding?.primaryButton?.isLoading = false
        }
    }

    override fun onGoogleClick() = coordinator.postIntention(ScreenState.Navigation.NavigationOpen, this)

    override fun onEmailClick() = coordinator.postIntention(ScreenState.Navigation.NavigationBack, this)

    override fun onFacebookClick() = coordinator.postIntention(ScreenState.Navigation.NavigationRefresh, this)

    companion object {
        fun newInstance() = AuthenticationGoogleOptionsFragment()
    }
}
