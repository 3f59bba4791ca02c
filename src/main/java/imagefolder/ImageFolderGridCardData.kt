/*
 * Card payload holding one folder; two payloads are equal exactly when their folders are equal
 * under ImageFolder's data-class equality.
 */
package imagefolder

import app.card.core.CardData

class ImageFolderGridCardData(val folder: ImageFolder) : CardData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFolderGridCardData) return false

        if (folder != other.folder) return false

        return true
    }

    override fun hashCode(): Int {
        return folder.hashCode()
    }

    override fun toString(): String {
        return "ImageFolderGridCardData(folder=$folder)"
    }
}
