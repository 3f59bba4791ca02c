/*
 * Shows a settings screen whose rows send actions to ConfigurationViewModel and whose observers
 * turn the resulting states into navigation or visibility changes. onCreateView returns the root
 * of the binding, and onViewCreated then pads the toolbar, wires the toolbar and rows, and starts
 * observing; observing has to follow view creation because it is tied to viewLifecycleOwner. The
 * remember-me sheet is opened in the child fragment manager, and the RememberMeListener callbacks
 * forward confirm and dismiss to the view model as save or delete credential calls.
 */
package br.com.miretec.configuration.screen.view

import about.version.AboutVersionActions
import accessibility.sendFocusEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.ui.attrs.setPaddingTop
import app.ui.util.ToastView
import br.com.miretec.configuration.screen.R
import br.com.miretec.configuration.screen.databinding.ConfigurationFragmentBinding
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import configuration.ConfigurationViewAction
import configuration.ConfigurationViewModel
import configuration.ConfigurationViewModel.ConfigurationState
import javax.inject.Inject
import app.notifications.NotificationConfigNavigator
import payment.navigation.AuthenticationNavigator
import payment.navigation.FragmentManagerNavigator
import rememberme.RememberMeListener
import app.restaurant.menu.FragmentDelegate

/**
 * FragmentDelegate is delegated to FragmentDelegate.Default; onConfirm and onDismiss of
 * RememberMeListener are overridden below to reach the view model.
 */
class ConfigurationFragment : BaseFragment(), FragmentDelegate by FragmentDelegate.Default, RememberMeListener {
    /**
     * Each injected navigator is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var notificationConfigNavigator: NotificationConfigNavigator
    @Inject
    lateinit var authenticationNavigator: AuthenticationNavigator
    @Inject
    lateinit var aboutScreenNavigator: AboutVersionActions
    @Inject
    lateinit var rememberMeNavigator: FragmentManagerNavigator

    /**
     * The binding is inflated from the fragment's own layoutInflater, and onCreateView hands its
     * root to the framework.
     */
    private val binding by viewBinding {
        ConfigurationFragmentBinding.inflate(it.layoutInflater)
    }

    /**
     * The view model is fetched on first access through getViewModel, and later reads reuse that
     * same instance.
     */
    private val viewModel: ConfigurationViewModel by lazy {
        getViewModel(ConfigurationViewModel::class.java)
    }

    private fun setupSettingsRows() {
        binding.notifications.apply {
            title.setText(R.string.notifications)
            row.setOnClickListener {
                viewModel.dispatchViewAction(ConfigurationViewAction.ShowCredentialsRemoval)
            }
        }

        binding.secondRow.apply {
            title.setText(R.string.second_row)
            row.setOnClickListener {
                viewModel.dispatchViewAction(ConfigurationViewAction.NavigateBack)
            }
        }

        binding.thirdRow.apply {
            title.setText(R.string.third_row)
            row.setOnClickListener {
                viewModel.dispatchViewAction(ConfigurationViewAction.CleanHistoryClick)
                // The toast is shown right after the dispatch call, without waiting for any state
                // coming back from the view model.
                ToastView.show(activity, getString(R.string.history_cleared))
            }
            // This row and the leave row hide their arrow, while the notifications and second rows
            // keep it.
            arrow.isVisible = false
        }

        binding.leave.apply {
            title.setText(R.string.leave)
            row.setOnClickListener {
                // The activity's lifecycleScope is passed along, and it is null when the fragment
                // is not attached to an activity.
                viewModel.dispatchViewAction(ConfigurationViewAction.Logout(activity?.lifecycleScope))
            }
            arrow.isVisible = false
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            backButton.setOnClickListener { popCurrentFragment() }
            infoView.text = getString(R.string.settings)
            subtitle.isVisible = false
            divider.isVisible = true
            // Posting delays the accessibility focus event until the queued runnable runs after
            // the current UI pass.
            binding.toolbar.backButton.post {
                binding.toolbar.backButton.sendFocusEvent()
            }
        }
    }

    private fun observeChangesInViewModel() {
        // Each emitted state maps to exactly one navigation: settings, about screen, going back,
        // or the remember-me sheet.
        viewModel.viewActions.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ConfigurationState.NavigateToLogin -> {
                    notificationConfigNavigator.showNotificationSettings()
                }
                is ConfigurationState.NavigateBack -> {
                    aboutScreenNavigator.showAboutVersion()
                }
                is ConfigurationState.CredentialsDeleted -> {
                    navigator.navigateBack()
                }
                is ConfigurationState.ShowCleanHistory -> {
                    showRememberMeSheet()
                }
            }
        }
        // A null value is ignored and leaves the current visibility unchanged; true shows both the
        // leave and notifications rows, and false hides both.
        viewModel.loggedInState.observe(viewLifecycleOwner) { isLoggedIn ->
            isLoggedIn?.also { isLogged ->
                if (isLogged) {
                    binding.leave.root.isVisible = true
                    binding.notifications.root.isVisible = true
                } else {
                    binding.leave.root.isVisible = false
                    binding.notifications.root.isVisible = false
                }
            }
        }
    }

    private fun showRememberMeSheet() {
        // The child fragment manager ties the sheet to this fragment rather than to the activity.
        rememberMeNavigator.showScreen(childFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        activity?.run {
            // The light status bar is applied again on every resume, so it is restored after
            // returning from other screens.
            setLightStatusBar(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top padding equals the status bar height, which places the toolbar content below the
        // status bar.
        binding.toolbar.container.setPaddingTop(getFragmentStatusBarHeight())

        setupToolbar()
        setupSettingsRows()
        observeChangesInViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onConfirm() {
        // Confirming the remember-me sheet saves the credential.
        viewModel.onSaveCredentialClick()
    }

    override fun onDismiss() {
        // Dismissing the sheet deletes the credential.
        viewModel.onDeleteCredentialClick()
    }

    companion object {
        fun newInstance() = ConfigurationFragment()
    }
}
