/*
 * Parcelable result carrying an edited card alias and its token id.
 */
package app.payment.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditCardAliasResult(val alias: String, val ifoodTokenId: String) : Parcelable
