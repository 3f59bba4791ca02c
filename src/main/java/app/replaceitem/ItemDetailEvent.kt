/*
 * Defines the two events a screen sends, each carrying the ItemDetailArgs to act on.
 */
package app.replaceitem

import app.order.detail4.ItemDetailArgs

sealed class ItemDetailEvent {

    data class Initialize(val itemDetailArgs: ItemDetailArgs) : ItemDetailEvent()
    data class ChooseItemButtonClick(val itemDetailArgs: ItemDetailArgs) : ItemDetailEvent()

}
