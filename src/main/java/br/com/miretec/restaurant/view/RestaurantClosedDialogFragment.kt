/*
 * Shows a bottom sheet telling the user a merchant is closed, built from MerchantClosedDialogArgs
 * that the companion show method places in the fragment's arguments. onCreateView inflates the
 * layout and picks restaurant or generic store strings from the merchant type. It then fills the
 * badge, subtitle and opening-time views. With a next opening timestamp, the sheet names the day
 * and time of reopening; without one, it shows a plain closed message and hides the time. Tapping
 * the title dismisses the sheet.
 */
package br.com.miretec.restaurant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.calendar.getRelativeDayLabel
import app.databinding.views.OrderSummaryBinding
import app.date.formatTime
import app.date.toCalendar
import app.listtoolbar.MerchantClosedDialogArgs
import app.merchant.cart.MerchantKind
import app.resources.StringResources
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import java.util.Date
import java.util.Locale
import validation.ArgsProvider

class RestaurantClosedDialogFragment : BaseBottomSheetDialogFragment() {
    private val merchantClosedDialogArgs: MerchantClosedDialogArgs by ArgsProvider.fragmentArgs()

    // Restaurants use their own copy; every other merchant type shares the generic one.
    private fun getDescriptionResId(merchantType: String?) =
        if (merchantType == MerchantKind.RESTAURANT.name) StringResources.restaurantClosedDescription else StringResources.storeClosedDescription

    /**
     * Badge text for when no reopening time is known; any type other than the restaurant name,
     * null included, falls back to the store text.
     */
    private fun getClosedMessageResId(merchantType: String?) =
        if (merchantType == MerchantKind.RESTAURANT.name) StringResources.restaurantClosedMessage else StringResources.storeClosedMessage

    /**
     * Format string for the badge when a reopening time exists; it takes the relative day label as
     * its one argument.
     */
    private fun getOpeningTimeResId(merchantType: String?) =
        if (merchantType == MerchantKind.RESTAURANT.name) StringResources.restaurantOpensAtMessage else StringResources.storeOpensAtMessage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            OrderSummaryBinding.inflate(LayoutInflater.from(context), container, false)
        expandOnShow()

        val nextOpeningDateTimeStamp = merchantClosedDialogArgs.nextOpeningDateTimeStamp
        val description =
            getString(getDescriptionResId(merchantClosedDialogArgs.merchantType))
        // A null timestamp means no reopening time is known, so the else branch shows only the
        // generic closed message.
        if (nextOpeningDateTimeStamp != null) {
            // Date(Long) reads the value as milliseconds since the epoch.
            val closedDate = Date(nextOpeningDateTimeStamp)
            val formattedDate = closedDate.formatTime()
            val openingDayLabel = closedDate.toCalendar().getRelativeDayLabel(resources)
            binding.apply {
                // The day label is lowercased with the device locale so it reads naturally inside
                // the sentence.
                badgeText.text = getString(
                    getOpeningTimeResId(merchantClosedDialogArgs.merchantType),
                    openingDayLabel.lowercase(Locale.getDefault())
                )
                // Both content descriptions append the formatted time, so a screen reader
                // announces the day and the time together on either view.
                badgeText.contentDescription = badgeText.text.toString() + " " + formattedDate
                openingTime.contentDescription = binding.badgeText.text.toString() + " " +
                    formattedDate

                openingTime.text = formattedDate
                subtitleText.text = getString(
                    getDescriptionResId(merchantClosedDialogArgs.merchantType)
                )
                subtitleText.contentDescription = description
                openingTime.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                badgeText.text = getString(
                    getClosedMessageResId(merchantClosedDialogArgs.merchantType)
                )
                subtitleText.text = description
                subtitleText.contentDescription = description
                // GONE rather than INVISIBLE, so the empty time row takes no space.
                openingTime.visibility = View.GONE
            }
        }

        // The title doubles as the close control.
        binding.titleText.setOnClickListener(this::onCloseClicked)

        return binding.root
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            args: MerchantClosedDialogArgs
        ) {
            // Args go into the arguments bundle, which Android keeps when the fragment is
            // recreated, rather than into a constructor parameter. The qualified class name is
            // used as the fragment tag.
            RestaurantClosedDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }.show(fragmentManager, RestaurantClosedDialogFragment::class.qualifiedName)
        }
    }
}
