/*
 * A callable source that returns a Flow of cart item models.
 */
package checkout.items

import app.cart.ItemsModel
import kotlinx.coroutines.flow.Flow

interface StateProvider {
    operator fun invoke(): Flow<ItemsModel>
}
