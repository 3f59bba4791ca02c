package shareresources

import customshare.R

/**
 * Labels of the custom share sheet's app options, in the order of [ShareIcons].
 */
object ShareStrings {
    val defaultShare = R.string.share_option_default
    val facebook = R.string.share_option_facebook
    val instagram = R.string.share_option_instagram
    val messenger = R.string.share_option_messenger
    val more = R.string.share_option_more
    val twitter = R.string.share_option_twitter
    val whatsApp = R.string.share_option_whatsapp
}
