/*
 * Describes one image folder: its labels, card type, image items and optional action.
 */
package imagefolder

import app.action.CardAction
import app.ui.model.ImageFolderCardType

data class ImageFolder(
        val folderName: String,
        val folderDescription: String,
        val folderType: ImageFolderCardType,
        val contents: List<ImageFolderItem> = emptyList(),
        val action: CardAction?,
        private var totalWeight:Int = 0
)
