/*
 * Share screen model. text is its only mutable field, and screenSeenEvent and shareUrl may be
 * omitted because they have defaults.
 */
package app.provider4

import app.payment2.ImageUrl

data class CustomShareUiModel(
    val name: String,
    val imageUrl: ImageUrl?,
    val imageString: String?,
    var text: String,
    val description: String,
    val appsToShare: List<AppToShareItemModel>,
    val screenSeenEvent: ScreenSeenEventModel? = null,
    val shareUrl: String = ""
)
