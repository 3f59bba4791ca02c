/*
 * Describes a tappable image item in two variants that share an id, an image, optional
 * accessibility text and an action; only one variant also carries a title.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

/**
 * The class is sealed, so a when over it is exhaustive with just WithTitle and ImageOnly.
 */
sealed class ImageActionModel(
    open val id: String,
    open val imageUrl: ImageUrl,
    open val contentDescription: String?,
    open val action: CardAction
) {

    /**
     * Equality and copy also cover the title.
     */
    data class WithTitle(
        override val id: String,
        override val imageUrl: ImageUrl,
        override val contentDescription: String?,
        override val action: CardAction,
        val title: String
    ) : ImageActionModel(
        id = id,
        imageUrl = imageUrl,
        contentDescription = contentDescription,
        action = action
    )

    data class ImageOnly(
        override val id: String,
        override val imageUrl: ImageUrl,
        override val contentDescription: String?,
        override val action: CardAction
    ) : ImageActionModel(
        id = id,
        imageUrl = imageUrl,
        contentDescription = contentDescription,
        action = action
    )
}
