/*
 * Holds a share request as callers supply it. ShareOptions copies it into the parcelable
 * CustomShareArgs before the dialog opens.
 */
package app.share.di2

import app.payment2.ImageUrl
import share2.ShareBlock

data class CustomShareParameter(
    val name: String,
    val merchantId: String,
    val imageUrl: ImageUrl?,
    val imageString: String?,
    val text: String,
    val description: String,
    /** @see ScreenSeenParameter */
    val screenSeenEvent: ScreenSeenParameter?,
    val blockList: List<ShareBlock>
)
