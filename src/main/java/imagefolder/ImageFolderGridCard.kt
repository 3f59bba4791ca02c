/*
 * Wraps one image folder as a stateful card. The card id, section id and folder data become the
 * card's subtitle, action URL and state, and the title is fixed to the type constant. Equality and
 * hashing use those three values.
 */
package imagefolder

import app.card.core.StatefulCard

class ImageFolderGridCard(
        private val cardId: String,
        private val sectionId: String?,
        private val content: ImageFolderGridCardData
) : StatefulCard {

    private val type = "IMAGE_FOLDER_GRID"

    override val title: String get() {
        return type
    }

    override val subtitle: String get() {
        return cardId
    }

    override val actionUrl: String? get() {
        return sectionId
    }

    override val state: ImageFolderGridCardData get() {
        return content
    }

    override val isDismissible: Boolean get() {
        return super.isDismissible
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFolderGridCard) return false

        // Title is left out because it is the same constant for every instance.
        if (subtitle != other.subtitle) return false
        if (actionUrl != other.actionUrl) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subtitle.hashCode()
        // A null section id adds 0 to the hash.
        result = 31 * result + (actionUrl?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageFolderGridCard(cardId=${subtitle}, sectionId=${actionUrl}, content=${state})"
    }
}
