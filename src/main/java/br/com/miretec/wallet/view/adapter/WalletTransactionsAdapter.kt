/*
 * Binds a list of wallet transactions to timeline rows in a RecyclerView. The adapter only creates
 * holders from the row binding and passes each holder its item plus whether it is the first or
 * last row. The holder formats the amount, title and date, and greys out and strikes through the
 * amount of refunded and failed transactions. It also hides the connecting timeline lines at the
 * two ends of the list.
 */
package br.com.miretec.wallet.view.adapter

import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.wallet.TransactionStatusType
import br.com.miretec.database.model.WalletTransactionModel
import br.com.miretec.databinding.WalletTransactionRowBinding
import br.com.miretec.toolkit.getContext
import br.com.miretec.toolkit.getResources
import br.com.miretec.toolkit.setVisibleOrGone
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale

class WalletTransactionsAdapter(val data: List<WalletTransactionModel>) : RecyclerView.Adapter<WalletTransactionsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val walletTransactionRowBinding = WalletTransactionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(walletTransactionRowBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For three items, position 0 gets isFirst true and position 2 gets isLast true; a
        // single-item list gets both.
        holder.bind(data[position], position == 0, position == itemCount - 1)
    }

    class ViewHolder(val binding: WalletTransactionRowBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once when the holder is created, before bind can grey the amount, so a recycled
         * holder can restore the original colors.
         */
        private val defaultAmountColors = binding.amount.textColors

        fun bind(transaction: WalletTransactionModel, isFirst: Boolean, isLast: Boolean) {
            val currency = Currency.getInstance(transaction.walletTransactionEntity.currency)
            // A new formatter is built on every bind; the month abbreviation follows the device's
            // default locale, with the literal de kept between day and month.
            val date = SimpleDateFormat("dd 'de' MMM - HH:mm", Locale.getDefault()).format(transaction.walletTransactionEntity.date)

            with(binding) {
                amount.text = Prices.format(transaction.walletTransactionEntity.amount, currency)
                title.text = transaction.walletTransactionEntity.identificationName

                when (transaction.walletTransactionEntity.status) {
                    TransactionStatusType.REFUNDED.value -> {
                        time.text = this@ViewHolder.getResources().getString(R.string.wallet_transaction_reversed, date)
                        strikeThroughAmount()
                    }
                    TransactionStatusType.FAILED.value -> {
                        time.text = this@ViewHolder.getResources().getString(R.string.wallet_transaction_canceled, date)
                        strikeThroughAmount()
                    }
                    else -> {
                        time.text = date
                        amount.setTextColor(defaultAmountColors)
                        amount.paintFlags = amount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }
                }

                // Hiding the upper segment on the first row and the lower one on the last keeps
                // the timeline from running past its ends.
                verticalUpperLine.setVisibleOrGone(!isFirst)
                verticalLine.setVisibleOrGone(!isLast)
            }
        }

        private fun strikeThroughAmount() {
            with(binding.amount) {
                setTextColor(ContextCompat.getColor(binding.getContext(), R.color.medium_grey))
                paintFlags = (paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            }
        }
    }
}
