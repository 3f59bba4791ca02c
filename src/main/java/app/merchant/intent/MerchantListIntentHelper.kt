/*
 * Carries a merchant-list result between screens as one Parcelable extra under a fixed key.
 * putResult packs the four values and getResult reads them back.
 */
package app.merchant.intent

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

object MerchantListIntentHelper {

    private const val KEY_INTENT_RESULT = "KEY_INTENT_RESULT"

    /**
     * A null intent is skipped and nothing is stored.
     */
    fun putResult(intent: Intent?, restaurantUuid: String, listName: String?, isMarketMerchant: Boolean, shouldOpenBag: Boolean) {
        intent?.putExtra(KEY_INTENT_RESULT, IntentResult(
                restaurantUuid,
                listName,
                isMarketMerchant,
                shouldOpenBag
        ))
    }

    /**
     * Returns null when data is null or holds no extra under the key.
     */
    fun getResult(data: Intent?): IntentResult? {
        return data?.getParcelableExtra(KEY_INTENT_RESULT)
    }

    data class IntentResult(
        val restaurantUuid: String,
        val listName: String?,
        val isMarketMerchant: Boolean,
        val shouldOpenBag: Boolean
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IntentResult> {
                // Fields are read in the order writeToParcel writes them. The !! throws if the
                // stored uuid is null, and any nonzero int reads as true.
                override fun createFromParcel(parcel: Parcel) =
                        IntentResult(
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readInt() != 0,
                                parcel.readInt() != 0
                        )

                override fun newArray(size: Int): Array<IntentResult?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The write order must match createFromParcel, since the parcel has no field names.
         * Booleans are stored as 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(restaurantUuid)
            parcel.writeString(listName)
            parcel.writeInt(if (isMarketMerchant) 1 else 0)
            parcel.writeInt(if (shouldOpenBag) 1 else 0)
        }
    }
}
