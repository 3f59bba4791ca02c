/*
 * Lists a user's linked e-mail and phone identities and lets them start verification for either.
 * When the view is created, the fragment sends an init action with the origin to the view model,
 * wires the toolbar and help buttons, and then observes the view state's e-mail list, phone list
 * and event stream. Each list update builds a new adapter whose click handler either opens a tip
 * bottom sheet or dispatches a validation action. Events become a retry screen in the Compose
 * view, a top-anchored snack bar, or closing the fragment.
 */
package br.com.miretec.userprofile.view.credential

import app.credential.LoginAction
import app.credential.CredentialDataViewModel
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import extensions.getDimen
import app.credential.IdentityListAdapter
import app.credential.OriginParcelable
import br.com.miretec.core.base.BaseFragment
import app.binding5.UserProfileTitleHelpBinding as CredentialDataFragmentBinding
import br.com.miretec.userprofile.view.bottomsheet.EmailConfirmationTipBottomSheet
import br.com.miretec.userprofile.view.bottomsheet.PhoneConfirmationTipBottomSheet
import app.credential.PhoneManagementViewModel.BlockedReason.BLOCKED_TIME
import app.credential.PhoneManagementViewModel.BlockedReason.UNBLOCKED
import app.credential.PhoneManagementViewModel.Event2 as Event
import by.kirich1409.viewbindingdelegate.viewBinding
import app.contact.EmailExternalIdentity
import app.contact.PhoneExternalIdentity
import app.dialog.RetryError
import app.ids.DrawableResources
import app.summary.di.PhoneFormatter
import validation.fragmentArgs
import javax.inject.Inject
import app.resources.ids.DimenIds
import resourceids.StringIds
import screen.ScreenConfig
import ui.snackbar.SnackBarView
import app.ui.asExhaustive
import app.ui.attrs.pxToDp

class CredentialDataFragment : BaseFragment() {
    // Screen flags are taken from the default preset
    private val screenConfig = ScreenConfig.DEFAULT
    /**
     * Lazy, so the view model is fetched on first use, which is the data-binding setup in
     * onCreateView.
     */
    private val viewModel: CredentialDataViewModel by lazy {
        getViewModel(CredentialDataViewModel::class.java)
    }
    private val binding: CredentialDataFragmentBinding by viewBinding { CredentialDataFragmentBinding.inflate(layoutInflater) }
    private val args: OriginParcelable by fragmentArgs()

