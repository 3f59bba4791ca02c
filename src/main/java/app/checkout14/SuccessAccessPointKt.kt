/*
 * Maps each SuccessType to an AccessPoint; the exhaustive when needs a branch for any new type.
 */
package app.checkout14

import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint

internal fun SuccessType.successAccessPointValue(): AccessPoint =
    when (this) {
        SuccessType.DEFAULT -> AccessPoint.SUCCESS_SCREEN
        SuccessType.QR_CODE_DELIVERY -> AccessPoint.SUCCESS_SCREEN_DELIVERY
    }
