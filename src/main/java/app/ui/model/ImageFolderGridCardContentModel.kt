/*
 * Data for one folder grid card, whose image list may be null, is mutable, and may hold null
 * entries.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class ImageFolderGridCardContentModel(
  val id: String,
  val title: String,
  val description: String,
  val type: ImageFolderCardType,
  val imageUrlList: MutableList<ImageUrl?>?,
  val action: CardAction,
)
