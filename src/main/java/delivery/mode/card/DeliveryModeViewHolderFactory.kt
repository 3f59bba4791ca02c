/*
 * Creates a DeliveryModeViewHolder by inflating MenuGroceriesBinding with the parent's context;
 * attachToParent is false, so the view is not added to parent here.
 */
package delivery.mode.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.MenuGroceriesBinding

internal class DeliveryModeViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        return DeliveryModeViewHolder(
            MenuGroceriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
