/*
 * Binds a home voucher card section to its view, showing only the first voucher in the section.
 * Each bind logs an impression, and a tap logs a click before calling the listener's voucher list
 * callback. Sections of any other kind leave the view untouched. The section's voucher list must
 * not be empty, because first() throws on an empty list.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.R
import br.com.miretec.checkout.data.Voucher
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.databinding.VoucherCardBinding
import java.text.SimpleDateFormat
import java.util.Locale

class VoucherViewHolder(private val binding: VoucherCardBinding) : ViewHolder(binding.root) {

    override fun bindSection(
        section: HomeDiscoveryListAdapter.Section,
        listener: HomeDiscoveryListAdapter.Listener,
        imageLoader: ImageLoaderUseCases,
        isExtraDeliveryTimeEnabled: Boolean,
        showRestaurantPrice: Boolean,
        showRestaurantDistance: Boolean
    ) {
        if (section is HomeDiscoveryListAdapter.Section.VoucherCardSection) {
            val voucher: Voucher = section.vouchers.first()

            // This runs on every bind, so a recycled holder that is bound again logs another
            // impression.
            voucher.voucherCard.logImpression()

            binding.run {
                container.setOnClickListener {
                    voucher.voucherCard.logClick()
                    listener.onVoucherListClick()
                }

                title.text = voucher.title
                description.text = formattedDateDescription(voucher)
            }
        }
    }

    private fun formattedDateDescription(voucher: Voucher): String {
        // Formats the expiry as day/month in the device locale, so 5 March becomes "05/03" before
        // it fills the shelf life string.
        val formatDate = SimpleDateFormat("dd/MM", Locale.getDefault())
        val date: String = formatDate.format(voucher.expireDate)

        return binding.root.resources.getString(R.string.voucher_item_shelf_life, date)
    }
}
