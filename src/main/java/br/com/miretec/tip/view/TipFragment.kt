/*
 * A bottom sheet that lets a customer tip an order's driver by choosing one of three fixed
 * amounts. onCreateView reads the order and customer strings, starts observing the view model, and
 * only then inflates the layout. The chip listener stores the chosen amount in amountCents, and
 * the positive button later reads it when it calls viewModel.tip. The view model's action LiveData
 * then either hands off to a success or error dialog and dismisses this sheet, or asks for the
 * card's CVV. The CVV comes back through onActivityResult and is passed to
 * viewModel.insertSecureCode.
 */
package br.com.miretec.tip.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.design.chip.Chip
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.checkout.view.CreditCardSecureCodeDialogFragment
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.database.entity.order.EmbeddedOrderDriver
import br.com.miretec.databinding.TipFragmentBinding
import br.com.miretec.tip.viewmodel.TipViewModel
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.tortaNor.imageloader.ImageLoader
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class TipFragment : BaseBottomSheetDialogFragment() {

    internal val viewModel: TipViewModel by lazy { getViewModel(TipViewModel::class.java) }

    private lateinit var binding: TipFragmentBinding

    private var driverName: String? = null
    private var amountCents: Long = 0
    private lateinit var orderUuid: String
    private lateinit var restaurantName: String
    private lateinit var customerName: String
    private lateinit var accountUuid: String
    private lateinit var paymentOption: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The saved state is read only when arguments is null. One of the two bundles must be
        // present, because observeDriverInfo reads the lateinit orderUuid right after this block.
        arguments?.let {
            // A missing key yields an empty string rather than null.
            orderUuid = it.getString(orderUuidKey, "")
            restaurantName = it.getString(restaurantNameKey, "")
            accountUuid = it.getString(accountUuidKey, "")
            paymentOption = it.getString(paymentOptionKey, "")
            customerName = it.getString(customerNameKey, "")
        } ?: savedInstanceState?.let {
            orderUuid = it.getString(orderUuidKey, "")
            restaurantName = it.getString(restaurantNameKey, "")
            accountUuid = it.getString(accountUuidKey, "")
            paymentOption = it.getString(paymentOptionKey, "")
            customerName = it.getString(customerNameKey, "")
        }

        observeActions()
        observeDriverInfo()

        return inflateLayout(inflater, container)
    }

    private fun observeActions() {
        // Each action is handled only while fragmentManager is non-null.
        viewModel.action.observe(this, Observer { action ->
            fragmentManager?.let { fm ->
                when (action) {
                    is TipViewModel.Action.Success -> {
                        TipSuccessDialogFragment.show(fm, driverName)
                        dismiss()
                    }
                    is TipViewModel.Action.Error -> {
                        TipErrorDialogFragment.show(fm)
                        dismiss()
                    }
                    is TipViewModel.Action.OpenRequireCvvDialog -> {
                        CreditCardSecureCodeDialogFragment.showForResult(
                            fm,
                            this@TipFragment,
                            REQUEST_CODE_CVV,
                            action.creditCard
                        )
                    }
                }
                // This runs after every action, including the CVV request, so the chips become
                // selectable again and the spinner stops while the CVV dialog is open.
                toggleChipsAvailability(true)
                binding.positiveButton.setLoading(false)
            }
        })
    }

    private fun observeDriverInfo() {
        // A null driver value is ignored, and the view keeps whatever it showed before.
        viewModel.driverInfo.observe(this, Observer { driver -> driver?.let { updateDriverInfo(it) } })
        viewModel.orderUuid = orderUuid
    }

    private fun updateDriverInfo(driver: EmbeddedOrderDriver) {
        // An empty or whitespace-only URL skips the load, so the avatar view keeps its layout
        // default.
        driver.photoUrl?.takeUnless { it.isEmpty() || it.isBlank() }?.let { photoUrl ->
            ImageLoader
                .with(binding.driverAvatar)
                .transform(CircleCrop())
                .placeholder(R.drawable.img_tips_driver_placeholder)
                .load(photoUrl)
        }
        // driverName is kept so the success dialog can address the driver. With a blank or null
        // name it stays at its previous value, null at first, and the placeholder title is shown
        // instead.
        driver.name?.takeUnless { it.isBlank() }?.let { name ->
            driverName = name
            binding.driverName.text = name
            binding.driverName.show()
            binding.title.text = resources.getText(R.string.tips_title)
        } ?: run {
            binding.driverName.hide()
            binding.title.text = resources.getText(R.string.tips_title_placeholder)
        }
    }

    private fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = TipFragmentBinding.inflate(inflater, container, false)
        setDialogStateToExpanded()

        // checkedId is -1 when no chip is checked, which disables the positive button. In that
        // case the view lookup finds nothing, the index is not 0 to 2, and the amount falls back
        // to 0. Checking the second chip gives index 1, which maps to 300 cents.
        binding.belviTro.setOnCheckedChangeListener { group, checkedId ->
            binding.positiveButton.isEnabled = checkedId != -1
            val radio = group.findViewById<Chip>(checkedId)
            amountCents = when (group.indexOfChild(radio)) {
                0 -> TIP_OPTION_1
                1 -> TIP_OPTION_2
                2 -> TIP_OPTION_3
                else -> 0L
            }
        }

        // The chips are locked and the spinner shown until observeActions receives the next
        // action, which undoes both steps.
        binding.positiveButton.setOnClickListener {
            toggleChipsAvailability(false)
            binding.positiveButton.setLoading(true)
            viewModel.tip(restaurantName, amountCents, accountUuid, paymentOption, customerName)
        }

        binding.negativeButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to the child fragments before this sheet checks for its own
        // request code.
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
        // Payment resumes only on RESULT_OK for the CVV request code, and only when a secure code
        // can be pulled from the data.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CVV) {
            CreditCardSecureCodeDialogFragment.secureCodeFromData(data)?.let { secureCode ->
                binding.positiveButton.setLoading(true)
                viewModel.insertSecureCode(secureCode)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    /**
     * The chips are enabled or disabled by their child index, so every chip in the group is
     * covered.
     */
    private fun toggleChipsAvailability(isEnabled: Boolean) {
        for (chip in 0 until binding.belviTro.childCount) {
            binding.belviTro.getChildAt(chip).isEnabled = isEnabled
        }
    }

    companion object {
        /**
         * These keys are shared by the bundle written in show and the reads in onCreateView.
         */
        const val orderUuidKey = "orderUuid"
        const val restaurantNameKey = "restaurantName"
        const val accountUuidKey = "accountUuid"
        const val paymentOptionKey = "paymentOption"
        const val customerNameKey = "customerName"

        private const val REQUEST_CODE_CVV = 101

        // Tip amounts in cents for the first, second and third chip
        private const val TIP_OPTION_1 = 100L
        private const val TIP_OPTION_2 = 300L
        private const val TIP_OPTION_3 = 500L

        /**
         * Creates a new instance with the order and customer strings packed into its arguments and
         * shows it.
         */
        fun show(
            fragmentManager: FragmentManager,
            orderUuid: String,
            restaurantName: String,
            accountUuid: String,
            paymentOption: String,
            customerName: String
        ) {
            TipFragment().apply {
                arguments = Bundle().apply {
                    putString(orderUuidKey, orderUuid)
                    putString(restaurantNameKey, restaurantName)
                    putString(accountUuidKey, accountUuid)
                    putString(paymentOptionKey, paymentOption)
                    putString(customerNameKey, customerName)
                }
            }.show(fragmentManager, "")
        }
    }
}
