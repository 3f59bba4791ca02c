package imagefolder

import app.card.core.StatefulCard

class ImageFolderGridCard(
        private val cardId: String,
        private val sectionId: String?,
        private val content: ImageFolderGridCardData
) : StatefulCard {

    /**
     * The title is always this fixed type name, not folder data.
     */
    private val type = "IMAGE_FOLDER_GRID"

    override fun getTitle(): String {
        return type
    }

    override fun getSubtitle(): String {
        return cardId
    }

    override fun getActionUrl(): String? {
        return sectionId
    }

    override fun getState(): ImageFolderGridCardData {
        return content
    }

    override fun isDismissible(): Boolean {
        return super.isDismissible()
    }

    /**
     * The title is left out because it is the same for every instance; cardId, sectionId and
     * content decide equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFolderGridCard) return false

        if (getSubtitle() != other.getSubtitle()) return false
        if (getActionUrl() != other.getActionUrl()) return false
        if (getState() != other.getState()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = getSubtitle().hashCode()
        // A null sectionId adds zero, so a null sectionId still gives a stable hash.
        result = 31 * result + (getActionUrl()?.hashCode() ?: 0)
        result = 31 * result + getState().hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageFolderGridCard(cardId=${getSubtitle()}, sectionId=${getActionUrl()}, content=${getState()})"
    }
}
