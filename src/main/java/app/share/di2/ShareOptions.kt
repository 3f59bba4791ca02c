/*
 * Maps a CustomShareParameter field by field into CustomShareArgs and converts the optional
 * screen-seen event. presentationName and shareUrl are not set here, so they stay empty.
 */
package app.share.di2

class ShareOptions {

    fun toArgs(from: CustomShareParameter): CustomShareArgs = with(from) {
        CustomShareArgs(
            name = name,
            merchantId = merchantId,
            imageUrl = imageUrl,
            imageString = imageString,
            text = text,
            description = description,
            screenSeenEvent = screenSeenEvent?.let { ScreenSeenEventArgs(it.mode, it.id) },
            blockList = blockList
        )
    }
}
