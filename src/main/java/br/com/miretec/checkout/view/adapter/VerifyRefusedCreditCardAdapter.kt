/*
 * Shows informative messages as numbered steps in a RecyclerView, one row per message, with a path
 * line joining each step to the next. A null message list is treated as empty, and the same count
 * that RecyclerView uses also decides which row is the last step in bind.
 */
package br.com.miretec.checkout.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.databinding.VerifyRefusedCardListItemBinding
import br.com.miretec.splash.data.jsonconfigattributes.InformativeMessage
import br.com.miretec.toolkit.fromHtml
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class VerifyRefusedCreditCardAdapter(private val informativeMessages: List<InformativeMessage>?) : RecyclerView.Adapter<VerifyRefusedCreditCardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated against the parent without attaching, so the item layout's own width and
        // height params are applied.
        val binding = VerifyRefusedCardListItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * A null list gives zero rows, so nothing is bound and the get below is never reached.
     */
    override fun getItemCount() = informativeMessages?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        informativeMessages?.get(position)?.let { holder.bind(it) }
    }

    /**
     * Inner so that bind can read the adapter's itemCount when it checks for the last row.
     */
    inner class ViewHolder(val binding: VerifyRefusedCardListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * With three messages, position 2 equals itemCount - 1, so only the third row hides its
         * path line; the else branch shows it again when a recycled row is reused elsewhere.
         */
        fun bind(informativeMessage: InformativeMessage) {
            // The last step has no connecting line below it
            if (adapterPosition == itemCount - 1) {
                binding.pathLine.hide()
            } else {
                binding.pathLine.show()
            }

            binding.title.text = informativeMessage.title
            binding.description.text = informativeMessage.content.fromHtml()
            // Step numbers are 1-based, so position 0 is shown as "1".
            binding.path.text = (adapterPosition + 1).toString()
        }
    }
}
