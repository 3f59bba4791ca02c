/*
 * Parcelable loyalty goal that holds its reward and screen attributes. Its dates stay strings, and
 * its counts such as maxUses and repeat are Ints.
 */
package loyalty

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Goal(
    val id: String,
    val code: String,
    val description: String,
    val daysToExpire: Int,
    val maxUses: Int,
    val repeat: Int,
    val validFrom: String,
    val expirationDate: String,
    val enabled: Boolean,
    val merchantId: String,
    val reward: Reward,
    val screenAttributes: ScreenAttributes,
) : Parcelable
