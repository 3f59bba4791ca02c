/*
 * Enumerates three splash asset slots: splash, profile image and driver image.
 */
package app.media.asset

enum class SplashAssetType {
    SPLASH, PROFILE_IMAGE, DRIVER_IMAGE
}
