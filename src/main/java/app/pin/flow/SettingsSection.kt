/*
 * Parcelable sealed set of two singleton sections; each overrides toString to return a short fixed
 * key instead of the default name.
 */
package app.pin.flow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SettingsSection : Parcelable {

    @Parcelize
    object SecuritySection : SettingsSection() {
        override fun toString() = "security"
    }

    @Parcelize
    object PersonalInfoSection : SettingsSection() {
        override fun toString() = "personalInfo"
    }
}
