/*
 * Inflates the voucher-list card layout against the parent without attaching it, since the
 * RecyclerView does that, and wraps the binding in a VoucherListViewHolder.
 */
package app.discovery.voucherlist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.VoucherCardListBinding

class VoucherListViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            VoucherCardListBinding.inflate(inflater, parent, false)
        return VoucherListViewHolder(binding)
    }
}
