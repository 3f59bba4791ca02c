/*
 * Runs a Google login step inside the authentication flow. After injection in onAttach,
 * onCreateView gives the GoogleLoginHandler the host activity, subscribes to the view model's
 * events and calls signOut on the handler. A result arriving in onActivityResult goes through the
 * handler and then to the view model as a success or an error. The VerifyEvent the view model then
 * emits decides which intention is posted to the coordinator. Each such intention is followed by
 * removing this fragment from its parent manager.
 */
package br.com.miretec.authentication.internal.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import br.com.miretec.authentication.internal.statemachine.BaseFragmentState
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.auth.google.GoogleLoginException
import app.auth.google.GoogleLoginHandler
import authentication3.AuthenticationGoogleViewModel
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import javax.inject.Inject
import kotlinx.coroutines.launch
import resources.R
import app.screen.VerifyViewModel.VerifyEvent
import screenstate.ScreenState
import app.navigation11.FragmentDelegate as NoToolbars
import app.navigation11.DialogCallbacks as ToolbarBehavior

/**
 * Starts in ScreenState.GoogleLogin, and the toolbar callbacks are delegated to the NoToolbars
 * object rather than implemented here.
 */
internal class AuthenticationGoogleFragment : BaseFragmentState<ScreenState>(initialScreenState = ScreenState.GoogleLogin),
    ToolbarBehavior by NoToolbars {

    companion object {
        fun newInstance() = AuthenticationGoogleFragment()
    }

    @Inject
    lateinit var googleProvider: GoogleLoginHandler

    /**
     * Resolved lazily through the base class on first use, which is the subscription made in
     * observeAuthenticationState during onCreateView.
     */
    private val viewModel by lazy { getViewModel(AuthenticationGoogleViewModel::class.java) }

    /**
     * Attaching throws unless the application context implements HasDependencies and supplies
     * AuthenticationDependencies. Injection runs before super.onAttach, so googleProvider is
     * already set when the base class's attach logic runs.
     */
    override fun onAttach(context: Context) {
        val applicationContext = requireContext().applicationContext
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        if (dependencies !is AuthenticationDependencies) {
            throw ModuleDependencyException(dependencies?.javaClass, AuthenticationDependencies::class.java)
        }
        AuthenticationComponentHolder.getOrCreate(dependencies).injectGoogle(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The handler receives the host activity here, before signOut is called on it below.
        googleProvider.setActivity(activity as Activity)
        observeAuthenticationState()
        startGoogleSignIn()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun startGoogleSignIn() {
        googleProvider.signOut()
    }

    /**
     * Maps each VerifyEvent to one exit: Idle cancels, Verified reports success, Expired shows the
     * generic error and Resend shows the Google login error. Every branch ends in dismiss.
     */
    private fun observeAuthenticationState() {
        viewModel.model.events.observe(this) { action ->
            when (action) {
                VerifyEvent.Idle -> {
                    dismissWithCancelled()
                }
                VerifyEvent.Verified -> {
                    sendAuthenticatedEvent()
                }
                VerifyEvent.Expired -> {
                    showGenericErrorMessage()
                }
                VerifyEvent.Resend -> {
                    showLoginErrorMessage()
                }
            }
        }
    }

    /**
     * Removes only this fragment through a new transaction on the parent manager. Because commit
     * is asynchronous, the removal happens later on the main thread.
     */
    private fun dismiss() {
        parentFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
    }

    private fun dismissWithCancelled() {
        coordinator.postIntention(ScreenState.Navigation.NavigationReset)
        dismiss()
    }

    private fun sendAuthenticatedEvent() {
        coordinator.postIntention(ScreenState.Active)
        dismiss()
    }

    private fun showLoginErrorMessage() {
        sendErrorEvent(getString(R.string.login_error_google))
    }

    private fun showGenericErrorMessage() {
        sendErrorEvent(getString(R.string.login_generic_error))
    }

    private fun sendErrorEvent(message: String) {
        coordinator.postIntention(ScreenState.ErrorState(message))
        dismiss()
    }

    /**
     * Only results carrying this request code are handled. handleSignInResult runs in
     * lifecycleScope, and its outcome reaches the view model, whose resulting event then drives
     * observeAuthenticationState. A GoogleLoginException becomes onGoogleLoginError, and no other
     * exception type is caught here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the Google sign-in flow
        if (requestCode == 2354) {
            lifecycleScope.launch {
                try {
                    val result = googleProvider.handleSignInResult(data)
                    viewModel.onGoogleLoginSuccess(result)
                } catch (exception: GoogleLoginException) {
                    viewModel.onGoogleLoginError(exception)
                }
            }
        }
    }
}
