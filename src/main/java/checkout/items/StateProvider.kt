package checkout.items

import app.cart.ItemsModel
import kotlinx.coroutines.flow.m0_2

interface StateProvider {
    /**
     * Declared as an operator so callers can write provider() to get the items stream.
     */
    operator fun invoke(): m0_2<ItemsModel>
}
