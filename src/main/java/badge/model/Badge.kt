package badge.model

import app.bag.AppDestination

/**
 * A badge with its quantity and type.
 *
 * @property quantity The number of items.
 * @property type The destination associated with this badge.
 */
data class Badge(
    val quantity: Int,
    val type: AppDestination
)
