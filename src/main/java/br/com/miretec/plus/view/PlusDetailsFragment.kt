/*
 * Shows the subscription details screen and turns the view model's two LiveData streams into UI.
 * One stream carries actions that open dialogs or side screens; the other carries a details
 * resource that drives the loading, retry and filled-content states. onCreateView inflates the
 * binding, wires the static click handlers, then subscribes, and every click only forwards to the
 * view model, which answers by posting an action or a new resource. Both observers write into the
 * binding, so it is assigned before they are registered.
 */
package br.com.miretec.plus.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.databinding.PlusDetailsFragmentBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.help.view.HelpFragment
import br.com.miretec.me.view.SimpleWebViewFragment
import br.com.miretec.plus.data.StatusPlus
import br.com.miretec.plus.view.adapter.PlusDescriptionAdapter
import br.com.miretec.plus.viewmodel.PlusDetailsViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.toStringFormatted
import br.com.miretec.toolkit.utils.WordUtils
import br.com.miretec.toolkit.view.SimpleBottomDialog
import br.com.miretec.core.resource.Status

class PlusDetailsFragment : BaseFragment() {

    companion object {
        /**
         * Used both as the stack name handed to CheckoutPaymentFragment and as the tag under which
         * that fragment is shown.
         */
        const val PAYMENT_STACK = "PAYMENT_STACK"
        fun newInstance() = PlusDetailsFragment()
    }

