/*
 * Three parcelable singleton delivery modes of a closed type, so any one fits in a Bundle.
 */
package app.auth.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TwoFaMode : Parcelable {

    @Parcelize
    object SmsMode : TwoFaMode()

    @Parcelize
    object VoiceMode : TwoFaMode()

    @Parcelize
    object EmailMode : TwoFaMode()
}
