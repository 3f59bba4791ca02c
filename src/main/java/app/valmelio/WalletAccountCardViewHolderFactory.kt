/*
 * Inflates RecyclerBinding2 without attaching it to the parent, as RecyclerView requires, and
 * wraps it in a WalletAccountCardViewHolder.
 */
package app.valmelio

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.ui.binding5.RecyclerBinding2

class WalletAccountCardViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding =
            RecyclerBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletAccountCardViewHolder(binding)
    }

}
