// Stand-in for com.appboy.models.cards.Card (Braze/Appboy SDK content card base class; the SDK is not served).
package com.appboy.models.cards

import com.appboy.enums.CardCategory
import java.util.EnumSet

/**
 * Base type of a content card: its id, link, creation time in seconds, categories and key-value
 * extras; most callers only hold and pass it on.
 */
abstract class Card(
    val id: String,
    val url: String?,
    val created: Long,
    private val categories: EnumSet<CardCategory>,
    val extras: Map<String, String> = emptyMap()
) {
    /** Whether the user has read the card. */
    var isRead: Boolean = false

    fun isInCategorySet(categories: EnumSet<CardCategory>): Boolean =
        this.categories.any { it in categories }
}
