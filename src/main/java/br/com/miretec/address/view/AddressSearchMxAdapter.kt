/*
 * A RecyclerView adapter that lists address autocomplete predictions and passes the tapped
 * prediction to the listener. setData replaces the list and clearResults empties it, and both call
 * notifyDataSetChanged so the RecyclerView redraws every row. ViewHolder.bind styles each row by
 * the type shared across the adapter, and fills its text according to whether the prediction is an
 * empty one.
 */
package br.com.miretec.address.view

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.databinding.AddressSearchResultItemBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.webservice.response.address.AutocompletePredictionResponse

class AddressSearchMxAdapter(private val type: AdapterType,
                             val listener: (AutocompletePredictionResponse) -> Unit) : RecyclerView.Adapter<AddressSearchMxAdapter.ViewHolder>() {

    /**
     * Backing list, changed only through setData and clearResults.
     */
    private val addressList: ArrayList<AutocompletePredictionResponse> = ArrayList()

    enum class AdapterType {
        WITH_MAP, ALONE
    }

    inner class ViewHolder(val binding: AddressSearchResultItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(autocompletePrediction: AutocompletePredictionResponse) {
            // The click listener is set again on every bind, so a recycled row reports the
            // prediction it now shows rather than an earlier one.
            binding.root.setOnClickListener { listener.invoke(autocompletePrediction) }

            // ALONE gives a transparent background, black text and icon, and no divider. Any other
            // type keeps the layout's own styling.
            when (type) {
                AddressSearchMxAdapter.AdapterType.ALONE -> {
                    binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.transparent))
                    binding.searchPrimaryText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                    binding.searchSecondaryText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                    binding.searchIcon.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.black))
                    binding.divider.visibility = View.GONE
                }
                else -> {
                }
            }
            // An empty prediction shows the icon, a fixed label and the query in quotes, so a
            // query of abc displays as "abc".
            if (autocompletePrediction.isEmptyPrediction) {
                binding.searchIcon.show()
                binding.searchPrimaryText.show()
                binding.searchSecondaryText.show()
                binding.searchPrimaryText.setText(R.string.search_address_query_button)
                val query = "\"" + autocompletePrediction.query + "\""
                binding.searchSecondaryText.text = query
            } else {
                // A real prediction hides the icon, and a missing structuredFormatting or text
                // shows as an empty string.
                binding.searchIcon.hide()
                binding.searchPrimaryText.show()
                binding.searchSecondaryText.show()
                binding.searchPrimaryText.text = autocompletePrediction.structuredFormatting?.mainText ?: ""
                binding.searchSecondaryText.text = autocompletePrediction.structuredFormatting?.secondaryText
                        ?: ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AddressSearchResultItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount() = addressList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(addressList[position])
    }

    /**
     * The entries are copied into the adapter's own list, so later adding or removing items in
     * data does not change the rows.
     */
    fun setData(data: List<AutocompletePredictionResponse>) {
        addressList.clear()
        addressList.addAll(data)

        notifyDataSetChanged()
    }

    fun clearResults() {
        addressList.clear()

        notifyDataSetChanged()
    }

}
