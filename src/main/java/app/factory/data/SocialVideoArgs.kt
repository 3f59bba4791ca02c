/*
 * Groups the merchant, video config and post arguments needed to open a social video.
 */
package app.factory.data

data class SocialVideoArgs(val videoMerchantArgs: VideoMerchantArgs, val videoConfigArgs: VideoConfigArgs, val videoPostArgs: VideoPostArgs)
