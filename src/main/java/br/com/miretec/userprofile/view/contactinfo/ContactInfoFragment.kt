/*
 * Shows a user's contact methods in two lists and starts OTP verification when one is tapped. Once
 * the view exists, it sends an init action carrying the origin from the arguments. It then wires
 * the toolbar and observes two lists and an event stream from the view model's view state. Each
 * list emission builds a new adapter whose taps dispatch an email or phone OTP action. Events
 * either render a retry error in a compose view or show a top snackbar, and the origin is reset
 * whenever the view is destroyed.
 */
package br.com.miretec.userprofile.view.contactinfo

import contact.list.OtpAction
import contact.list.ContactMethodAdapter
import contact.list.ContactInfoViewModel
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.contact.ContactMethod
import app.contact.EmailContactMethod
import app.contact.PhoneContactMethod
import app.dialog.RetryError
import app.ids.DrawableResources
import app.summary.di.PhoneFormatter
import app.ui.asExhaustive
import extensions.getDimen
import app.ui.attrs.pxToDp
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.userprofile.R
import app.binding5.CatalogItemAddObservationBinding as ContactInfoFragmentBinding
import contact.list.OriginState
import contact.list.ContactInfoViewState.Event2 as Event
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import app.restaurant.menu.FragmentDelegate
import ui.snackbar.SnackBarView
import ui.snackbar.SnackBarView.SnackBarType
import validation.ArgsProvider

class ContactInfoFragment : BaseFragment(), FragmentDelegate by FragmentDelegate.Default {

    /**
     * Resolved lazily on first access, which is onCreateView, so the view model is not requested
     * while the fragment is being constructed.
     */
    private val viewModel: ContactInfoViewModel by lazy { getViewModel(ContactInfoViewModel::class.java) }
    /**
     * Inflated from the fragment's own layoutInflater, not from the container passed to
     * onCreateView.
     */
    private val binding: ContactInfoFragmentBinding by viewBinding {
        ContactInfoFragmentBinding.inflate(layoutInflater)
    }
    /**
     * Read from the parcelable that newInstance puts into the arguments bundle.
     */
    private val args: OriginState by ArgsProvider.create()

    /**
     * Passed to every ContactMethodAdapter, so injection must finish before either list is bound.
     */
    @Inject
    lateinit var phoneMaskProvider: PhoneFormatter

    companion object {
        /**
         * Use this factory instead of the constructor so that args can be read once the fragment
         * is attached.
         */
        fun newInstance(args: OriginState) = ContactInfoFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", args)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.apply {
        // Binds data-binding observation to the view lifecycle, so the layout stops updating after
        // onDestroyView.
        lifecycleOwner = viewLifecycleOwner
        viewModel = this@ContactInfoFragment.viewModel.viewState
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, not only when the fragment itself is destroyed.
        args.resetOrigin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent before the observers attach, but observe still delivers the latest value already
        // set, so results that arrive early are not lost.
        sendFormAction(isViewDestroyed)
        setupListeners()
        observeChangesInViewModel()
        observeViewState()
    }

    private fun observeViewState() {
        viewModel.viewState.events.observe(viewLifecycleOwner) { handleState(it) }
    }

    /**
     * Written as an expression so that asExhaustive makes every Event subtype need a branch.
     */
    private fun handleState(event: Event) = when (event) {
        Event.ShowGenericError -> with(DrawableResources.genericErrorIcon) {
            val icon = this
            val title = R.string.contact_info_generic_error_title
            val message = R.string.contact_info_generic_error_message
            // Retrying sends the init action again with destruction set to true.
            val onRetry = { sendFormAction(true) }

            // Each call replaces the compose content, so only the latest error screen is shown.
            binding.composeView.setContent {
                RetryError(
                    imageRes = icon,
                    titleRes = title,
                    descriptionRes = message,
                    tryAgainAction = onRetry
                )
            }
        }
        Event.ShowInvalidContactError -> with(DrawableResources.invalidContactIcon) {
            val icon = this
            val title = R.string.contact_info_invalid_contact_error_title
            val message = R.string.contact_info_invalid_contact_error_message
            val onRetry = { sendFormAction(true) }

            binding.composeView.setContent {
                RetryError(
                    imageRes = icon,
                    titleRes = title,
                    descriptionRes = message,
                    tryAgainAction = onRetry
                )
            }
        }
        Event.NavigateToNext -> {
            showSnackbar(
                message = getString(R.string.verification_error_message),
                type = SnackBarType.ERROR
            )
        }
        Event.ShowVerificationSuccess -> {
            showSnackbar(
                message = getString(R.string.update_success_message),
                type = SnackBarType.SUCCESS
            )
        }
        Event.ShowRetry -> {
            showSnackbar(
                message = getString(R.string.update_success_message),
                type = SnackBarType.SUCCESS
            )
        }
        Event.CloseScreen -> showSnackbar(
            message = getString(R.string.verification_error_message),
            type = SnackBarType.ERROR
        )
    }.asExhaustive

    private fun observeChangesInViewModel() {
        // contactInfos fills itemsRecyclerView and contactInfoItems fills optionsRecyclerView.
        viewModel.viewState.contactInfos.observe(viewLifecycleOwner) {
            bindEmails(it)
        }
        viewModel.viewState.contactInfoItems.observe(viewLifecycleOwner) {
            bindPhones(it)
        }
    }

    private fun bindEmails(items: List<ContactMethod>) = with(binding.itemsRecyclerView) {
        // A new adapter gets a mutable copy on every emission, so the view model's list is never
        // shared with it; taps on items that are not email are ignored.
        adapter = ContactMethodAdapter(contacts = items.toMutableList(), phoneMaskProvider, onItemClick = { contactMethod ->
            if (contactMethod is EmailContactMethod) {
                viewModel.dispatchViewAction(OtpAction.ValidateEmailOtpCode(navigationController, this@ContactInfoFragment))
            }
        })
    }

    private fun bindPhones(items: List<ContactMethod>) = with(binding.optionsRecyclerView) {
        // Same as the email list, except that only PhoneContactMethod taps dispatch an action.
        adapter = ContactMethodAdapter(contacts = items.toMutableList(), phoneMaskProvider, onItemClick = { contactMethod ->
            if (contactMethod is PhoneContactMethod) {
                viewModel.dispatchViewAction(OtpAction.ValidatePhoneOtpCode(navigationController, this@ContactInfoFragment))
            }
        })
    }

    private fun setupListeners() {
        with(binding.toolbar) {
            // The back button goes through navigator rather than the activity's back handling.
            backButton.setOnClickListener { navigator.navigateBack() }
            title.text = getString(R.string.contact_info_toolbar_title)
        }
    }

    private fun sendFormAction(destruction: Boolean) {
        // The destruction flag is forwarded unchanged alongside the origin taken from the
        // arguments.
        viewModel.dispatchViewAction(OtpAction.InitAction(destruction, args.origin))
    }

    private fun showSnackbar(message: String, type: SnackBarType) {
        SnackBarView(requireContext()).apply {
            // Shown for 3000 ms.
            duration = 3000L
            this.message = message
            this.type = type
            anchor = binding.root
            // The dimension resource, read in px, is converted to dp and truncated to Int.
            marginBottom = pxToDp(getDimen(R.dimen.contact_info_snackbar_margin_bottom)).toInt()
            gravity = Gravity.TOP
        }.show()
    }
}
