/*
 * Lists inbox vouchers by code and campaign description, showing either an apply button or a
 * loading indicator depending on each voucher's status. Row taps go to Listener.onVoucherClick,
 * and apply taps go to onApplyClick together with the row position. The caller then passes the
 * updated voucher and that same position to modifyStatus, which replaces the entry and redraws
 * only that row. For the ME and HOME origins the apply button is hidden on every row.
 */
package br.com.miretec.checkout.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.checkout.data.VoucherInbox
import br.com.miretec.checkout.view.VoucherInboxListFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.VoucherInboxItemBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

class VoucherInboxListAdapter(private val vouchers: MutableList<VoucherInbox>,
                              val listener: VoucherInboxListAdapter.Listener,
                              val origin: VoucherInboxListFragment.Origin) : RecyclerView.Adapter<VoucherInboxListAdapter.ViewHolder>() {

    override fun getItemCount() = vouchers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = VoucherInboxItemBinding.inflate(inflater, parent, false)
        // Every row uses ItemViewHolder, and viewType is not read.
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(vouchers[position], position)
    }

    /**
     * The position must be inside the list, because the assignment fails on an out-of-range index
     * before any redraw happens.
     */
    fun modifyStatus(voucher: VoucherInbox, position: Int) {
        vouchers[position] = voucher
        notifyItemChanged(position)
    }

    /**
     * A base type with an empty bind, so the adapter can be typed to it while ItemViewHolder
     * supplies the real binding.
     */
    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        open fun bind(voucher: VoucherInbox, position: Int) {
        }
    }

    inner class ItemViewHolder(val binding: VoucherInboxItemBinding) : ViewHolder(binding.root) {

        override fun bind(voucher: VoucherInbox, position: Int) {
            // Listeners are set again on each bind because recycled holders show other vouchers,
            // and each lambda captures this bind's voucher and position.
            binding.container.setOnClickListener { listener.onVoucherClick(voucher) }
            binding.applyVoucher.setOnClickListener { listener.onApplyClick(voucher, position) }

            binding.voucherTitle.text = voucher.voucherCode
            binding.voucherDescription.text = voucher.campaignDescription

            // SUCCESS and ERROR look the same, and any other status leaves both views as the
            // previous bind of this holder left them.
            when (voucher.status) {
                Status.SUCCESS -> {
                    binding.applyVoucher.show()
                    binding.loading.hide()
                }
                Status.ERROR -> {
                    binding.applyVoucher.show()
                    binding.loading.hide()
                }
                Status.LOADING -> {
                    binding.applyVoucher.hide()
                    binding.loading.show()
                }
                else -> {
                }
            }

            // Vouchers cannot be applied outside checkout
            when (origin) {
                // This runs after the status branch, so for these origins it overrides a shown
                // apply button.
                VoucherInboxListFragment.Origin.ME,
                VoucherInboxListFragment.Origin.HOME -> binding.applyVoucher.setInvisible()
                else -> {
                }
            }
        }
    }

    /**
     * Callbacks for row taps and apply taps; onApplyClick gets the position for a later
     * modifyStatus call.
     */
    interface Listener {
        fun onVoucherClick(voucher: VoucherInbox)
        fun onApplyClick(voucher: VoucherInbox, position: Int)
    }

}
