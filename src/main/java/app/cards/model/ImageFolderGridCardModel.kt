/*
 * Holds a grid of ImageFolderGridCardContentModel entries with no header or description, reporting
 * the CardType name as label and the entry count as position2.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.ImageFolderGridCardContentModel

class ImageFolderGridCardModel(
    override val id: String,
    val content: List<ImageFolderGridCardContentModel>
) : ItemSummary {
    private val type = CardType.ImageFolderGrid.typeName
    override val label get() = type
    override val position2 = content.size
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFolderGridCardModel) return false
        if (id != other.id) return false
        if (content != other.content) return false
        return true
    }
    /**
     * For example, an id hash of 3 and a content hash of 10 give 3*31+10=103. Equal lists give
     * equal hashes, which matches equals.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + content.hashCode()
    override fun toString(): String = "ImageFolderGridCardModel(id=$id, content=$content)"
}
