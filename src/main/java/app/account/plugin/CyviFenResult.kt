/*
 * Parcelable result model that carries a single Account.
 */
package app.account.plugin

import app.payment.base.ParcelableModel
import br.com.miretec.core.model.Account
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CyviFenResult(val account: Account) : ParcelableModel
