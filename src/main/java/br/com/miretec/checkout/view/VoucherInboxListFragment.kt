/*
 * Shows the user's inbox of vouchers in a list and applies a chosen voucher through
 * AddVoucherViewModel. The Origin stored in the arguments decides the layout: only CHECKOUT wires
 * the add-voucher field, while ME and HOME get the header and the loading spinner, and ME alone
 * gets the empty state for an empty list. VoucherInboxListViewModel supplies the list as a status
 * resource and emits actions that open the add screen, ask before replacing the active promotion,
 * or try a voucher straight away. Applying a voucher posts its code and writes LOADING, ERROR or
 * SUCCESS onto the item and its row. A 401 error leads into phone validation through
 * ConfirmPhoneNavigator, whose activity results and callbacks return to this fragment.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.checkout.data.VoucherInbox
import br.com.miretec.checkout.view.adapter.VoucherInboxListAdapter
import br.com.miretec.checkout.viewmodel.AddVoucherViewModel
import br.com.miretec.checkout.viewmodel.ConfirmPhoneNavigator
import br.com.miretec.checkout.viewmodel.VoucherInboxListViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.noneIfNull
import br.com.miretec.core.resource.Status
import br.com.miretec.database.model.OfferModel
import br.com.miretec.databinding.VoucherListFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.toolkit.view.HighlightedBottomDialog
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

class VoucherInboxListFragment : BaseFragment(), VoucherInboxListAdapter.Listener, ConfirmPhoneNavigator.ConfirmPhoneListener {

    internal val viewModel: VoucherInboxListViewModel by lazy { this.getViewModel(VoucherInboxListViewModel::class.java) }
    private val addVoucherViewModel: AddVoucherViewModel by lazy {
        this.getViewModel(AddVoucherViewModel::class.java)
    }
    private lateinit var binding: VoucherListFragmentBinding
    private lateinit var confirmPhoneNavigator: ConfirmPhoneNavigator
    private lateinit var voucherAdapter: VoucherInboxListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VoucherListFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        // The fragment is passed first and last; it implements ConfirmPhoneListener, so the
        // onAccountKit callbacks below receive the navigator's outcome.
        confirmPhoneNavigator = ConfirmPhoneNavigator(this, addVoucherViewModel, LoginOrigin.ADD_VOUCHER, this)
        initializeToolbar()
        checkOrigin()
        observeChangesOnViewModel()
        // The flag is set only after the observers above are registered, and the SUCCESS branch
        // sets it back to false.
        viewModel.retrieveVouchers().value = true
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
    }

    fun observeChangesOnViewModel() {
        // The observers are bound to the fragment, which outlives its view, and onCreateView runs
        // again each time the view is rebuilt; clearing first keeps one observer per LiveData
        // instead of stacking duplicates that would each rebuild the adapter.
        viewModel.voucherList().removeObservers(this)
        viewModel.voucherList().observe(this, Observer { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    viewModel.retrieveVouchers().value = false
                    hideLoading()
                    // A null or empty list shows the empty state only for ME; for HOME and
                    // CHECKOUT the list area is left as it was.
                    if (resource.data != null && resource.data.isNotEmpty()) {
                        binding.emptyState?.hide()
                        when (extraOrigin(arguments)) {
                            Origin.ME -> binding.voucherListHeader.show()
                            Origin.HOME -> binding.voucherListHeader.show()
                            else -> {
                            }
                        }
                        // A new adapter is built on every successful load and is the only place
                        // voucherAdapter is assigned, so tryApplyVoucherInbox can run only after a
                        // list has loaded.
                        voucherAdapter = VoucherInboxListAdapter(resource.data, this, extraOrigin(arguments))
                        binding.contentList.adapter = voucherAdapter
                    } else if (extraOrigin(arguments) == Origin.ME) binding.emptyState?.show()
                }
                Status.ERROR -> {
                    hideLoading()
                    // CHECKOUT never shows the empty state, not even on error.
                    if (extraOrigin(arguments) != Origin.CHECKOUT) binding.emptyState.show()
                    if (!resource.message.isNullOrEmpty())
                        DropAlert.show(activity, deck, resource.message, 0)
                }
                // For CHECKOUT, showLoading does nothing, so that origin shows no spinner.
                Status.LOADING -> showLoading()
            }
        })
        viewModel.action().removeObservers(this)
        viewModel.action().observe(this, Observer { action ->
            when (action) {
                is VoucherInboxListViewModel.Action.OpenAddVoucher ->
                    deck.showSideFragment(
                            this,
                            fragment = AddVoucherFragment.newInstance(action.voucher, false, action.changedFromPromo))
                is VoucherInboxListViewModel.Action.ShowDialogChangePromotion -> {
                    // Confirming this dialog goes back to the view model, which chooses the next
                    // action.
                    showChangeActivePromotionAlert(action.currentActivePromotion)
                }
                is VoucherInboxListViewModel.Action.ShowDialogChangePromotionByVoucherInbox -> {
                    // Confirming this dialog skips the view model and applies the voucher
                    // directly, keeping the row position it was tapped at.
                    showChangeActivePromotionByVoucherInboxAlert(action.currentActivePromotion, action.voucherInbox, action.position)
                }
                is VoucherInboxListViewModel.Action.TryApplyVoucherInbox -> {
                    tryApplyVoucherInbox(action.voucherInbox, action.position)
                }
            }
        })
    }

    /**
     * The positive button forwards the confirmation to the view model; the negative button is
     * given only a label, so it just closes the dialog.
     */
    private fun showChangeActivePromotionAlert(currentActivePromotion: OfferModel) {
        HighlightedBottomDialog.Builder(fragmentManager)
                .setTitle(getString(R.string.offers_change_active_promotion_alert_title))
                .setSubTitle(getString(R.string.offers_change_active_promotion_alert_subtitle))
                .setHighlightedMessage(currentActivePromotion.offersPromotionEntity.promotionDescription)
                .setBigMessage(SpannableString(getString(R.string.offers_change_active_promotion_alert_description)))
                .setPositiveButton(getString(R.string.offers_change_active_promotion_alert_positive_button)) { dialog ->
                    viewModel.onConfirmChangePromotionClick()
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.offers_change_active_promotion_alert_negative_button))
                .show()
    }

    /**
     * HOME is configured exactly like ME: the add-voucher container is hidden, and only CHECKOUT
     * gets a working apply button.
     */
    private fun checkOrigin() {
        when (extraOrigin(arguments)) {
            VoucherInboxListFragment.Origin.CHECKOUT -> setupCheckoutOrigin()
            VoucherInboxListFragment.Origin.ME -> setupMeOrigin()
            VoucherInboxListFragment.Origin.HOME -> setupMeOrigin()
        }
    }

    private fun setupCheckoutOrigin() {
        binding.addVoucher?.let {
            it.applyVoucherCode.setOnClickListener { view ->
                viewModel.onAddVoucherClick()
            }
        }
    }

    private fun setupMeOrigin() {
        binding.addVoucher?.let { it.container.hide() }
    }

    private fun showLoading() {
        when (extraOrigin(arguments)) {
            VoucherInboxListFragment.Origin.ME -> binding.loading.show()
            VoucherInboxListFragment.Origin.HOME -> binding.loading.show()
        }
    }

    /**
     * Unlike showLoading, this hides the spinner for every origin.
     */
    private fun hideLoading() {
        binding.loading.hide()
    }

    private fun initializeToolbar() {
        binding.toolbar?.let {
            // The status bar height is added as top padding so the toolbar content is not drawn
            // under the status bar.
            it.container.addPaddingTop(statusBarHeightOverCard())
            it.backButton.setOnClickListener { view ->
                fragmentManager?.popBackStack()
            }
            it.title.text = getString(R.string.voucher_list_toolbar_title)
            it.subtitle.hide()
            it.divider.hide()
        }
    }

    override fun onVoucherClick(voucher: VoucherInbox) {
        // Tapping a voucher does something only for ME, where it shows a hint message; other
        // origins ignore the tap.
        if (extraOrigin(arguments) == Origin.ME) {
            DropAlert.show(activity, deck, getString(R.string.voucher_click_toast), 0)
        }
    }

    /**
     * The view model decides whether to ask about the active promotion or to apply at once.
     */
    override fun onApplyClick(voucher: VoucherInbox, position: Int) {
        viewModel.onApplyVoucherInboxClick(voucher, position)
    }

    private fun showChangeActivePromotionByVoucherInboxAlert(currentActivePromotion: OfferModel, voucherInbox: VoucherInbox, position: Int) {
        HighlightedBottomDialog.Builder(fragmentManager)
                .setTitle(getString(R.string.offers_change_active_promotion_alert_title))
                .setSubTitle(getString(R.string.offers_change_active_promotion_alert_subtitle))
                .setHighlightedMessage(currentActivePromotion.offersPromotionEntity.promotionDescription)
                .setBigMessage(SpannableString(getString(R.string.offers_change_active_promotion_alert_description)))
                .setPositiveButton(getString(R.string.offers_change_active_promotion_alert_positive_button)) { dialog ->
                    tryApplyVoucherInbox(voucherInbox, position)
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.offers_change_active_promotion_alert_negative_button))
                .show()
    }

    private fun tryApplyVoucherInbox(voucher: VoucherInbox, position: Int) {
        // The code is submitted before the observer is attached; the LiveData delivers its current
        // value to the new observer once it is active, so a status set during submission still
        // reaches it.
        addVoucherViewModel.onVoucherAdded(voucher.voucherCode)
        // Each run replaces the earlier observer on voucherRequest, so only the latest voucher and
        // position it was created with receive the result.
        addVoucherViewModel.voucherRequest().removeObservers(this)
        addVoucherViewModel.voucherRequest().observe(this, Observer { resource ->
            when (resource?.status) {
                Status.LOADING -> {
                    // Each status is written onto the same VoucherInbox object and the adapter
                    // refreshes the row at the position given at tap time, so a stale position
                    // would refresh the wrong row.
                    voucher.setStatus(Status.LOADING)
                    voucherAdapter.modifyStatus(voucher, position)
                }
                Status.ERROR -> {
                    voucher.setStatus(Status.ERROR)
                    voucherAdapter.modifyStatus(voucher, position)
                    // A 401 answer asks for the user's phone to be validated first
                    if (resource.errorCode != Integer.parseInt("401")) {
                        DropAlert.show(activity, deck,
                                resource.message ?: getString(R.string.add_voucher_invalid), 0)
                    } else {
                        hideSoftInput()
                        // The phone result observer is attached before the dialog opens, so a
                        // result is not missed once validation starts.
                        observePhoneHandling(voucher, position)
                        showValidateUserNeededDialog()
                    }
                }
                Status.SUCCESS -> {
                    voucher.setStatus(Status.SUCCESS)
                    voucherAdapter.modifyStatus(voucher, position)
                    // After success the fragment leaves the deck instead of refreshing the list.
                    deck.goBack(this)
                }
            }
        })
    }

    private fun observePhoneHandling(voucher: VoucherInbox, position: Int) {
        // The empty observer only keeps this LiveData active; its values are not used here.
        addVoucherViewModel.validateUserPhone().observe(this, Observer {})
        addVoucherViewModel.addValidateUserPhoneResultAction().removeObservers(this)
        addVoucherViewModel.addValidateUserPhoneResultAction().observe(this, Observer { action ->
            when (action) {
                is AddVoucherViewModel.ValidatePhoneResultAction.Finish -> {
                    voucher.setStatus(Status.SUCCESS)
                    voucherAdapter.modifyStatus(voucher, position)
                    deck.goBack(this)
                }
                is AddVoucherViewModel.ValidatePhoneResultAction.ValidateAnotherPhone -> showValidateOtherPhoneDialog()
                is AddVoucherViewModel.ValidatePhoneResultAction.ShowError -> showError(action.message
                        ?: getString(R.string.something_went_wrong))
            }
        })
    }

    private fun showError(message: String) {
        DropAlert.show(activity, deck, message, 1)
    }

    private fun showValidateOtherPhoneDialog() {
        SimpleBottomDialog.Builder(fragmentManager)
                .setTitle(getString(R.string.voucher_validation_other_phone_dialog_title))
                .setMessage(getString(R.string.voucher_validation_other_phone_dialog_description))
                .setPositiveButton(getString(R.string.voucher_validation_other_phone_dialog_positive_button)) { dialog ->
                    dialog.dismiss()
                    // The dialog is dismissed first, then validation for another phone is
                    // requested.
                    addVoucherViewModel.onValidatePhoneRequired()
                }.setNegativeButton(getString(R.string.voucher_validation_other_phone_dialog_negative_button))
                .show()
    }

    private fun showValidateUserNeededDialog() {
        SimpleBottomDialog.Builder(fragmentManager)
                .setTitle(getString(R.string.voucher_validation_dialog_title))
                .setMessage(getString(R.string.voucher_validation_dialog_description))
                .setPositiveButton(getString(R.string.voucher_validation_dialog_positive_button)) { dialog ->
                    dialog.dismiss()
                    // Same start of validation as above, reached on the first 401 rather than
                    // after a failed number.
                    addVoucherViewModel.onValidatePhoneRequired()
                }
                .setNegativeButton(getString(R.string.voucher_validation_dialog_negative_button))
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The parent handling runs first, then the navigator receives the result and reports
        // through the listener callbacks below.
        confirmPhoneNavigator.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAccountKitLoginSuccess(token: String, phone: String) {
        // Only the confirmed phone is passed on; the token is not used.
        addVoucherViewModel.onAccountKitConfirmPhoneSuccess(phone)
    }

    override fun onAccountKitLoginError(message: String?) {
        DropAlert.show(activity, deck, message
                ?: getString(R.string.something_went_wrong), 1)
    }

    /**
     * Cancelling or loading during phone confirmation leaves the screen unchanged.
     */
    override fun onAccountKitCancel() {
    }

    override fun onAccountKitLoginLoading() {
    }

    /**
     * The constant's name is what newInstance stores in the arguments, so renaming a constant
     * makes extraOrigin fail for fragments created with the old name.
     */
    enum class Origin {
        ME,
        CHECKOUT,
        HOME
    }

    companion object {

        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        private const val EXTRA_VOUCHER = "EXTRA_VOUCHER"

        /**
         * Origin is saved as its name string, so it survives the Bundle being saved and restored
         * with the fragment.
         */
        fun newInstance(voucher: String?, origin: VoucherInboxListFragment.Origin) = VoucherInboxListFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_ORIGIN, origin.name)
                putString(EXTRA_VOUCHER, voucher)
            }
        }

        /**
         * Called many times per screen; it re-reads the Bundle each time, and valueOf throws
         * IllegalArgumentException for any string that is not exactly a constant name.
         */
        fun extraOrigin(arguments: Bundle?) = VoucherInboxListFragment.Origin.valueOf(
                arguments?.getString(VoucherInboxListFragment.EXTRA_ORIGIN).noneIfNull())
    }
}
