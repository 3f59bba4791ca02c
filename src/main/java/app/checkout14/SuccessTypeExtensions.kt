package app.checkout14

import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint

/**
 * The success screen this type shows, as the access point the next screen is opened from.
 */
fun SuccessType.toAccessPoint(): AccessPoint = when (this) {
    SuccessType.DEFAULT -> AccessPoint.SUCCESS_SCREEN
    SuccessType.QR_CODE_DELIVERY -> AccessPoint.SUCCESS_SCREEN_DELIVERY
}