    @Inject
    lateinit var phoneMaskProvider: PhoneFormatter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding expressions backed by LiveData follow the view's lifecycle, not the fragment's,
        // so they stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel.viewState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        args.resetOrigin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The init action goes out before the observers are registered; LiveData still hands each
        // new observer its latest value, so no state is lost by this order.
        viewModel.dispatchViewAction(LoginAction.InitAction(args.origin, navigationController, this))
        setupListeners()
        observeChangesInViewModel()
        observeEvents()
    }

    fun isFullScreen(): Boolean = screenConfig.isFullScreen()

    fun isLightStatusBar(): Boolean = screenConfig.isLightStatusBar()

    private fun setupListeners() {
        with(binding) {
            toolbar.backButton.setOnClickListener { navigator.navigateBack() }
            toolbar.title.text = getString(StringIds.toolbarTitle)
            firstHelpWidget.setOnClickListener { showEmailConfirmationTip() }
            secondHelpWidget.setOnClickListener { showPhoneConfirmationTip() }
            // Calls with the default null phone, whereas a tap on a phone row passes that row's
            // identity.
            titleView.setOnClickListener { requestPhoneVerification() }
        }
    }

    private fun observeEvents() {
        // The when is used as an expression so that asExhaustive applies to it; each event subtype
        // has its own branch.
        viewModel.viewState.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.GeneralError -> with(binding) {
                    composeView.setContent {
                        // Retry dispatches InitAction with default arguments, not the origin,
                        // controller and caller used at startup.
                        RetryError(
                            imageRes = DrawableResources.generalErrorIllustration,
                            titleRes = StringIds.generalErrorTitle,
                            descriptionRes = StringIds.generalErrorMessage,
                            tryAgainAction = { viewModel.dispatchViewAction(LoginAction.InitAction()) }
                        )
                    }
                }
                is Event.ConnectionError -> with(binding) {
                    composeView.setContent {
                        RetryError(
                            imageRes = DrawableResources.connectionErrorIllustration,
                            titleRes = StringIds.connectionErrorTitle,
                            descriptionRes = StringIds.connectionErrorMessage,
                            tryAgainAction = { viewModel.dispatchViewAction(LoginAction.InitAction()) }
                        )
                    }
                }
                is Event.Success -> showSnackBar(getString(StringIds.successMessage), SnackBarView.SnackBarType.SUCCESS)
                is Event.EmailValidationError -> showSnackBar(getString(StringIds.emailValidationErrorMessage), SnackBarView.SnackBarType.ERROR)
                is Event.PhoneValidationError -> showSnackBar(getString(StringIds.phoneValidationErrorMessage), SnackBarView.SnackBarType.ERROR)
                is Event.LimitationAchievedError -> showSnackBar(getString(StringIds.limitationAchievedErrorMessage), SnackBarView.SnackBarType.ERROR)
                is Event.Close -> popCurrentFragment()
            }.asExhaustive()
        }
    }

    private fun observeChangesInViewModel() {
        with(viewModel) {
            viewState.emails.observe(viewLifecycleOwner) { identities ->
                with(binding) {
                    // Each emission replaces the adapter with one built on a mutable copy of the
                    // list, so the adapter never holds the LiveData's own list.
                    firstRecyclerView.adapter = IdentityListAdapter(
                        identities = identities.toMutableList(),
                        phoneMaskProvider = phoneMaskProvider,
                        onItemClick = { identity ->
                            if (identity is EmailExternalIdentity) {
                                // Only true counts as verified; any other value goes to else. A
                                // verified address opens the tip, and an unverified one starts the
                                // OTP flow.
                                when (identity.verified) {
                                    true -> showEmailConfirmationTip()
                                    else -> requestEmailVerification(identity)
                                }
                            }
                        }
                    )
                }
            }
            viewState.linkedPhones.observe(viewLifecycleOwner) { identities ->
                if (identities.isEmpty()) {
                    with(binding) {
                        secondHelpWidget.isVisible = false
                        secondRecyclerView.isVisible = false
                    }
                } else {
                    with(binding) {
                        secondHelpWidget.isVisible = true
                        secondRecyclerView.isVisible = true
                        secondRecyclerView.adapter = IdentityListAdapter(
                            identities = identities.toMutableList(),
                            phoneMaskProvider = phoneMaskProvider,
                            onItemClick = { identity ->
                                if (identity is PhoneExternalIdentity) {
                                    // Editable phones start validation for that identity. Phones
                                    // that can't be edited only show the confirmation tip.
                                    if (identity.canEdit) {
                                        requestPhoneVerification(identity)
                                    } else {
                                        showPhoneConfirmationTip()
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private fun requestPhoneVerification(phone: PhoneExternalIdentity? = null) =
        viewModel.dispatchViewAction(
            LoginAction.ValidateNewPhone(
                navigationController = navigationController,
                fragmentCaller = this,
                phone = phone
            )
        )

    private fun requestEmailVerification(identity: EmailExternalIdentity) =
        viewModel.dispatchViewAction(
            LoginAction.ValidateEmailOtpCode(
                email = identity.email.orEmpty(),
                navigationController = navigationController,
                fragmentCaller = this
            )
        )

    private fun showSnackBar(message: String, snackBarType: SnackBarView.SnackBarType) {
        SnackBarView(requireContext()).apply {
            // The duration is in milliseconds, so 3000 is three seconds.
            duration = 3000L
            this.message = message
            type = snackBarType
            anchor = binding.root
            // The dimension is passed through pxToDp and the result is truncated toward zero, so
            // 40.7 becomes 40.
            marginBottom = pxToDp(binding.root.getDimen(DimenIds.snackBarMarginBottom)).toInt()
            gravity = Gravity.TOP
        }.show()
    }

    private fun showPhoneConfirmationTip() {
        PhoneConfirmationTipBottomSheet.show(
            manager = parentFragmentManager,
            delayCount = viewModel.viewState.attempts,
            withDelay = with(viewModel.viewState.blockedReason) {
                // The sheet is shown with a delay for exactly two reasons, UNBLOCKED and
                // BLOCKED_TIME. Any other reason shows it without one. The attempt count from the
                // view state is passed as delayCount.
                this == UNBLOCKED || this == BLOCKED_TIME
            }
        )
    }

    private fun showEmailConfirmationTip() {
        EmailConfirmationTipBottomSheet.show(parentFragmentManager)
    }

    companion object Factory {
        /**
         * Puts the origin into the fragment's arguments bundle, which Android keeps across
         * fragment recreation, so the origin is still there after a configuration change.
         */
        fun newInstance(args: OriginParcelable) =
            CredentialDataFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }
}
