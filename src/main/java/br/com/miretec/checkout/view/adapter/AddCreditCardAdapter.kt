/*
 * Shows a row of payment-card brand icons, one per entry of the given list. Each entry pairs a
 * code, which the image-loader use cases turn into an icon, with optional text that becomes that
 * icon's accessibility description. The item count is the list size, and each holder fills in its
 * icon and description on every bind.
 */
package br.com.miretec.checkout.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.databinding.OnlinePaymentOptionsItemBinding

class AddCreditCardAdapter(private val imageLoaderUseCases: ImageLoaderUseCases, private val brandInfoList: List<Pair<String, String?>>) : RecyclerView.Adapter<AddCreditCardAdapter.ViewHolder>() {
    override fun getItemCount() = brandInfoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OnlinePaymentOptionsItemBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(brandInfoList[position])
    }

    inner class ViewHolder(val binding: OnlinePaymentOptionsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(brandInfo: Pair<String, String?>) {
            imageLoaderUseCases
                .withImage(binding.paymentOptionIcon)
                .loadPaymentIconWithCode(brandInfo.first)

            // Setting this on every bind, including to null when the second value is null, stops a
            // recycled holder from keeping the previous brand's description.
            binding.paymentOptionIcon.contentDescription = brandInfo.second
        }
    }
}
