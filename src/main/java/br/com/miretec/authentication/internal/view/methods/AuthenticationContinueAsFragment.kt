/*
 * Shows a two-button "continue as" screen. Before attaching, it pulls the coordinator from the
 * application's dependency graph, then forwards button clicks and listener callbacks to a view
 * model. The view model's LiveData set the buttons' loading state, clickability and texts. Its
 * event stream picks one of three outcomes: a coordinator navigation, the authentication methods
 * bottom sheet, or an error snackbar. Back and close availability come from BackHandlers.
 */
package br.com.miretec.authentication.internal.view.methods

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import app.authentication.continueas.ContinueAsCoordinator
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import app.ui.asExhaustive
import app.ui.pxToDp
import app.resources.ids9.Dimens
import sharedresources.Strings
import app.screen.ProgressViewModel
import screenstate.ScreenState
import app.auth.sheet.AuthenticationMethodsListener
import ui.snackbar.SnackBarView
import app.navigation11.BackHandlers
import app.screen.factory.AuthenticationMethodContinueAsViewModel
import views.getDimen

import br.com.miretec.authentication.internal.databinding.AuthenticationContinueAsFragmentBinding
import br.com.miretec.core.base.CoreFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

class AuthenticationContinueAsFragment :
    CoreFragment(),
    AuthenticationMethodsListener {

    @Inject
    lateinit var coordinator: ContinueAsCoordinator

    private val fallback = BackHandlers
    /**
     * Created lazily on first access, which happens in onViewCreated or onResume, both after
     * onAttach.
     */
    private val viewModel: AuthenticationMethodContinueAsViewModel by lazy {
        getViewModel(AuthenticationMethodContinueAsViewModel::class.java)
    }

    /**
     * The delegate inflates with the fragment's own layoutInflater and no parent, so onCreateView
     * ignores its container and hands back this root.
     */
    private val binding: AuthenticationContinueAsFragmentBinding by viewBinding {
        AuthenticationContinueAsFragmentBinding.inflate(layoutInflater)
    }

    // region LifeCycle --
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so coordinator is already set when the superclass
        // attach logic runs.
        val applicationContext = requireContext().applicationContext
        // The application object must implement HasDependencies; otherwise attaching fails with
        // ContextNotSubtypeException.
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        // A null dependencies value also fails this check, and the exception then receives a null
        // class.
        if (dependencies !is AuthenticationDependencies) {
            throw ModuleDependencyException(dependencies?.javaClass, AuthenticationDependencies::class.java)
        }
        // injectContinueAs fills the @Inject field coordinator; reading it before this line would
        // throw, since it is lateinit.
        AuthenticationComponentHolder.getOrCreate(dependencies).injectContinueAs(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is initialized before any observer is registered, and the loading flag is
        // reset in observeState before observation starts.
        viewModel.initialize()
        setupClickListeners()
        observeState()
    }

    private fun setupClickListeners() {
        binding.buttonLogin.setOnClickListener(::onPrimaryClick)
        binding.buttonLogout.setOnClickListener(::onSecondaryClick)
    }

    private fun onPrimaryClick(v: View) {
        viewModel.onContinueAsClicked()
    }

    private fun onSecondaryClick(v: View) {
        viewModel.onItsNotMeClicked()
    }

    private fun observeState() {
        viewModel.setLoading(false)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, even
        // if the fragment itself survives.
        viewModel.model.progressVisible.observe(viewLifecycleOwner, ::applyLoading)
        viewModel.model.contentVisible.observe(viewLifecycleOwner, ::applyClickable)
        viewModel.model.message.observe(viewLifecycleOwner, ::showDescription)
        observeSessionState()
    }

    private fun applyLoading(isLoading: Boolean) {
        binding.buttonLogin.setLoading(isLoading)
    }

    private fun applyClickable(isClickable: Boolean) {
        binding.buttonLogout.setClickable(isClickable)
    }

    private fun showDescription(description: String?) {
        binding.apply {
            // The same description fills both button texts; a null description is formatted into
            // the strings as-is.
            buttonLogin.setText(value = getString(Strings.continue_it_is_me_description, description))
            buttonLogout.text = getString(Strings.continue_it_is_not_me_description, description)
        }
    }

    // endregion
    private fun showAuthenticationMethodsDialog(itsMe: Boolean) {
        // launchWhenStarted defers showing the sheet until the lifecycle reaches STARTED, so an
        // event received while stopped is applied only on return.
        lifecycleScope
            .launchWhenStarted {
                // Logout events pass itsMe = true and get the default sheet; Retry events pass
                // false and open the sheet with the flag true.
                if (itsMe) {
                    AuthenticationMethodsBottomSheet.showDefault(childFragmentManager)
                } else {
                    AuthenticationMethodsBottomSheet.show(
                        childFragmentManager,
                        true
                    )
                }
            }
    }

    private fun showErrorSnackbar() {
        // The snackbar lasts 3000 ms and is pinned to the top of the root view. Its bottom margin
        // is a dimension resource converted through pxToDp.
        SnackBarView(requireContext()).apply {
            duration = 3000L
            message = getString(Strings.continue_error_message)
            type = SnackBarView.SnackBarType.ERROR
            anchor = binding.root
            marginBottom = pxToDp(getDimen(Dimens.snackbar_margin_bottom))
            gravity = Gravity.TOP
        }.show()
    }

    private fun observeSessionState() {
        // Every navigating event passes a different ScreenState, plus a callback that clears one
        // specific loading flag on the view model.
        viewModel.model.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ProgressViewModel.ProgressEvent.Back -> coordinator.navigate(ScreenState.Scrolled.ScrolledTop, this) {
                    viewModel.stopEmailLoading()
                }
                is ProgressViewModel.ProgressEvent.Retry -> showAuthenticationMethodsDialog(itsMe = false)
                is ProgressViewModel.ProgressEvent.Logout -> showAuthenticationMethodsDialog(itsMe = true)
                // Submit and Cancel are matched by equality rather than "is", so they are
                // singleton objects, not classes.
                ProgressViewModel.ProgressEvent.Submit -> coordinator.navigate(ScreenState.Scrolled.ScrolledBottom, this) {
                    viewModel.stopItsNotMeLoading()
                }
                is ProgressViewModel.ProgressEvent.Next -> coordinator.navigate(ScreenState.Scrolled.ScrolledMiddle, this) {
                    viewModel.stopGoogleLoading()
                }
                is ProgressViewModel.ProgressEvent.Skip -> coordinator.navigate(ScreenState.Scrolled.ScrolledEnd, this) {
                    viewModel.stopPhoneLoading()
                }
                is ProgressViewModel.ProgressEvent.Home2 -> coordinator.navigate(ScreenState.Scrolled.ScrolledDefault, this) {
                    viewModel.stopFacebookLoading()
                }
                // Using asExhaustive makes when an expression, so the compiler rejects any
                // ProgressEvent subtype left unhandled.
                ProgressViewModel.ProgressEvent.Cancel -> showErrorSnackbar()
            }.asExhaustive
        }
    }

    override fun onGoogleClick() {
        viewModel.onEmailClick()
    }

    override fun onEmailClick() {
        viewModel.onFacebookClick()
    }

    override fun onFacebookClick() {
        viewModel.onPhoneClick()
    }

    override fun onClose() {
        viewModel.onGoogleClick()
    }

    /**
     * Both back and close decisions are delegated unchanged to the shared BackHandlers object.
     */
    override fun isBackEnabled(): Boolean = fallback.isBackEnabled()

    override fun isCloseEnabled(): Boolean = fallback.isCloseEnabled()

    companion object Factory {
        // Takes no arguments, so all state comes from injection and the view model, not from a
        // Bundle.
        fun create(): AuthenticationContinueAsFragment =
            AuthenticationContinueAsFragment()
    }
}
