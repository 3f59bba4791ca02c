package app.defaults

import android.view.LayoutInflater
import android.view.ViewGroup
import app.card.ui.BaseCardViewHolder
import app.card.ui.BaseCardViewHolderFactory
import app.databinding2.TextDividerBinding

class CardViewHolderFactory : BaseCardViewHolderFactory {

    override fun create(parent: ViewGroup): BaseCardViewHolder {
        val view =

            TextDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(view)
    }
}
