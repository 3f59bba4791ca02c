/*
 * Parcelable setting for one form field: whether it is visible, with an optional label.
 */
package app.address2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressInputConfig(
    val inputField: AddressField,
    val isVisible: Boolean,
    val label: String? = null
) : Parcelable
