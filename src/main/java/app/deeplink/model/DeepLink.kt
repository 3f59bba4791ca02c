/*
 * Defines DeepLink link types as subclasses of one sealed Parcelable class, so a link can be
 * written into a Parcel and rebuilt from it. Each subclass holds a UtmParams and any fields of its
 * own. The hand-written subclasses write utm first and then their fields, and their CREATOR
 * companion reads UtmParams.CREATOR.createFromParcel first and then the same fields in the same
 * order. The subclasses marked @Parcelize get that code from the Kotlin plugin instead. A Parcel
 * is a flat stream with no field names, so each write order and its matching read order form a
 * contract: adding, removing or reordering a field means changing both sides together.
 */
package app.deeplink.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import deeplink.DeeplinkAccessPoint
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, the compiler knows its subclasses, so a when over a DeepLink can be
 * exhaustive. The base class declares no property, and each subclass declares its own utm. Code
 * that needs the UtmParams of an arbitrary DeepLink must therefore match on the concrete subclass
 * first.
 */
sealed class DeepLink : Parcelable {

    /**
     * Carries nothing but its UtmParams, so its parcel holds only what UtmParams writes. It is a
     * plain class rather than a data class, so two instances built from equal utm values are still
     * unequal under ==.
     */
    class DeepLinkUtmOnlyA(val utm: UtmParams) : DeepLink() {
        /**
         * Returning 0 tells the Parcelable machinery that this object flags no special contents
         * such as file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * The whole layout is delegated to UtmParams, so createFromParcel must consume exactly
         * what UtmParams writes and nothing more, or later reads in an enclosing parcel would
         * start at the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static field called CREATOR on
         * DeepLinkUtmOnlyA, which is the field the Parcelable machinery looks up to rebuild the
         * object; giving the companion another name would break unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyA> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyA {
                // Reads UtmParams from the parcel's current position, which matches only because
                // writeToParcel put utm first and nothing before it.
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyA(utm)
            }

            /**
             * Required by the Parcelable.Creator contract: it returns an array of the requested
             * size whose slots all start as null.
             */
            override fun newArray(size: Int): Array<DeepLinkUtmOnlyA?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes exactly the same bytes as DeepLinkUtmOnlyA, so which of the two comes back depends
     * only on which CREATOR reads the parcel.
     */
    class DeepLinkUtmOnlyB(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyB> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyB {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyB(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyB?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class, so equals, hashCode and copy cover all five properties, including
     * partnerSharedLink, which is compared by content. The parcel layout is utm, restaurantUuid,
     * isTakeAway as an int, isLanviTo as an int, then the optional map block.
     */
    data class DeepLinkRestaurant(
        val utm: UtmParams,
        val restaurantUuid: String,
        val isTakeAway: Boolean,
        val isLanviTo: Boolean,
        val partnerSharedLink: Map<String, String>?
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        /**
         * Booleans go out through writeInt as 1 or 0, and the reader treats any nonzero int as
         * true; for example isTakeAway = true and isLanviTo = false write 1 then 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(restaurantUuid)
            parcel.writeInt(if (isTakeAway) 1 else 0)
            parcel.writeInt(if (isLanviTo) 1 else 0)
            // Presence flag, then the entry count followed by key/value pairs
            if (partnerSharedLink == null) {
                // A null map writes only this single 0 and no count, so the reader must test the
                // flag before it tries to read a count.
                parcel.writeInt(0)
            } else {
                // An empty map still writes flag 1 and count 0, so it comes back as an empty map
                // and not as null. For example, mapOf("a" to "1") writes 1, 1, "a", "1", and
                // emptyMap() writes 1, 0.
                parcel.writeInt(1)
                parcel.writeInt(partnerSharedLink.size)
                // Entries go out in the map's iteration order. Keys in a Map are unique, so when
                // the reader puts these pairs back, no entry read from this parcel overwrites
                // another.
                partnerSharedLink.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkRestaurant> {
            /**
             * Reads in the exact order writeToParcel wrote: UtmParams, restaurantUuid, the two
             * flag ints, then the map block. Reordering any line here without the matching write
             * shifts every later read.
             */
            override fun createFromParcel(parcel: Parcel): DeepLinkRestaurant {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                // Casting to String throws if readString returns null. A value written from this
                // non-null property never reads back as null unless the read position has drifted
                // from the write order.
                val restaurantUuid = parcel.readString() as String
                val isTakeAway = parcel.readInt() != 0
                // The second int is isLanviTo; any nonzero value counts as true, mirroring the 1/0
                // written above.
                val isLanviTo = parcel.readInt() != 0
                // A flag of 0 means the map was null. Any other value means the next int is the
                // entry count, followed by that many key/value string pairs.
                val partnerSharedLink =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // buildMap keeps insertion order, so entries come back in the order they
                        // were written. The map it returns is read-only, so it cannot be changed
                        // after construction.
                        buildMap<String, String> {
                            // repeat runs exactly the stored count of times, reading one pair each
                            // time; a count of 0 gives the empty map described above.
                            repeat(parcel.readInt()) {
                                // Kotlin evaluates arguments left to right, so the first
                                // readString becomes the key and the second the value, which
                                // matches the key-then-value write order. A null key or value
                                // makes the cast throw.
                                put(
                                    parcel.readString() as String,
                                    parcel.readString() as String
                                )
                            }
                        }
                    }

                // Arguments are passed by position, so their order must match the constructor:
                // utm, restaurantUuid, isTakeAway, isLanviTo, partnerSharedLink.
                return DeepLinkRestaurant(utm, restaurantUuid, isTakeAway, isLanviTo, partnerSharedLink)
            }

            override fun newArray(size: Int): Array<DeepLinkRestaurant?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class like DeepLinkRestaurant, but keyed by restaurantSlug and without the two flags.
     * The layout is utm, restaurantSlug, then the same optional map block: presence flag, count,
     * then key/value pairs.
     */
    data class DeepLinkRestaurantFromUrl(
        val utm: UtmParams,
        val restaurantSlug: String,
        val partnerSharedLink: Map<String, String>?
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(restaurantSlug)
            // Uses the same null-versus-empty encoding as DeepLinkRestaurant: null writes a lone
            // 0, and an empty map writes 1 followed by a count of 0.
            if (partnerSharedLink == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(partnerSharedLink.size)
                partnerSharedLink.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkRestaurantFromUrl> {
            /**
             * Reads UtmParams, then the slug, then the map block, mirroring writeToParcel step for
             * step.
             */
            override fun createFromParcel(parcel: Parcel): DeepLinkRestaurantFromUrl {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val restaurantSlug = parcel.readString() as String
                val partnerSharedLink =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        buildMap<String, String> {
                            // Reads exactly as many key/value pairs as the stored count, key
                            // first, so a map of two entries consumes four strings after the
                            // count.
                            repeat(parcel.readInt()) {
                                put(
                                    parcel.readString() as String,
                                    parcel.readString() as String
                                )
                            }
                        }
                    }
                return DeepLinkRestaurantFromUrl(utm, restaurantSlug, partnerSharedLink)
            }

            override fun newArray(size: Int): Array<DeepLinkRestaurantFromUrl?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class whose layout is utm, restaurantUuid, dishCode, then the optional
     * partnerSharedLink block with its presence flag, count and pairs.
     */
    data class DeepLinkDish(
        val utm: UtmParams,
        val restaurantUuid: String,
        val dishCode: String,
        val partnerSharedLink: Map<String, String>?
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        /**
         * Writes restaurantUuid before dishCode; both are plain strings, so swapping these two
         * writes would not fail on reading but would silently exchange the values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(restaurantUuid)
            parcel.writeString(dishCode)
            if (partnerSharedLink == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(partnerSharedLink.size)
                partnerSharedLink.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkDish> {
            override fun createFromParcel(parcel: Parcel): DeepLinkDish {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val restaurantUuid = parcel.readString() as String
                // This second string is what writeToParcel wrote from dishCode. Whatever the local
                // is called, it is passed by position into the dishCode parameter.
                val dishUuid = parcel.readString() as String
                val partnerSharedLink =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        buildMap<String, String> {
                            repeat(parcel.readInt()) {
                                put(
                                    parcel.readString() as String,
                                    parcel.readString() as String
                                )
                            }
                        }
                    }
                // The positional order here is utm, restaurantUuid, dish code, map, which matches
                // the constructor and the write order.
                return DeepLinkDish(utm, restaurantUuid, dishUuid, partnerSharedLink)
            }

            override fun newArray(size: Int): Array<DeepLinkDish?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm followed by the identify string. Both sides treat the string as non-null,
     * so reading it back goes through a cast that throws on null.
     */
    class DeepLinkIdentify(val utm: UtmParams, val identify: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            // This is the only field after utm, so the reader reads exactly one string once
            // UtmParams has been consumed.
            parcel.writeString(identify)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkIdentify> {
            override fun createFromParcel(parcel: Parcel): DeepLinkIdentify {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val identify = parcel.readString() as String
                return DeepLinkIdentify(utm, identify)
            }

            override fun newArray(size: Int): Array<DeepLinkIdentify?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the same bytes as DeepLinkIdentify, so the two differ only in type; which one is
     * rebuilt depends on the CREATOR that reads the parcel.
     */
    class DeepLinkIdentifyLegacy(val utm: UtmParams, val identify: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(identify)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkIdentifyLegacy> {
            override fun createFromParcel(parcel: Parcel): DeepLinkIdentifyLegacy {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val identify = parcel.readString() as String
                return DeepLinkIdentifyLegacy(utm, identify)
            }

            override fun newArray(size: Int): Array<DeepLinkIdentifyLegacy?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class whose layout is utm, discoveryId, then the optional partnerSharedLink block;
     * equality compares the map by content.
     */
    data class DeepLinkDiscoveryDetail(
        val utm: UtmParams,
        val discoveryId: String,
        val partnerSharedLink: Map<String, String>?
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(discoveryId)
            // Null writes only the 0 flag; an empty map writes 1 then a count of 0, so the reader
            // can tell the two apart.
            if (partnerSharedLink == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(partnerSharedLink.size)
                partnerSharedLink.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkDiscoveryDetail> {
            override fun createFromParcel(parcel: Parcel): DeepLinkDiscoveryDetail {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val discoveryId = parcel.readString() as String
                // Restores null when the flag is 0; otherwise it reads the count and that many
                // key-then-value pairs into an insertion-ordered map.
                val partnerSharedLink =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        buildMap<String, String> {
                            repeat(parcel.readInt()) {
                                put(
                                    parcel.readString() as String,
                                    parcel.readString() as String
                                )
                            }
                        }
                    }
                return DeepLinkDiscoveryDetail(utm, discoveryId, partnerSharedLink)
            }

            override fun newArray(size: Int): Array<DeepLinkDiscoveryDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm then discoveryId, with the same bytes as DeepLinkDiscoveryList; only the
     * CREATOR used tells them apart.
     */
    class DeepLinkDiscovery(val utm: UtmParams, val discoveryId: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(discoveryId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkDiscovery> {
            override fun createFromParcel(parcel: Parcel): DeepLinkDiscovery {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val discoveryId = parcel.readString() as String
                return DeepLinkDiscovery(utm, discoveryId)
            }

            override fun newArray(size: Int): Array<DeepLinkDiscovery?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Identical in layout to DeepLinkDiscovery and, unlike DeepLinkDiscoveryDetail, carries no
     * partnerSharedLink block, so its reader reads no flag after the id.
     */
    class DeepLinkDiscoveryList(val utm: UtmParams, val discoveryId: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(discoveryId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkDiscoveryList> {
            override fun createFromParcel(parcel: Parcel): DeepLinkDiscoveryList {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val discoveryId = parcel.readString() as String
                return DeepLinkDiscoveryList(utm, discoveryId)
            }

            override fun newArray(size: Int): Array<DeepLinkDiscoveryList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm then the voucher string, which is non-null on both sides.
     */
    class DeepLinkVoucher(val utm: UtmParams, val voucher: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(voucher)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkVoucher> {
            override fun createFromParcel(parcel: Parcel): DeepLinkVoucher {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                // Throws on a null string, which would mean the parcel was not written by this
                // class's writeToParcel at this position.
                val voucher = parcel.readString() as String
                return DeepLinkVoucher(utm, voucher)
            }

            override fun newArray(size: Int): Array<DeepLinkVoucher?> {
                return arrayOfNulls(size)
            }
        }
    }

    class DeepLinkUtmOnlyC(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyC> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyC {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyC(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyC?> {
                return arrayOfNulls(size)
            }
        }
    }

    class DeepLinkUtmOnlyD(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyD> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyD {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyD(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyD?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * paymentOptionCode is nullable. writeString and readString carry null through on their own,
     * so unlike the map fields no separate presence flag is written.
     */
    class DeepLinkPaymentOption(val utm: UtmParams, val paymentOptionCode: String?) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            // A null code is written as Parcel's null string marker rather than as an empty
            // string.
            parcel.writeString(paymentOptionCode)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkPaymentOption> {
            override fun createFromParcel(parcel: Parcel): DeepLinkPaymentOption {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                // There is no cast here, so a null written above comes back as null instead of
                // throwing.
                val paymentOptionCode = parcel.readString()
                return DeepLinkPaymentOption(utm, paymentOptionCode)
            }

            override fun newArray(size: Int): Array<DeepLinkPaymentOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm, requestId, isNewChat as an int, then two nullable strings, cesReviewType
     * before cesReviewTitle. It is a plain class, so equality is by identity.
     */
    class DeepLinkCesReview(
        val utm: UtmParams,
        val requestId: String,
        val isNewChat: Boolean,
        val cesReviewType: String?,
        val cesReviewTitle: String?,
    ) : DeepLink() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(requestId)
            // Writes 1 for true and 0 for false; the reader maps any nonzero value back to true.
            parcel.writeInt(if (isNewChat) 1 else 0)
            parcel.writeString(cesReviewType)
            // cesReviewTitle is written last; because both trailing strings are nullable, swapping
            // their order on either side would not throw but would swap the two values.
            parcel.writeString(cesReviewTitle)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkCesReview> {
            override fun createFromParcel(parcel: Parcel): DeepLinkCesReview {
                // Named arguments are evaluated in the order they appear at the call site, not in
                // parameter order. These lines therefore read the parcel top to bottom and must
                // stay in the same order as the writes above.
                return DeepLinkCesReview(
                    utm = UtmParams.CREATOR.createFromParcel(parcel),
                    requestId = parcel.readString() as String,
                    isNewChat = parcel.readInt() != 0,
                    cesReviewType = parcel.readString(),
                    cesReviewTitle = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeepLinkCesReview?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Another type carrying only utm; its bytes match every other utm-only hand-written subclass
     * here.
     */
    class DeepLinkUtmOnlyE(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyE> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyE {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyE(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyE?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm, the required variantName, then the nullable pageId, which round-trips as
     * null through writeString and readString.
     */
    class DeepLinkVariant(val utm: UtmParams, val variantName: String, val pageId: String?) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(variantName)
            parcel.writeString(pageId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkVariant> {
            override fun createFromParcel(parcel: Parcel): DeepLinkVariant {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val variantName = parcel.readString() as String
                // Read without a cast, so a pageId that was null when written stays null.
                val pageId = parcel.readString()
                return DeepLinkVariant(utm, variantName, pageId)
            }

            override fun newArray(size: Int): Array<DeepLinkVariant?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm, key, then authCode, both required strings. Swapping the two reads would
     * not fail, because both are strings, but would exchange key and authCode.
     */
    class DeepLinkAuthCode(val utm: UtmParams, val key: String, val authCode: String) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(key)
            parcel.writeString(authCode)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkAuthCode> {
            override fun createFromParcel(parcel: Parcel): DeepLinkAuthCode {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val key = parcel.readString() as String
                // Read second, matching authCode's position after key in writeToParcel.
                val authCode = parcel.readString() as String
                return DeepLinkAuthCode(utm, key, authCode)
            }

            override fun newArray(size: Int): Array<DeepLinkAuthCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm then orderUuid, a required string.
     */
    class DeepLinkOrder(val utm: UtmParams, val orderUuid: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(orderUuid)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkOrder> {
            override fun createFromParcel(parcel: Parcel): DeepLinkOrder {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val orderUuid = parcel.readString() as String
                return DeepLinkOrder(utm, orderUuid)
            }

            override fun newArray(size: Int): Array<DeepLinkOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * uri may be null, and writeParcelable and readParcelable handle null themselves, so this
     * class writes no separate presence flag.
     */
    class DeepLinkUri(val utm: UtmParams, val uri: Uri?) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            // writeParcelable records the object's class name before its contents, which
            // readParcelable uses to find the matching creator. A null uri writes only a null
            // marker.
            parcel.writeParcelable(uri, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUri> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUri {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                // The class loader of DeepLinkUri is used to resolve the class named in the
                // parcel. A null marker yields null, which the nullable uri property accepts.
                val uri: Uri? = parcel.readParcelable(DeepLinkUri::class.java.classLoader)
                return DeepLinkUri(utm, uri)
            }

            override fun newArray(size: Int): Array<DeepLinkUri?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The origin enum goes into the parcel as its constant name, such as HOME_SHORTCUT, not as its
     * originName, such as shortcut. Renaming a constant changes both what is written and what
     * valueOf accepts.
     */
    class DeepLinkOrigin(val utm: UtmParams, val origin: Origin) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            // name is the Kotlin constant identifier; originName is not used for parcelling at
            // all.
            parcel.writeString(origin.name)
        }

        /**
         * originName is a separate string from the constant name. For HOME_SHORTCUT the two differ
         * ("shortcut" versus "HOME_SHORTCUT"), so code that maps link text to an Origin cannot
         * rely on valueOf.
         */
        enum class Origin(val originName: String) {
            DEEPLINK("deeplink"),
            EXTERNAL_SHORTCUT("external_shortcut"),
            HOME_SHORTCUT("shortcut")
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkOrigin> {
            override fun createFromParcel(parcel: Parcel): DeepLinkOrigin {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                // valueOf throws IllegalArgumentException when the string matches no constant
                // name. For example "HOME_SHORTCUT" succeeds but "shortcut" would throw, and a
                // null string fails at the cast before valueOf runs.
                val origin = Origin.valueOf(parcel.readString() as String)
                return DeepLinkOrigin(utm, origin)
            }

            override fun newArray(size: Int): Array<DeepLinkOrigin?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm then qrCodeContent as one required string.
     */
    class DeepLinkQrCode(val utm: UtmParams, val qrCodeContent: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(qrCodeContent)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkQrCode> {
            override fun createFromParcel(parcel: Parcel): DeepLinkQrCode {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val qrCodeContent = parcel.readString() as String
                return DeepLinkQrCode(utm, qrCodeContent)
            }

            override fun newArray(size: Int): Array<DeepLinkQrCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The feature is parcelled by constant name, so the featureName strings such as "wallet" never
     * appear in the parcel.
     */
    class DeepLinkFeature(val utm: UtmParams, val feature: Feature) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            // Writes "WALLET" or "UNKNOWN", whichever constant name applies.
            parcel.writeString(feature.name)
        }

        /**
         * UNKNOWN is an ordinary constant that round-trips like WALLET. It is not a fallback for
         * unrecognised names during unparcelling, because valueOf throws instead.
         */
        enum class Feature(val featureName: String) {
            WALLET("wallet"),
            UNKNOWN("unknown")
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkFeature> {
            override fun createFromParcel(parcel: Parcel): DeepLinkFeature {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                // valueOf is case-sensitive and matches constant names only, so "wallet" would
                // throw while "WALLET" returns Feature.WALLET.
                val feature = Feature.valueOf(parcel.readString() as String)
                return DeepLinkFeature(utm, feature)
            }

            override fun newArray(size: Int): Array<DeepLinkFeature?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only utm, with the same bytes as the other utm-only hand-written subclasses.
     */
    class DeepLinkUtmOnlyF(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyF> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyF {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyF(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyF?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * mgmCode is nullable and round-trips null through writeString and readString without a flag.
     */
    class DeepLinkMgm(val utm: UtmParams, val mgmCode: String?) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(mgmCode)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkMgm> {
            override fun createFromParcel(parcel: Parcel): DeepLinkMgm {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val mgmCode = parcel.readString()
                return DeepLinkMgm(utm, mgmCode)
            }

            override fun newArray(size: Int): Array<DeepLinkMgm?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm, campaignId, then label, both nullable. Because both are nullable strings,
     * reading them in the wrong order would not throw; it would silently exchange the values.
     */
    class DeepLinkCampaign(
        val utm: UtmParams,
        val campaignId: String?,
        val label: String?
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(campaignId)
            parcel.writeString(label)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkCampaign> {
            override fun createFromParcel(parcel: Parcel): DeepLinkCampaign {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                // Read first, matching campaignId being written before label.
                val campaignId = parcel.readString()
                val label = parcel.readString()
                return DeepLinkCampaign(utm, campaignId, label)
            }

            override fun newArray(size: Int): Array<DeepLinkCampaign?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only utm; parcel contents are whatever UtmParams writes.
     */
    class DeepLinkUtmOnlyG(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyG> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyG {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyG(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyG?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm then employeeId, a required string.
     */
    class DeepLinkEmployee(val utm: UtmParams, val employeeId: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(employeeId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkEmployee> {
            override fun createFromParcel(parcel: Parcel): DeepLinkEmployee {
                // Positional arguments are evaluated left to right, so UtmParams is read before
                // the employeeId string, matching the write order even without a separate local.
                return DeepLinkEmployee(
                    UtmParams.CREATOR.createFromParcel(parcel),
                    parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<DeepLinkEmployee?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm then walletId, the same bytes as DeepLinkWalletAlt; only the CREATOR used
     * decides which type is rebuilt.
     */
    class DeepLinkWallet(val utm: UtmParams, val walletId: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(walletId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkWallet> {
            override fun createFromParcel(parcel: Parcel): DeepLinkWallet {
                // Argument evaluation runs left to right, so UtmParams is consumed before walletId
                // is read.
                return DeepLinkWallet(
                    UtmParams.CREATOR.createFromParcel(parcel),
                    parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<DeepLinkWallet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as DeepLinkWallet: utm then a required walletId string.
     */
    class DeepLinkWalletAlt(val utm: UtmParams, val walletId: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(walletId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkWalletAlt> {
            override fun createFromParcel(parcel: Parcel): DeepLinkWalletAlt {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                // utm is already read into its val above, so this readString picks up walletId
                // from the next position.
                return DeepLinkWalletAlt(utm, parcel.readString() as String)
            }

            override fun newArray(size: Int): Array<DeepLinkWalletAlt?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm, orderId, merchantId, then phoneNumber, all required strings. Their read
     * order in createFromParcel must match this write order, because a swap would exchange values
     * without any error.
     */
    class DeepLinkOrderDetail(
        val utm: UtmParams,
        val orderId: String,
        val merchantId: String,
        val phoneNumber: String
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(orderId)
            parcel.writeString(merchantId)
            parcel.writeString(phoneNumber)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkOrderDetail> {
            override fun createFromParcel(parcel: Parcel): DeepLinkOrderDetail {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val orderId = parcel.readString() as String
                val merchantId = parcel.readString() as String
                // Read last, matching phoneNumber's position after merchantId in writeToParcel.
                val phoneNumber = parcel.readString() as String
                return DeepLinkOrderDetail(utm, orderId, merchantId, phoneNumber)
            }

            override fun newArray(size: Int): Array<DeepLinkOrderDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only utm; it is indistinguishable in the parcel from the other utm-only hand-written
     * types.
     */
    class DeepLinkUtmOnlyH(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyH> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyH {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyH(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyH?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only utm, so reading it consumes exactly what UtmParams writes.
     */
    class DeepLinkUtmOnlyI(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyI> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyI {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyI(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyI?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only utm and writes nothing after it.
     */
    class DeepLinkUtmOnlyJ(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyJ> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyJ {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyJ(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyJ?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm followed by deeplinkAccessPoint written with writeParcelable, so the
     * parcel also holds that object's class name and whatever its own writeToParcel emits.
     */
    class DeepLinkAccess(val utm: UtmParams, val deeplinkAccessPoint: DeeplinkAccessPoint) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            // Passes the same flags through, so the nested object is written under the same write
            // conditions as this link.
            parcel.writeParcelable(deeplinkAccessPoint, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkAccess> {
            override fun createFromParcel(parcel: Parcel): DeepLinkAccess {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                // The !! turns a null from readParcelable into a NullPointerException. A value
                // written from the non-null property reads back non-null as long as
                // DeepLinkAccess's class loader can resolve DeeplinkAccessPoint.
                return DeepLinkAccess(
                    utm,
                    parcel.readParcelable<DeeplinkAccessPoint>(DeepLinkAccess::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<DeepLinkAccess?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same bytes as DeepLinkAccess; the two differ only in type and in which CREATOR rebuilds
     * them.
     */
    class DeepLinkAccessSecondary(val utm: UtmParams, val deeplinkAccessPoint: DeeplinkAccessPoint) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeParcelable(deeplinkAccessPoint, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkAccessSecondary> {
            override fun createFromParcel(parcel: Parcel): DeepLinkAccessSecondary {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                // Uses this class's own class loader to resolve the nested DeeplinkAccessPoint,
                // and !! rejects a null result.
                return DeepLinkAccessSecondary(
                    utm,
                    parcel.readParcelable<DeeplinkAccessPoint>(DeepLinkAccessSecondary::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<DeepLinkAccessSecondary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm, campaignId as a required string, then deeplinkAccessPoint through
     * writeParcelable with its class name.
     */
    class DeepLinkCampaignAccess(
        val utm: UtmParams,
        val campaignId: String,
        val deeplinkAccessPoint: DeeplinkAccessPoint
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(campaignId)
            parcel.writeParcelable(deeplinkAccessPoint, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkCampaignAccess> {
            override fun createFromParcel(parcel: Parcel): DeepLinkCampaignAccess {
                // The named arguments read top to bottom: UtmParams, then campaignId, then the
                // nested parcelable, which is the same order writeToParcel used.
                return DeepLinkCampaignAccess(
                    utm = UtmParams.CREATOR.createFromParcel(parcel),
                    campaignId = parcel.readString() as String,
                    deeplinkAccessPoint =
                        parcel.readParcelable<DeeplinkAccessPoint>(DeepLinkCampaignAccess::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<DeepLinkCampaignAccess?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as DeepLinkCampaignAccess: utm, campaignId, then the nested access point.
     */
    class DeepLinkCampaignAccessAlt(
        val utm: UtmParams,
        val campaignId: String,
        val deeplinkAccessPoint: DeeplinkAccessPoint
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(campaignId)
            parcel.writeParcelable(deeplinkAccessPoint, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkCampaignAccessAlt> {
            override fun createFromParcel(parcel: Parcel): DeepLinkCampaignAccessAlt {
                // Reads in write order: UtmParams, the campaignId string, then the access point,
                // which !! requires to be non-null.
                return DeepLinkCampaignAccessAlt(
                    utm = UtmParams.CREATOR.createFromParcel(parcel),
                    campaignId = parcel.readString() as String,
                    deeplinkAccessPoint =
                        parcel.readParcelable<DeeplinkAccessPoint>(DeepLinkCampaignAccessAlt::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<DeepLinkCampaignAccessAlt?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only utm.
     */
    class DeepLinkUtmOnlyK(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyK> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyK {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyK(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyK?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only utm, so its createFromParcel reads nothing past UtmParams.
     */
    class DeepLinkUtmOnlyL(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyL> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyL {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyL(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyL?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only utm.
     */
    class DeepLinkUtmOnlyM(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyM> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyM {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyM(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyM?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only utm.
     */
    class DeepLinkUtmOnlyN(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyN> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyN {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyN(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyN?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only utm.
     */
    class DeepLinkUtmOnlyO(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyO> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyO {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyO(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only utm; its CREATOR rebuilds it from UtmParams alone.
     */
    class DeepLinkUtmOnlyP(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyP> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyP {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyP(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyP?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm then path, a required string.
     */
    class DeepLinkPath(val utm: UtmParams, val path: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(path)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkPath> {
            override fun createFromParcel(parcel: Parcel): DeepLinkPath {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                // Throws on a null string, which writeToParcel never writes for this non-null
                // property.
                val path = parcel.readString() as String
                return DeepLinkPath(utm, path)
            }

            override fun newArray(size: Int): Array<DeepLinkPath?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Suppress("UNUSED")
    class DeepLinkUtmOnlyQ(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyQ> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyQ {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyQ(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyQ?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm then four nullable strings in this order: marketplace, wsloja, office,
     * payment. Since all four are nullable strings, a reordering on one side only would shuffle
     * the values silently instead of failing.
     */
    @Suppress("UNUSED")
    class DeepLinkCustomBaseUrls(
        val utm: UtmParams,
        val marketplaceCustomBaseUrl: String?,
        val wslojaCustomBaseUrl: String?,
        val officeCustomBaseUrl: String?,
        val paymentCustomBaseUrl: String?
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            // Each null base URL is written as Parcel's null string marker and read back as null.
            parcel.writeString(marketplaceCustomBaseUrl)
            parcel.writeString(wslojaCustomBaseUrl)
            parcel.writeString(officeCustomBaseUrl)
            parcel.writeString(paymentCustomBaseUrl)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkCustomBaseUrls> {
            override fun createFromParcel(parcel: Parcel): DeepLinkCustomBaseUrls {
                // The named arguments are evaluated in the order shown, so the four reads follow
                // the four writes one for one.
                return DeepLinkCustomBaseUrls(
                    utm = UtmParams.CREATOR.createFromParcel(parcel),
                    marketplaceCustomBaseUrl = parcel.readString(),
                    wslojaCustomBaseUrl = parcel.readString(),
                    officeCustomBaseUrl = parcel.readString(),
                    paymentCustomBaseUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeepLinkCustomBaseUrls?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class, so two links with equal utm and hash compare equal. The layout is utm then the
     * required hash string.
     */
    data class DeepLinkIxnoZa(val utm: UtmParams, val hash: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(hash)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkIxnoZa> {
            override fun createFromParcel(parcel: Parcel): DeepLinkIxnoZa {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val hash = parcel.readString() as String
                return DeepLinkIxnoZa(utm, hash)
            }

            override fun newArray(size: Int): Array<DeepLinkIxnoZa?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm, orderUuid, then patchId, both required.
     */
    class DeepLinkElriLio(
        val utm: UtmParams,
        val orderUuid: String,
        val patchId: String
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(orderUuid)
            parcel.writeString(patchId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkElriLio> {
            override fun createFromParcel(parcel: Parcel): DeepLinkElriLio {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val orderUuid = parcel.readString() as String
                // Read after orderUuid, matching the write order.
                val patchId = parcel.readString() as String
                return DeepLinkElriLio(utm, orderUuid, patchId)
            }

            override fun newArray(size: Int): Array<DeepLinkElriLio?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm, pageUrl, then isModal as an int: 1 for true and 0 for false, with any
     * nonzero value read back as true.
     */
    class DeepLinkPage(
        val utm: UtmParams,
        val pageUrl: String,
        val isModal: Boolean
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(pageUrl)
            // For example, a modal page writes 1 here, and createFromParcel turns it back into
            // true.
            parcel.writeInt(if (isModal) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkPage> {
            override fun createFromParcel(parcel: Parcel): DeepLinkPage {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val pageUrl = parcel.readString() as String
                val isModal = parcel.readInt() != 0
                return DeepLinkPage(utm, pageUrl, isModal)
            }

            override fun newArray(size: Int): Array<DeepLinkPage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * favoriteId is nullable and round-trips null through writeString and readString, so no
     * presence flag precedes it.
     */
    class DeepLinkFavorite(val utm: UtmParams, val favoriteId: String?) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(favoriteId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkFavorite> {
            override fun createFromParcel(parcel: Parcel): DeepLinkFavorite {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val favoriteId = parcel.readString()
                return DeepLinkFavorite(utm, favoriteId)
            }

            override fun newArray(size: Int): Array<DeepLinkFavorite?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm, the nullable anchorPostId, then tab written by constant name. A null
     * anchor does not change the position of the tab string that follows.
     */
    class DeepLinkFeed(
        val utm: UtmParams,
        val anchorPostId: String?,
        val tab: FeedTab
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(anchorPostId)
            // Writes "FEED_EXPLORE" or "FEED_FOLLOWING", not the tabType values "EXPLORE" or
            // "FOLLOWING".
            parcel.writeString(tab.name)
        }

        /**
         * tabType differs from the constant name for both tabs, so a tabType string passed to
         * valueOf would throw; parcelling only ever uses the name.
         */
        enum class FeedTab(val tabType: String) {
            FEED_EXPLORE("EXPLORE"),
            FEED_FOLLOWING("FOLLOWING")
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkFeed> {
            override fun createFromParcel(parcel: Parcel): DeepLinkFeed {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val anchorPostId = parcel.readString()
                // valueOf throws IllegalArgumentException for any string other than the two
                // constant names, and the cast throws first if the string is null.
                val tab = FeedTab.valueOf(parcel.readString() as String)
                return DeepLinkFeed(utm, anchorPostId, tab)
            }

            override fun newArray(size: Int): Array<DeepLinkFeed?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class holding only utm, so two instances are equal exactly when their UtmParams are
     * equal under UtmParams.equals.
     */
    data class DeepLinkClubProfile(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkClubProfile> {
            override fun createFromParcel(parcel: Parcel): DeepLinkClubProfile {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkClubProfile(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkClubProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A plain class holding only utm, so equality is by identity, unlike the data-class types with
     * the same layout.
     */
    class DeepLinkUtmOnlyR2(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyR2> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyR2 {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyR2(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyR2?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class holding only utm; value equality rests entirely on UtmParams.
     */
    data class DeepLinkUserArea(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUserArea> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUserArea {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUserArea(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUserArea?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class holding only utm; it parcels as nothing but UtmParams.
     */
    data class DeepLinkContactDetails(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkContactDetails> {
            override fun createFromParcel(parcel: Parcel): DeepLinkContactDetails {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkContactDetails(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkContactDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class whose layout is utm, title, postId, then merchantId, all required strings read
     * back with casts that throw on null.
     */
    data class DeepLinkPostDetails(
        val utm: UtmParams,
        val title: String,
        val postId: String,
        val merchantId: String
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(title)
            parcel.writeString(postId)
            parcel.writeString(merchantId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkPostDetails> {
            override fun createFromParcel(parcel: Parcel): DeepLinkPostDetails {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val title = parcel.readString() as String
                val postId = parcel.readString() as String
                val merchantId = parcel.readString() as String
                // The positional order title, postId, merchantId matches both the constructor and
                // the write order.
                return DeepLinkPostDetails(utm, title, postId, merchantId)
            }

            override fun newArray(size: Int): Array<DeepLinkPostDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class whose layout is utm, name, then authorId, both required.
     */
    data class DeepLinkFeedProfile(val utm: UtmParams, val name: String, val authorId: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(name)
            parcel.writeString(authorId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkFeedProfile> {
            override fun createFromParcel(parcel: Parcel): DeepLinkFeedProfile {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val name = parcel.readString() as String
                val authorId = parcel.readString() as String
                return DeepLinkFeedProfile(utm, name, authorId)
            }

            override fun newArray(size: Int): Array<DeepLinkFeedProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm then the required url string.
     */
    class DeepLinkUrl(val utm: UtmParams, val url: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUrl> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUrl {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val url = parcel.readString() as String
                return DeepLinkUrl(utm, url)
            }

            override fun newArray(size: Int): Array<DeepLinkUrl?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class whose only field after utm is the nullable cardNumber, which round-trips null
     * without a flag.
     */
    data class DeepLinkMidaTia(
        val utm: UtmParams,
        val cardNumber: String?
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(cardNumber)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkMidaTia> {
            override fun createFromParcel(parcel: Parcel): DeepLinkMidaTia {
                // cardNumber is read without a cast, so a null written by writeToParcel stays
                // null.
                return DeepLinkMidaTia(
                    utm = UtmParams.CREATOR.createFromParcel(parcel),
                    cardNumber = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeepLinkMidaTia?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm, accessPoint, then destinationPath, both nullable. Because they are
     * nullable strings, the order is the only thing keeping them apart in the parcel.
     */
    class DeepLinkAccessDestination(
        val utm: UtmParams,
        val accessPoint: String?,
        val destinationPath: String?
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(accessPoint)
            parcel.writeString(destinationPath)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkAccessDestination> {
            override fun createFromParcel(parcel: Parcel): DeepLinkAccessDestination {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val accessPoint = parcel.readString()
                // Read second, matching destinationPath's write after accessPoint.
                val destinationPath = parcel.readString()
                return DeepLinkAccessDestination(utm, accessPoint, destinationPath)
            }

            override fun newArray(size: Int): Array<DeepLinkAccessDestination?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm then the nullable accessPoint string; unlike DeepLinkAccess it stores the
     * access point as plain text rather than as a DeeplinkAccessPoint.
     */
    class DeepLinkAccessOnly(val utm: UtmParams, val accessPoint: String?) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(accessPoint)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkAccessOnly> {
            override fun createFromParcel(parcel: Parcel): DeepLinkAccessOnly {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val accessPoint = parcel.readString()
                return DeepLinkAccessOnly(utm, accessPoint)
            }

            override fun newArray(size: Int): Array<DeepLinkAccessOnly?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only utm.
     */
    class DeepLinkUtmOnlyT(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyT> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyT {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                return DeepLinkUtmOnlyT(utm)
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyT?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is utm then variantName only. Unlike DeepLinkVariant, it reads no trailing
     * pageId, so the two are not interchangeable at the parcel level.
     */
    class DeepLinkVariantOnly(val utm: UtmParams, val variantName: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(variantName)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkVariantOnly> {
            override fun createFromParcel(parcel: Parcel): DeepLinkVariantOnly {
                val utm = UtmParams.CREATOR.createFromParcel(parcel)
                val variantName = parcel.readString() as String
                return DeepLinkVariantOnly(utm, variantName)
            }

            override fun newArray(size: Int): Array<DeepLinkVariantOnly?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class whose layout is utm, merchantUuid, itemCode, then the nullable groupId; the
     * first two are read with casts that throw on null.
     */
    data class DeepLinkSocialBuyingCatalogItem(
        val utm: UtmParams,
        val merchantUuid: String,
        val itemCode: String,
        val groupId: String?
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(merchantUuid)
            parcel.writeString(itemCode)
            parcel.writeString(groupId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkSocialBuyingCatalogItem> {
            override fun createFromParcel(parcel: Parcel): DeepLinkSocialBuyingCatalogItem {
                // The named arguments are evaluated top to bottom, so the reads follow the write
                // order exactly.
                return DeepLinkSocialBuyingCatalogItem(
                    utm = UtmParams.CREATOR.createFromParcel(parcel),
                    merchantUuid = parcel.readString() as String,
                    itemCode = parcel.readString() as String,
                    groupId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeepLinkSocialBuyingCatalogItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Suppress("UNUSED")
    class DeepLinkUtmOnlyU(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyU> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyU {
                return DeepLinkUtmOnlyU(
                    utm = UtmParams.CREATOR.createFromParcel(parcel)
                )
            }

            /**
             * Expression-bodied form of the same Creator requirement: an array of the requested
             * size filled with null.
             */
            override fun newArray(size: Int): Array<DeepLinkUtmOnlyU?> = arrayOfNulls(size)
        }
    }

    /**
     * A data class whose layout is utm, the required url, the nullable title, then three booleans
     * as ints in the order isImmersive, isModal, hasToolbar.
     */
    data class DeepLinkAlive(
        val utm: UtmParams,
        val url: String,
        val title: String?,
        val isImmersive: Boolean,
        val isModal: Boolean,
        val hasToolbar: Boolean
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(url)
            parcel.writeString(title)
            // For example, a non-immersive modal page with a toolbar writes 0, 1, 1 in these three
            // ints.
            parcel.writeInt(if (isImmersive) 1 else 0)
            parcel.writeInt(if (isModal) 1 else 0)
            parcel.writeInt(if (hasToolbar) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkAlive> {
            override fun createFromParcel(parcel: Parcel): DeepLinkAlive {
                // Named arguments are evaluated in the order written, so the three int reads must
                // stay in the same sequence as the three writes, or the flags would swap silently.
                return DeepLinkAlive(
                    utm = UtmParams.CREATOR.createFromParcel(parcel),
                    url = parcel.readString() as String,
                    title = parcel.readString(),
                    isImmersive = parcel.readInt() != 0,
                    isModal = parcel.readInt() != 0,
                    hasToolbar = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DeepLinkAlive?> = arrayOfNulls(size)
        }
    }

    /**
     * A data class holding only utm.
     */
    data class DeepLinkAddressList(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkAddressList> {
            override fun createFromParcel(parcel: Parcel): DeepLinkAddressList {
                return DeepLinkAddressList(
                    utm = UtmParams.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DeepLinkAddressList?> = arrayOfNulls(size)
        }
    }

    /**
     * A data class whose layout is utm, hash, then traceParent, both required strings.
     */
    data class DeepLinkBenefitsAccountLinking(
        val utm: UtmParams,
        val hash: String,
        val traceParent: String,
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(hash)
            parcel.writeString(traceParent)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkBenefitsAccountLinking> {
            override fun createFromParcel(parcel: Parcel): DeepLinkBenefitsAccountLinking {
                // Reads hash before traceParent, mirroring writeToParcel; swapping them would not
                // fail but would exchange the values.
                return DeepLinkBenefitsAccountLinking(
                    utm = UtmParams.CREATOR.createFromParcel(parcel),
                    hash = parcel.readString() as String,
                    traceParent = parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<DeepLinkBenefitsAccountLinking?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class whose layout is utm then the required merchantId.
     */
    data class DeepLinkGroceriesFendeMex(val utm: UtmParams, val merchantId: String) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(merchantId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkGroceriesFendeMex> {
            override fun createFromParcel(parcel: Parcel): DeepLinkGroceriesFendeMex {
                return DeepLinkGroceriesFendeMex(
                    utm = UtmParams.CREATOR.createFromParcel(parcel),
                    merchantId = parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<DeepLinkGroceriesFendeMex?> = arrayOfNulls(size)
        }
    }

    /**
     * A data class whose layout is utm, listId, then pageId, both required, unlike the nullable
     * fields of DeepLinkGroceriesApplyShoppingList.
     */
    data class DeepLinkGroceriesShoppingListComparator(
        val utm: UtmParams,
        val listId: String,
        val pageId: String
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(listId)
            parcel.writeString(pageId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkGroceriesShoppingListComparator> {
            override fun createFromParcel(parcel: Parcel): DeepLinkGroceriesShoppingListComparator {
                // The casts throw if either string reads back null, which would mean the parcel
                // position does not match this layout.
                return DeepLinkGroceriesShoppingListComparator(
                    utm = UtmParams.CREATOR.createFromParcel(parcel),
                    listId = parcel.readString() as String,
                    pageId = parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<DeepLinkGroceriesShoppingListComparator?> = arrayOfNulls(size)
        }
    }

    /**
     * A data class whose layout is utm, listId, then merchantId, both nullable, so each can
     * round-trip as null.
     */
    data class DeepLinkGroceriesApplyShoppingList(
        val utm: UtmParams,
        val listId: String?,
        val merchantId: String?
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(listId)
            parcel.writeString(merchantId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkGroceriesApplyShoppingList> {
            override fun createFromParcel(parcel: Parcel): DeepLinkGroceriesApplyShoppingList {
                // Read without casts, so null values written above stay null, in the order listId
                // then merchantId.
                return DeepLinkGroceriesApplyShoppingList(
                    utm = UtmParams.CREATOR.createFromParcel(parcel),
                    listId = parcel.readString(),
                    merchantId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeepLinkGroceriesApplyShoppingList?> = arrayOfNulls(size)
        }
    }

    /**
     * Carries only utm.
     */
    class DeepLinkUtmOnlyS2(val utm: UtmParams) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkUtmOnlyS2> {
            override fun createFromParcel(parcel: Parcel): DeepLinkUtmOnlyS2 {
                return DeepLinkUtmOnlyS2(
                    utm = UtmParams.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DeepLinkUtmOnlyS2?> = arrayOfNulls(size)
        }
    }

    /**
     * A data class whose layout is utm then four nullable strings: listName, merchantId, items,
     * userId. Any one can be null without shifting the others, since each null still occupies its
     * own slot.
     */
    data class DeepLinkGroceriesShareShoppingList(
        val utm: UtmParams,
        val listName: String?,
        val merchantId: String?,
        val items: String?,
        val userId: String?
    ) : DeepLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            utm.writeToParcel(parcel, flags)
            parcel.writeString(listName)
            parcel.writeString(merchantId)
            parcel.writeString(items)
            parcel.writeString(userId)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkGroceriesShareShoppingList> {
            override fun createFromParcel(parcel: Parcel): DeepLinkGroceriesShareShoppingList {
                // The named arguments read the four strings in write order; reordering only one
                // side would exchange values without an error.
                return DeepLinkGroceriesShareShoppingList(
                    utm = UtmParams.CREATOR.createFromParcel(parcel),
                    listName = parcel.readString(),
                    merchantId = parcel.readString(),
                    items = parcel.readString(),
                    userId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeepLinkGroceriesShareShoppingList?> = arrayOfNulls(size)
        }
    }

    // Links that carry only their UtmParams, one per screen the resolvers of app.deeplink7 name.
    @Parcelize
    class DeepLinkAccount(val utm: UtmParams) : DeepLink()

    @Parcelize
    class DeepLinkAccountDataCopy(val utm: UtmParams) : DeepLink()

    /**
     * It is a plain class, so equality is by identity even though its layout comes from generated
     * code.
     */
    @Parcelize
    class DeepLinkBag(val utm: UtmParams) : DeepLink()

    @Parcelize
    class DeepLinkCredentials(val utm: UtmParams) : DeepLink()

    @Parcelize
    class DeepLinkDrone(val utm: UtmParams) : DeepLink()

    @Parcelize
    class DeepLinkHelp(val utm: UtmParams) : DeepLink()

    @Parcelize
    class DeepLinkInbox(val utm: UtmParams) : DeepLink()

    /**
     * Holds only utm; it carries no flag like DeepLinkRestaurant's isLanviTo.
     */
    @Parcelize
    class DeepLinkLanviTo(val utm: UtmParams) : DeepLink()

    @Parcelize
    class DeepLinkLogin(val utm: UtmParams) : DeepLink()

    @Parcelize
    class DeepLinkLoyalty(val utm: UtmParams) : DeepLink()

    /**
     * Holds only utm. It is a separate type from DeepLinkMgm, which additionally parcels a
     * nullable code.
     */
    @Parcelize
    class DeepLinkMemberGetMember(val utm: UtmParams) : DeepLink()

    @Parcelize
    class DeepLinkNotificationSettings(val utm: UtmParams) : DeepLink()

    @Parcelize
    class DeepLinkPersonalizeCard(val utm: UtmParams) : DeepLink()

    @Parcelize
    class DeepLinkPhoneRevalidation(val utm: UtmParams) : DeepLink()

    @Parcelize
    class DeepLinkStalker(val utm: UtmParams) : DeepLink()

    @Parcelize
    class DeepLinkWellaRia(val utm: UtmParams) : DeepLink()

    /** A gift card to redeem; the card number is empty when the link has none. */
    @Parcelize
    class DeepLinkRedeemGiftCard(val utm: UtmParams, val cardNumber: String) : DeepLink()
}
