package shareresources

import customshare.R

/**
 * Icons of the custom share sheet's app options, one per destination.
 */
object ShareIcons {
    val defaultShare = R.drawable.share_default_icon
    val facebook = R.drawable.share_facebook_icon
    val instagram = R.drawable.share_instagram_icon
    val messenger = R.drawable.share_messenger_icon
    val more = R.drawable.ic_share_more
    val twitter = R.drawable.share_twitter_icon
    val whatsApp = R.drawable.share_whatsapp_icon
}
