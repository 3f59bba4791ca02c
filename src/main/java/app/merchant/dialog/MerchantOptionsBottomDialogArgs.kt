/*
 * Bundles everything a merchant options bottom dialog needs and flattens it into a Parcel so it
 * can be passed between Android components. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in exactly the same order, because a Parcel stores no field names; reordering either
 * side misreads every later value. Nullable fields use null-tolerant writes, and accessPoint uses
 * an explicit presence flag. equals, hashCode and toString are hand-written over all twelve
 * constructor properties.
 */
package app.merchant.dialog

import android.os.Parcel
import android.os.Parcelable
import tracking.accesspoint.ListAccessPoint
import app.bag.BagOrigin
import app.functions2.NoArgFunction
import app.menu.ListContext
import app.payment2.ImageUrl
import br.com.miretec.core.domain.model.analytics.TabOrigin
import java.io.Serializable

/**
 * blockPostReportAction is a callback that must also be Serializable, since writeToParcel casts it
 * to Serializable and that cast throws ClassCastException otherwise.
 */
class MerchantOptionsBottomDialogArgs(
        val merchantId: String,
        val merchantName: String,
        val isFollowing: Boolean,
        val restaurantOrigin: ListContext,
        val bagOrigin: BagOrigin,
        val tabOrigin: TabOrigin,
        val postId: String? = null,
        val message: String? = null,
        val imageUrl: ImageUrl?,
        val imageString: String?,
        val accessPoint: ListAccessPoint? = null,
        val blockPostReportAction: NoArgFunction<Unit>
) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.run {
                        writeString(merchantId)
                        writeString(merchantName)
                        // The Boolean is written as 1 or 0 through the private toInt extension,
                        // and reading treats any nonzero int as true.
                        writeInt(isFollowing.toInt())
                        writeSerializable(restaurantOrigin)
                        writeSerializable(bagOrigin)
                        // tabOrigin is written as its name string and rebuilt on read with
                        // TabOrigin.valueOf on that name.
                        writeString(tabOrigin.name)
                        writeString(postId)
                        writeString(message)
                        // writeValue stores a type tag with the value and accepts null, so the
                        // reader must pass a class loader that can load ImageUrl.
                        writeValue(imageUrl)
                        writeString(imageString)
                        // Presence flag: a null accessPoint writes only 0, and a set one writes 1
                        // followed by its name. The reader checks the int first and reads the
                        // string only when the int is nonzero.
                        if (accessPoint == null) writeInt(0) else {
                                writeInt(1)
                                writeString(accessPoint.name)
                        }
                        writeSerializable(blockPostReportAction as Serializable)
                }
        }

        companion object {
                @Suppress("UNCHECKED_CAST")
                @JvmField
                val CREATOR = object : Parcelable.Creator<MerchantOptionsBottomDialogArgs> {
                        override fun createFromParcel(parcel: Parcel) = MerchantOptionsBottomDialogArgs(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readSerializable() as ListContext,
                                parcel.readSerializable() as BagOrigin,
                                TabOrigin.valueOf(parcel.readString() as String),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readValue(MerchantOptionsBottomDialogArgs::class.java.classLoader) as ImageUrl?,
                                parcel.readString(),
                                parcel.run { if (readInt() == 0) null else ListAccessPoint.valueOf(readString() as String) },
                                parcel.readSerializable() as NoArgFunction<Unit>
                        )
                        // Builds the typed array the platform asks for when unparceling arrays of
                        // these args; every entry starts as null.
                        override fun newArray(size: Int) = arrayOfNulls<MerchantOptionsBottomDialogArgs>(size)
                }
        }

        private fun Int.toBoolean() = (this != 0)

        /**
         * Encodes true as 1 and false as 0, and is used both for the parcel and for hashCode.
         */
        private fun Boolean.toInt() = if (this) {
                1
        } else {
                0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MerchantOptionsBottomDialogArgs) return false

            if (merchantId != other.merchantId) return false
            if (merchantName != other.merchantName) return false
            if (isFollowing != other.isFollowing) return false
            if (restaurantOrigin != other.restaurantOrigin) return false
            if (bagOrigin != other.bagOrigin) return false
            if (tabOrigin != other.tabOrigin) return false
            if (postId != other.postId) return false
            if (message != other.message) return false
            if (imageUrl != other.imageUrl) return false
            if (imageString != other.imageString) return false
            if (accessPoint != other.accessPoint) return false
            if (blockPostReportAction != other.blockPostReportAction) return false

            return true
        }

        /**
         * Folds the twelve property hashes, multiplying by 31 at each step, in the same order as
         * equals. Nullable properties contribute 0 when null through Kotlin's Any?.hashCode, and
         * Int overflow wraps silently. Example: if merchantId hashes to 2 and merchantName to 5,
         * the result after two steps is 2*31+5 = 67.
         */
        override fun hashCode(): Int {
            var result: Int = merchantId.hashCode()
            result = result * 31 + merchantName.hashCode()
            result = result * 31 + isFollowing.toInt()
            result = result * 31 + restaurantOrigin.hashCode()
            result = result * 31 + bagOrigin.hashCode()
            result = result * 31 + tabOrigin.hashCode()
            result = result * 31 + postId.hashCode()
            result = result * 31 + message.hashCode()
            result = result * 31 + imageUrl.hashCode()
            result = result * 31 + imageString.hashCode()
            result = result * 31 + accessPoint.hashCode()
            return result * 31 + blockPostReportAction.hashCode()
        }

        override fun toString(): String {
            return "MerchantOptionsBottomDialogArgs(merchantId=$merchantId, merchantName=$merchantName, isFollowing=$isFollowing, restaurantOrigin=$restaurantOrigin, bagOrigin=$bagOrigin, tabOrigin=$tabOrigin, postId=$postId, message=$message, imageUrl=$imageUrl, imageString=$imageString, accessPoint=$accessPoint, blockPostReportAction=$blockPostReportAction)"
        }
}
