/*
 * Shows a list of credit cards in a RecyclerView, one row per card. onCreateViewHolder inflates
 * the row binding, and onBindViewHolder passes the card at each position to ViewHolder.bind. bind
 * fills in a fixed card-validation title, shows the info icon, and writes a description built from
 * the card's brand and last digits. Tapping a row sends that card to the listener given to the
 * constructor.
 */
package br.com.miretec.me.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.databinding.ConfigurationListItemBinding
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.toolkit.resources
import br.com.miretec.toolkit.show

class CardValidationAdapter(
    private val creditCardList: List<CreditCard>,
    private val listener: (CreditCard) -> Unit
) : RecyclerView.Adapter<CardValidationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val configurationViewBinding = ConfigurationListItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(configurationViewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position comes from getItemCount, so it always falls inside creditCardList.
        holder.bind(creditCardList[position])
    }

    override fun getItemCount(): Int {
        return creditCardList.size
    }

    inner class ViewHolder(val binding: ConfigurationListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(creditCard: CreditCard) {
            // Every row gets the same title; only the description varies by card.
            binding.title.text = resources.getString(R.string.configuration_card_validation)
            binding.validationInfoIcon.show()
            binding.description.text =
                resources.getString(
                    R.string.checkout_payment_options_online_credit_card_description,
                    creditCard.legacyBrandName,
                    creditCard.number.takeLast(4)
                )
            binding.description.show()
            // Bound views get recycled, so the click listener is set again on each bind to capture
            // the card for this position.
            itemView.setOnClickListener {
                listener.invoke(creditCard)
            }
        }
    }

}