    private lateinit var binding: PlusDetailsFragmentBinding
    /**
     * Resolved lazily, on first use inside onCreateView, when the fragment is already attached.
     */
    private val viewModel by lazy { getViewModel(PlusDetailsViewModel::class.java) }
    /**
     * Kept as a property so it outlives view recreation; initComponents attaches it to each newly
     * inflated recycler.
     */
    private val descriptionAdapter = PlusDescriptionAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PlusDetailsFragmentBinding.inflate(inflater, container, false).apply {
            // Pads the toolbar by the status bar height so its content is not drawn under the
            // status bar.
            toolbar.container.addPaddingTop(this@PlusDetailsFragment.statusBarHeightOverCard())
            toolbar.backButton.setOnClickListener {
                // fragmentManager is null once the fragment is detached, and then the back click
                // does nothing.
                fragmentManager?.popBackStack()
            }
            toolbar.title.setText(R.string.plus_toolbar_title)
        }
        // Components are set up before observing, so a delivered resource always finds the
        // recycler adapter in place.
        initComponents()
        observeChangesInViewModel()
        binding.paymentAddChangeButton.setOnClickListener {
            viewModel.changeCardClick()
        }
        return binding.root
    }

    private fun initComponents() {
        binding.descriptionRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.descriptionRecycler.adapter = descriptionAdapter

        binding.tryAgain.tryAgainButton.setOnClickListener {
            viewModel.tryAgainClick()
        }

        with(binding.cancel) {
            root.setOnClickListener {
                viewModel.showCancelDialog()
            }
            title.setText(R.string.plus_details_cancel)
        }

        with(binding.terms) {
            root.setOnClickListener {
                viewModel.openTerms()
            }
            title.setText(R.string.plus_details_terms_of_use)
        }
    }

    private fun observeChangesInViewModel() {
        // Observed with the fragment as owner; onCreateView runs again when the view is recreated,
        // so earlier observers for this owner are removed before new ones are added.
        viewModel.action.removeObservers(this)
        viewModel.details.removeObservers(this)
        // The action may be null, and the when is a statement, so null or unmatched actions are
        // ignored.
        viewModel.action.observe(this, Observer { action ->
            when (action) {
                is PlusDetailsViewModel.Action.OpenTermsOfUse -> deck.showSideFragment(Layer.NAVIGATION, SimpleWebViewFragment.newInstance(SimpleWebViewFragment.WebFragmentType.IFOOD_PLUS))
                is PlusDetailsViewModel.Action.ShowDialogNextBillHelp -> {
                    // Mirrors planNextBill: true gets the next-billing wording, false gets the
                    // expiry wording.
                    if (action.isFreePeriod) {
                        SimpleBottomDialog.Builder(fragmentManager)
                                .setTitle(getString(R.string.plus_details_dialog_title_next_billing))
                                .setBigMessage(SpannableString(getString(R.string.plus_details_dialog_message_next_billing)))
                                .setPositiveButton(getString(R.string.ok_alert))
                                .show()
                    } else {
                        SimpleBottomDialog.Builder(fragmentManager)
                                .setTitle(getString(R.string.plus_details_dialog_title_expire))
                                .setBigMessage(SpannableString(getString(R.string.plus_details_dialog_message_expire)))
                                .setPositiveButton(getString(R.string.ok_alert))
                                .show()
                    }
                }
                is PlusDetailsViewModel.Action.ShowCancelPlusDialog -> {

                    // Asks for confirmation; only the positive button has a callback here, and it
                    // forwards to the view model before closing the dialog.
                    SimpleBottomDialog.Builder(fragmentManager)
                            .setBigMessage(SpannableString(getString(R.string.plus_details_dialog_cancel_message)))
                            .setTitle(getString(R.string.plus_details_dialog_cancel_title))
                            .setPositiveButton(getString(R.string.yes)) {
                                viewModel.openDialogCancel()
                                it.dismiss()
                            }
                            .setNegativeButton(getString(R.string.plus_details_dialog_negative_button_cancel_plus))
                            .setVerticalButtons(false)
                            .show()
                }
                is PlusDetailsViewModel.Action.OpenCanceliFoodPlus -> {
                    // Cancelling is routed to the help screen rather than done from this screen.
                    deck.showSideFragment(Layer.NAVIGATION, HelpFragment.newInstance())
                }
                is PlusDetailsViewModel.Action.OpenCreditCardSelectionList -> {
                    // Unlike the other branches, this one passes this fragment instead of a Layer,
                    // with PAYMENT_STACK as the tag.
                    deck.showSideFragment(
                        this@PlusDetailsFragment, CheckoutPaymentFragment.newInstance(
                            PAYMENT_STACK,
                            CheckoutPaymentFragment.Scenario.PAYMENT_PLUS,
                            accessPoint = CheckoutPaymentFragment.AccessPoint.PLUS
                        ), tag = PAYMENT_STACK
                    )

                }
            }
        })

        // A null resource gives a null status, which matches no branch and changes nothing.
        viewModel.details.observe(this, Observer { plusContentResource ->
            when (plusContentResource?.status) {

                // Loading and error are mutually exclusive: the progress group shows only while
                // loading, and the retry view only on error.
                Status.LOADING -> {
                    binding.progressGroup.show()
                    binding.tryAgain.root.hide()
                }
                Status.ERROR -> {
                    binding.progressGroup.hide()
                    binding.tryAgain.root.show()
                }
                Status.SUCCESS -> {
                    binding.progressGroup.hide()
                    binding.tryAgain.root.hide()
                    // A SUCCESS with null data leaves whatever content was bound before.
                    plusContentResource?.data?.let { content ->
                        viewModel.sendEventPlusManagement(content)
                        with(binding) {
                            // isFreePeriod is nullable; null counts as false, and planFreeTime is
                            // then left untouched.
                            if (content.payment.isFreePeriod == true) {
                                plusHeader.planFreeTime.text = content.plan.metadata?.headerNotes?.freeTrialContent?.subscriptionTitle

                            }
                            // Only the listed statuses set the label; any other StatusPlus value
                            // leaves the previous text.
                            when (content.status) {
                                StatusPlus.ACTIVE -> {
                                    planNextBill.setText(R.string.plus_details_next_billing)
                                }
                                StatusPlus.INACTIVE,
                                StatusPlus.CANCELLED -> {
                                    planNextBill.setText(R.string.plus_details_expire)
                                }
                            }
                            // Without metadata, neither the benefit list nor the price header is
                            // refreshed.
                            content.plan.metadata?.let { metadata ->
                                descriptionAdapter.updateData(metadata.planBenefits)

                                // Builds the price text with the listed words struck through
                                // inside the trial text.
                                plusHeader.planPrice.text = WordUtils.getStrikeThroughWords(
                                        metadata.headerNotes.freeTrialContent.formattedStrikethroughWords,
                                        SpannableString(metadata.headerNotes.freeTrialContent.text)
                                )
                            }

                            planNextBillDate.text = content.payment.nextBillingDate.toStringFormatted("dd/MM/yyyy", content.payment.nextBillingDate)

                            with(content.payment.creditCard) {
                                // takeLast keeps the final four characters, so "4111111111111234"
                                // shows "1234"; a shorter number is shown whole.
                                paymentMethodDescription.text = getString(R.string.plus_details_card, brandName, number.takeLast(4))
                                // Hides the generic card icon and loads the brand icon for
                                // brandCode in its place.
                                paymentCreditCardIcon.hide()
                                paymentTypeIcon.show()
                                imageLoader.withImage(paymentTypeIcon).loadPaymentIconWithCode(brandCode)
                            }

                            // Re-set on every success so the click uses the latest status, and it
                            // passes true only when the status is ACTIVE.
                            planNextBillHelp.setOnClickListener {
                                viewModel.showPlanHelpDialog(content.status == StatusPlus.ACTIVE)
                            }
                        }
                    }
                }
            }
        })
    }
}
