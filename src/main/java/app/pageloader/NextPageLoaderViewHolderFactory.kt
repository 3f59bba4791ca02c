/*
 * Creates holders for next-page loader cards by inflating the loading layout and wrapping its
 * binding.
 */
package app.pageloader

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding.views.LoadingBinding

class NextPageLoaderViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        // With attachToRoot false, the parent is used only for layout parameters. The view comes
        // back unattached for the caller to add.
        val binding: LoadingBinding = LoadingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NextPageLoaderViewHolder(binding)
    }
}
