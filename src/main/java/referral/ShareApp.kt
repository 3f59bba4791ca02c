/*
 * Lists share targets, each pairing a drawable resource id from DrawableResIds with an Android
 * package name.
 */
package referral

import androidx.annotation.DrawableRes
import app.mgm.DrawableResIds

enum class ShareApp(@DrawableRes val icon: Int, val appPackage: String) {
    WHATSAPP(DrawableResIds.iconQuaternaryId, "com.whatsapp"),
    FACEBOOK(DrawableResIds.iconPrimaryId, "com.facebook.katana"),
    MESSENGER(DrawableResIds.iconSecondaryId, "com.facebook.orca")
}
