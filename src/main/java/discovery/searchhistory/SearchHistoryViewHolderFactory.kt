/*
 * Creates search history view holders by inflating TextImageBinding with the parent's context;
 * attachToParent is false, so attaching the view is left to the caller.
 */
package discovery.searchhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.TextImageBinding
import app.action.CardViewHolderFactory

class SearchHistoryViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): SearchHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TextImageBinding.inflate(inflater, parent, false)
        return SearchHistoryViewHolder(binding)
    }

}
