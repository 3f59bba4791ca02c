/*
 * Flattens an ImageFolderGridCardModel into one ImageFolderGridCard per content entry, in content
 * order, each carrying the model's id and the given section id.
 */
package app.nortalin.mapper

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.ImageFolderGridCardModel
import imagefolder.ImageFolder
import imagefolder.ImageFolderGridCard
import imagefolder.ImageFolderGridCardData
import imagefolder.ImageFolderItem

class ImageFolderGridSectionMapper() :
    CardModelMapper<ImageFolderGridCardModel> {
    override fun map(
        from: ImageFolderGridCardModel,
        sectionId: String?
    ): List<Card2> = from.content
        .mapIndexed { _, content ->
            ImageFolderGridCard(
                from.id,
                sectionId,
                ImageFolderGridCardData(
                    ImageFolder(
                        folderName = content.title,
                        folderDescription = content.description,
                        folderType = content.type,
                        contents = content.imageUrlList?.map {
                            // Each image URL, including the null padding slots, becomes its own
                            // ImageFolderItem. A null list is replaced by a single item with a
                            // null URL, so contents is never empty.
                            ImageFolderItem(
                                imgUrl = it
                            )
                        } ?: listOf(
                            ImageFolderItem(
                                imgUrl = null
                            )
                        ),
                        action = content.action
                    )
                )
            )
        }
}
