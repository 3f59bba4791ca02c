/*
 * Runs Facebook sign-in as one step of the authentication flow and turns the view model's
 * StartEvent results into coordinator screen states, dialogs and snackbars. onCreateView attaches
 * the host activity to the injected FacebookLoginHandler and starts observing events. It then
 * launches a coroutine that waits for the login result and passes it to the view model, while
 * onActivityResult forwards activity results to the handler. Most outcomes post a ScreenState and
 * then remove this fragment from its parent fragment manager. The empty-email outcome instead
 * opens a child dialog and leaves the fragment in place. The AuthStepListener callbacks report a
 * cancel or a retry.
 */
package br.com.miretec.authentication.internal.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.navigation11.BackHandlers
import app.restaurant.menu.BackHandler as DLSBackPressedHandler
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.authentication.internal.statemachine.BaseFragmentState
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import app.facebook.FacebookLoginHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.authentication.coordinator.AuthStepListener
import authentication3.AuthenticationFacebookViewModel
import res.R
import app.screen.StartViewModel.StartEvent
import screenstate.ScreenState
import ui.snackbar.SnackBarView
import auth4.AuthViewAccessPoint
import app.ui.exhaustive

internal class AuthenticationFacebookFragment : BaseFragmentState<ScreenState>(
    initialScreenState = ScreenState.Inactive
), DLSBackPressedHandler by BackHandlers, AuthStepListener {

    private val viewModel: AuthenticationFacebookViewModel by lazy {
        getViewModel(AuthenticationFacebookViewModel::class.java)
    }

    /**
     * On cancel, records FacebookMissingEmail as the current access point and puts the view model
     * back into loading.
     */
    override fun onCancelled() {
        authViewAccessPointUtil.setViewAccessPoint(AuthViewAccessPoint.FacebookMissingEmail)
        viewModel.showLoading()
    }

    override fun onRetried() {
        viewModel.showErrorState()
    }

    /**
     * Same injection as the email step, but through injectFacebook; it throws for the same two
     * mismatched-context cases.
     */
    override fun onAttach(context: Context) {
        val applicationContext = requireContext().applicationContext
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val appDependencies = applicationContext.dependencies()
        if (appDependencies !is AuthenticationDependencies) {
            throw ModuleDependencyException(appDependencies?.javaClass, AuthenticationDependencies::class.java)
        }
        AuthenticationComponentHolder.getOrCreate(
            dependencies = appDependencies
        ).injectFacebook(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The handler is given the host activity before the login result is awaited below.
        facebookProvider.attachActivity(activity as Activity)
        observeStartEvents()
        initializeFacebookLogin()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Every activity result goes straight to the handler, whatever its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookProvider.onActivityResult(requestCode, resultCode, data)
    }

    @Inject
    lateinit var facebookProvider: FacebookLoginHandler

    private fun initializeFacebookLogin() {
        // The wait runs in lifecycleScope, so it is cancelled if the fragment is destroyed before
        // a result arrives.
        lifecycleScope.launch {
            viewModel.onFacebookLoginResult(facebookProvider.awaitLoginResult())
        }
    }

    private fun observeStartEvents() {
        // Events are observed against the fragment's own lifecycle rather than a view lifecycle.
        viewModel.model.events.observe(this) { event ->
            handleStartEvent(event)
        }
    }

    private fun handleStartEvent(event: StartEvent) {
        // The mapping is set case by case: ShowSplash opens the permissions-denied dialog, Loading
        // opens the empty-email dialog, and Ready shows the Facebook login-error snackbar.
        when (event) {
            StartEvent.OpenLogin -> postLoadedEmptyAndDismiss()
            StartEvent.OpenRegister -> postActiveAndDismiss()
            StartEvent.Idle -> postLoadedFullAndDismiss()
            StartEvent.ShowSplash -> showPermissionsDeniedDialog()
            StartEvent.Loading -> showEmptyEmailDialog()
            StartEvent.Ready -> showLoginError()
            StartEvent.Failed -> showGenericError()
        }.exhaustive
    }

    private fun postActiveAndDismiss() {
        // This is the only intention posted with the fragment as its second argument.
        coordinator.postIntention(ScreenState.Active, this)
        dismiss()
    }

    private fun postErrorAndDismiss() {
        // Both error paths post this same Facebook error text, including the generic-error path,
        // whose snackbar shows login_generic_error.
        coordinator.postIntention(ScreenState.ErrorState(getString(R.string.login_error_facebook)))
        dismiss()
    }

    private fun postLoadedFullAndDismiss() {
        coordinator.postIntention(ScreenState.Loaded.LoadedFull)
        dismiss()
    }

    private fun postLoadedEmptyAndDismiss() {
        coordinator.postIntention(ScreenState.Loaded.LoadedEmpty)
        dismiss()
    }

    private fun showPermissionsDeniedDialog() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.authentication_facebook_permissions_denied_title))
            .setMessage(getString(R.string.authentication_facebook_permissions_denied_subtitle))
            .setPrimaryButton(
                text = getString(R.string.ok_alert)
            )
            .show(parentFragmentManager)
        // The dialog goes through parentFragmentManager, so removing this fragment right after
        // does not take the dialog with it.
        postActiveAndDismiss()
    }

    private fun showLoginError() {
        SnackBarView.show(
            requireContext(),
            message = getString(R.string.login_error_facebook),
            view = activity?.findViewById(android.R.id.content),
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP,
        )
        postErrorAndDismiss()
    }

    private fun showGenericError() {
        SnackBarView.show(
            requireContext(),
            message = getString(R.string.login_generic_error),
            view = activity?.findViewById(android.R.id.content),
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
        postErrorAndDismiss()
    }

    private fun showEmptyEmailDialog() {
        // This outcome does not dismiss the fragment; the dialog is placed on childFragmentManager
        // and lives only as long as this fragment does.
        viewModel.onFacebookEmptyEmailSendCallback()
        EmptyEmailDialogFragment.show(childFragmentManager)
    }

    /**
     * The removal is committed with commit(), which schedules it rather than running it
     * immediately.
     */
    private fun dismiss() {
        parentFragmentManager
            .beginTransaction()
            .remove(this).commit()
    }

    companion object {
        fun newInstance() = AuthenticationFacebookFragment()
    }
}
