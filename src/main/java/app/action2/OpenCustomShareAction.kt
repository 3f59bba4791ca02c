/*
 * Card action bundling share data: name, merchant, link, images, descriptions and optional
 * screen-seen parameters.
 */
package app.action2

import app.action.CardAction
import share2.ShareBlock
import app.payment2.ImageUrl
import app.share.di2.ScreenSeenParameter

data class OpenCustomShareAction(
    val name: String,
    val merchantId: String,
    val link: String,
    val imageUrl: List<ImageUrl?>,
    val imageString: List<String?>,
    val description: List<String>,
    val screenSeen: List<ScreenSeenParameter>?,
    val blockList: List<ShareBlock> = emptyList(),
    val currentPosition: Int = 0,
) : CardAction {
    /**
     * Uses the default type constant, so actionType alone can't tell it apart from DefaultAction.
     */
    override val actionType: String
        get() = DefaultAction.ACTION_TYPE_DEFAULT
}
