/*
 * Offers email domain completions as the user types. The filter keeps the domains that start with
 * the text after the last "@". Each row, and the value getItem returns, is the local part of the
 * current input joined to "@domain". setCurrentInput must receive the latest text so that rows and
 * picked items carry the right local part.
 */
package app.forms

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.ui.applyBoldSpan

class EmailSuggestionAdapter(
    context: Context,
    suggestionDomains: ArrayList<String>,
) : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, suggestionDomains) {

    /**
     * Full copy of the domains. The adapter's own list is the constructor list, which
     * publishResults clears and refills, so filtering always starts from this copy.
     */
    private val allSuggestions = arrayListOf<String>()
    private val filter = SuggestionFilter()
    private val prefixRegex = Regex(".*@")
    private val suffixRegex = Regex("@.*")
    private var currentInput: String = ""

    init {
        allSuggestions.addAll(suggestionDomains)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        view.findViewById<TextView>(android.R.id.text1).text =
            highlightSuggestion(toDomainSuggestion(position))
        return view
    }

    private fun highlightSuggestion(emailSuffix: String) =
        currentInput.replace(suffixRegex, "").plus(emailSuffix).applyBoldSpan(emailSuffix)

    /**
     * Reads super.getItem because this class's getItem calls back into this method and would
     * recurse.
     */
    private fun toDomainSuggestion(position: Int) = "@${super.getItem(position)}"

    override fun getItem(position: Int) = highlightSuggestion(toDomainSuggestion(position)).toString()

    fun setCurrentInput(emailInput: String) {
        currentInput = emailInput
    }

    override fun getFilter(): Filter = filter

    inner class SuggestionFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply {
                // Non-null text without "@" returns empty results, so the list is invalidated.
                // Null text keeps every domain because the prefix becomes empty.
                if (constraint != null && !prefixRegex.containsMatchIn(constraint)) return@apply

                val filteredList = ArrayList<String>()
                val prefixText = constraint?.replace(prefixRegex, "").orEmpty()
                allSuggestions.forEach { domain ->
                    if (domain.startsWith(prefix = prefixText, ignoreCase = true)) {
                        filteredList.add(domain)
                    }
                }
                values = filteredList
                count = filteredList.size
            }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results?.count ?: 0 > 0) {
                clear()
                (results?.values as? ArrayList<String>)?.let { addAll(it) }
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
