/*
 * Bottom sheet that asks for a cash amount larger than the order total and hands it back to the
 * fragment that opened it. showForResult packs the total, localization and origin into the
 * arguments, which extras reads once. onCreateView then shows either a two-step flow (PAYMENT) or
 * the amount step directly (CHECKOUT). On confirm the masked text goes back through the target
 * fragment's onActivityResult, where changeFromResultData parses it; choosing no change sends
 * RESULT_OK with null data instead.
 */
package br.com.miretec.checkout.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.databinding.MoneyChangeDialogBinding
import br.com.miretec.toolkit.SoftInputAdjustResizeFix
import br.com.miretec.toolkit.form_validator.enableWhen
import br.com.miretec.toolkit.form_validator.mask.then
import br.com.miretec.toolkit.form_validator.mask.withMask
import br.com.miretec.toolkit.form_validator.mask.withMaskSequence
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.isAccessibilityTouchExplorationEnabled
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.showSoftInput
import br.com.miretec.toolkit.view.DropAlert
import java.math.BigDecimal

class MoneyChangeDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: MoneyChangeDialogBinding
    private lateinit var softInputAdjust: SoftInputAdjustResizeFix

    /**
     * Read once, on first access. It needs the arguments set by showForResult: a missing total
     * string or origin throws here, while localization may be null.
     */
    internal val extras: Extras by lazy {
        Extras(
            totalOrderValue = BigDecimal(arguments?.getString(EXTRA_TOTAL_ORDER_VALUE)),
            localization = arguments?.getSerializable(EXTRA_RESTAURANT_LOCALIZATION) as? Localization,
            origin = arguments?.getSerializable(EXTRA_ORIGIN) as Origin
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MoneyChangeDialogBinding.inflate(
            LayoutInflater.from(context), container, false
        )

        // Expands the sheet when the soft keyboard resizes the container; it is switched off in
        // onDestroyView.
        softInputAdjust = SoftInputAdjustResizeFix(activity!!, binding.moneyChangeDialogContainer) {
            setDialogStateToExpanded()
        }

        // Picks the layout variant before the shared title, prefix and button wiring below, which
        // apply to both origins.
        when(extras.origin) {
            MoneyChangeDialogFragment.Origin.PAYMENT -> setupCasePayment()
            MoneyChangeDialogFragment.Origin.CHECKOUT -> setupCaseCheckout()
        }

        binding.title.text = getString(
            R.string.money_change_dialog_step_two_title
        )

        // A null localization passes a null locale, leaving Prices to choose the prefix.
        binding.inputPrefix.text = Prices.prefix(extras.localization?.locale)

        // The confirm button's enabled state is tied to the input being filled per the default
        // mask, with separate mask sequences declared inside the whenColombia and whenMexico
        // blocks.
        binding.confirmButton.enableWhen {
            isFilled(binding.input).withMask("##.###,##")

            whenColombia {
                isFilled(binding.input).withMaskSequence(
                    "#.###".then("##.###").then("###.###").then("#.###.###")
                )
            }

            whenMexico {
                isFilled(binding.input).withMaskSequence(
                    "#.##".then("##.##").then("###.##").then("####.##")
                )
            }
        }

        binding.confirmButton.setOnClickListener { view ->
            if (isChangeValid()) {
                view.hideSoftInput()
                dismiss()

                // Sends the raw masked text, not a number; the caller turns it into a BigDecimal
                // with changeFromResultData.
                targetFragment?.onActivityResult(
                    targetRequestCode, Activity.RESULT_OK, Intent().apply {
                        putExtra(RESULT_EXTRA_CHANGE, binding.input.text.toString())
                    }
                )
            } else {
                // A rejected amount keeps the sheet open and shows an alert quoting the formatted
                // order total.
                DropAlert.show(
                    activity,
                    deck,
                    getString(
                        R.string.money_change_dialog_invalid_change,
                        Prices.format(extras.totalOrderValue, extras.localization?.locale)
                    ),
                    0,
                    dialog?.window?.decorView as? ViewGroup?
                )
            }
        }

        return binding.root
    }

    /**
     * Checkout skips the yes/no question: the amount step and the no-change button show at once,
     * and the field takes focus immediately.
     */
    private fun setupCaseCheckout() {
        binding.stepOneContainer.hide()
        binding.stepTwoContainer.show()
        binding.noChangeButton.show()
        focusOnField()

        binding.description.text = getString(
            R.string.money_change_dialog_step_description_no_change,
            Prices.format(extras.totalOrderValue, extras.localization?.locale)
        )

        binding.noChangeButton.setOnClickListener { view ->
            view.hideSoftInput()
            noChangeResult()
        }
    }

    /**
     * Payment starts on a question step; negative ends with no change, positive swaps to the
     * amount step and focuses the field.
     */
    private fun setupCasePayment() {
        binding.stepOneContainer.show()
        binding.stepTwoContainer.hide()
        binding.noChangeButton.hide()

        binding.description.text = getString(
            R.string.money_change_dialog_step_two_description,
            Prices.format(extras.totalOrderValue, extras.localization?.locale)
        )

        binding.negativeButton.setOnClickListener { noChangeResult() }

        binding.positiveButton.setOnClickListener {
            binding.stepOneContainer.hide()
            binding.stepTwoContainer.show()

            focusOnField()
        }
    }

    private fun focusOnField() {
        // Puts the cursor after any existing text.
        binding.input.setSelection(binding.input.text?.length ?: 0)
        // With touch exploration on, accessibility focus moves to the title instead of raising the
        // keyboard.
        if (context?.isAccessibilityTouchExplorationEnabled() == true) {
            binding.title.receiveFocusAccessibility()
        } else {
            binding.input.showSoftInput()
        }
    }

    /**
     * Null result data is what makes changeFromResultData return null, telling the caller no
     * change is needed.
     */
    private fun noChangeResult() {
        dismiss()
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Safe to reach because onCreateView, which sets the lateinit field, always runs before
        // onDestroyView.
        softInputAdjust.disable()
    }

    internal fun isChangeValid(): Boolean {
        // Strictly greater, and `>` uses compareTo so scale is ignored: with a total of 50,
        // "50,00" parses to 50.00 and is rejected, while "60,00" gives 60.00 and passes.
        return changeFromInput() > extras.totalOrderValue
    }

    private fun changeFromInput(): BigDecimal {
        val changeMasked = binding.input.text.toString()
        // Drops the thousands separators and keeps the decimal part before parsing
        return parseMaskedValue(changeMasked)
    }

    enum class Origin {
        CHECKOUT,
        PAYMENT
    }

    companion object {
        private const val EXTRA_TOTAL_ORDER_VALUE = "EXTRA_TOTAL_ORDER_VALUE"
        private const val EXTRA_RESTAURANT_LOCALIZATION = "EXTRA_RESTAURANT_LOCALIZATION"
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        private const val RESULT_EXTRA_CHANGE = "RESULT_EXTRA_CHANGE"

        /**
         * Sets the target fragment and request code so the result returns through its
         * onActivityResult.
         */
        fun showForResult(
            fragmentManager: FragmentManager,
            targetFragment: Fragment,
            requestCode: Int,
            totalOrderValue: BigDecimal,
            restaurantLocalization: Localization,
            origin: MoneyChangeDialogFragment.Origin
        ) {
            MoneyChangeDialogFragment().apply {
                arguments = Bundle().apply {
                    // Stored as the BigDecimal's string so the constructor in extras rebuilds the
                    // same value.
                    putString(EXTRA_TOTAL_ORDER_VALUE, totalOrderValue.toString())
                    putSerializable(EXTRA_RESTAURANT_LOCALIZATION, restaurantLocalization)
                    putSerializable(EXTRA_ORIGIN, origin)
                }

                setTargetFragment(targetFragment, requestCode)
            }.show(fragmentManager, "")
        }

        /**
         * Returns null both for the no-change result and for data missing the change extra.
         */
        fun changeFromResultData(data: Intent?): BigDecimal? {
            val changeValue = data?.getStringExtra(RESULT_EXTRA_CHANGE)
                ?: return null

            return parseMaskedValue(changeValue)
        }

        /**
         * Dots group thousands and a comma marks the decimals, as the default and Colombia masks
         * write them; e.g. "12.345,67" gives 12345.67 and "5.0", a Colombia mask's "50", gives 50.
         */
        private fun parseMaskedValue(masked: String): BigDecimal {
            return BigDecimal(masked.replace(".", "").replace(',', '.'))
        }

        /**
         * Parsed argument values; origin decides the flow and localization only feeds the currency
         * formatting.
         */
        data class Extras(
            val totalOrderValue: BigDecimal,
            val localization: Localization?,
            val origin: MoneyChangeDialogFragment.Origin
        )
    }
}
