// Stand-in for com.appboy.models.cards.ShortNewsCard (Braze/Appboy SDK news feed card; the SDK is not served).
package com.appboy.models.cards

import com.appboy.enums.CardCategory
import java.util.EnumSet

/** A news feed card with a title, a description and an image. */
class ShortNewsCard(
    id: String,
    url: String?,
    created: Long,
    categories: EnumSet<CardCategory>,
    val title: String?,
    val description: String?,
    val imageUrl: String?
) : Card(id, url, created, categories)
