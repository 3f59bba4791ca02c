/*
 * Lists search terms as rows with an icon and a label; ListAdapter diffs the string list with
 * SearchTermDiffCallback. A tap reports the term together with this adapter's searchMethod through
 * onCategoryClicked. searchMethod is fixed per adapter, so every row shares one icon: "historic"
 * gives the history icon and any other value gives the plain search icon.
 */
package app.groceries.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindingRootContext
import groceries.R
import app.grocery.layout.ImageLabelBinding

class SearchAdapter(
    private val listener: GroceriesSearchAdapter.Listener,
    private val searchMethod: String,
) : ListAdapter<String, SearchAdapter.BaseSearchViewHolder>(SearchTermDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSearchViewHolder {
        val binding = ImageLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseSearchViewHolder, position: Int) {
        holder.bindQuery(getItem(position))
    }

    abstract class BaseSearchViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bindQuery(query: String)
    }

    inner class SearchViewHolder(private val binding: ImageLabelBinding) : BaseSearchViewHolder(binding.root) {

        private fun onItemClick(adapter: SearchAdapter, query: String, v: View) {
            listener.onCategoryClicked(name = query, searchMethod = adapter.searchMethod)
        }

        override fun bindQuery(query: String) {
            binding.root.setOnClickListener { v -> onItemClick(this@SearchAdapter, query, v) }

            // Exact match only; for example "Historic" or "history" gets the plain search icon.
            when (searchMethod) {
                "historic" -> {
                    binding.imageView.background = ContextCompat.getDrawable(
                        binding.bindingRootContext,
                        R.drawable.search_history_icon,
                    )
                }
                else -> {
                    binding.imageView.background = ContextCompat.getDrawable(
                        binding.bindingRootContext,
                        R.drawable.search_icon,
                    )
                }
            }

            binding.textView.text = query
        }
    }
}
