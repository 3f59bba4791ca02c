// Stand-in for com.appboy.models.cards.TextAnnouncementCard (Braze/Appboy SDK text announcement card; the SDK is not served).
package com.appboy.models.cards

import com.appboy.enums.CardCategory
import java.util.EnumSet

/** A news feed card with a title and a description, read by the voucher and plan mappers. */
class TextAnnouncementCard(
    id: String,
    url: String?,
    created: Long,
    categories: EnumSet<CardCategory>,
    extras: Map<String, String>,
    val title: String,
    val description: String
) : Card(id, url, created, categories, extras)
