/*
 * Models a restaurant record that travels between Android components as a Parcelable, using
 * hand-written parcel code instead of generated code. Helper methods read the free-form string
 * `config` map and the `tags` list to get limits and flags, and they sort the average price into a
 * 1–5 rating. `writeToParcel` and `CREATOR.createFromParcel` must handle the fields in exactly the
 * same order. Each nullable scalar or nested object is preceded by an int presence marker, 0 for
 * absent and 1 for present. The secondary constructor builds a placeholder that holds only the
 * identity, the name and an optional market tag.
 */
package br.com.miretec.database.entity.restaurant

import android.os.Parcel
import android.os.Parcelable
import br.com.miretec.database.entity.address.EmbeddedAddress
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.parcelableCreator

private const val DEFAULT_MAX_LENGTH = 140
private const val IFOOD_GOURMET_TAG = "IFOOD_GOURMET"
private const val MARKET_TAG = "MARKET"
private const val MAX_ITEMS_PER_ORDER = "maxItemsPerOrder"
private const val MULTI_SELLING_OPTIONS_ITEMS = "MULTI_SELLING_OPTIONS_ITEMS"
private const val OBSERVATION_KEY = "itemObservation"

/**
 * Only negates `isClosed`, so the result depends on whatever set that flag; no opening hours are
 * checked here.
 */
fun RestaurantEntity.isOpen(): Boolean = !isClosed


/**
 * The fields get no validation on construction. Any change to this list must be mirrored in both
 * `writeToParcel` and `createFromParcel`, or every later field will be read out of position.
 */
data class RestaurantEntity(
    val uuid: String,
    val name: String,
    val logoUrl: String?,
    val headerUrl: String?,
    val description: String?,
    val acceptOnlinePayment: Boolean?,
    val phoneIf: String?,
    val address: EmbeddedAddress?,
    val deliveryTime: Int?,
    val distance: Double?,
    val avgPrice: Int?,
    val evaluationAverage: Float?,
    val evaluationCount: Int?,
    val supportsIFoodTrackingDelivery: Boolean?,
    val supportsOwnTraceableDelivery: Boolean?,
    val hasMultiSellingOptionsItems: Boolean?,
    val deliveryFeeInfo: DeliveryFeeInfo?,
    val isNew: Boolean,
    val isClosed: Boolean,
    val localization: Localization,
    val mainFoodType: MainFoodType?,
    val config: Map<String, String>,
    val minimumPrice: BigDecimal?,
    val supportsOwnDelivery: Boolean,
    val supportsScheduledDelivery: Boolean,
    val supportsTakeAway: Boolean,
    val takeAwayTime: Int?,
    val tags: List<String>,
    val slug: String? = null,
    val isSuperRestaurant: Boolean = false,
    val isAvailableOnAddress: Boolean = true,
    val isSchedulingAvailable: Boolean,
    val features: List<String>? = null,
    val merchantType: String? = null,
    val metadata: MerchantMetadataEntity? = null,
    val documents: MerchantDocuments?,
    val isFavorite: Boolean = false,
    val context: ContextSetupEntity?
) : Parcelable {

    /**
     * Fills every optional field with null, false or empty. `localization` captures the device's
     * default locale and time zone at the moment of construction. Passing `isMarket = true` adds
     * the "MARKET" tag, so `isMarket()` then returns true.
     */
    constructor(restaurantUuid: String, restaurantName: String, isMarket: Boolean) : this(
        uuid = restaurantUuid,
        name = restaurantName,
        logoUrl = null,
        headerUrl = null,
        description = null,
        acceptOnlinePayment = null,
        phoneIf = null,
        address = null,
        deliveryTime = null,
        distance = null,
        avgPrice = null,
        evaluationAverage = null,
        evaluationCount = null,
        supportsIFoodTrackingDelivery = null,
        supportsOwnTraceableDelivery = null,
        hasMultiSellingOptionsItems = null,
        deliveryFeeInfo = null,
        isNew = false,
        isClosed = false,
        localization = Localization(Locale.getDefault(), TimeZone.getDefault()),
        mainFoodType = null,
        config = emptyMap(),
        minimumPrice = null,
        supportsOwnDelivery = false,
        supportsScheduledDelivery = false,
        supportsTakeAway = false,
        takeAwayTime = null,
        tags = if (isMarket) listOf("MARKET") else emptyList(),
        slug = null,
        isSuperRestaurant = false,
        isAvailableOnAddress = true,
        isSchedulingAvailable = false,
        features = null,
        merchantType = null,
        metadata = null,
        documents = null,
        isFavorite = false,
        context = null
    )


    /**
     * Returns null when `avgPrice` is null, so callers must handle a missing rating.
     */
    fun getPriceRating(): Int? {
        return avgPrice?.toDouble()?.let {
            // Branches are tested in order and every upper bound is inclusive. For example, 30
            // gives 1, 35 gives 2, 60 gives 3, and 81 falls through to 5.
            when {
                it <= 30 -> 1
                it <= 40 -> 2
                it <= 60 -> 3
                it <= 80 -> 4
                else -> 5
            }
        }
    }

    /**
     * A null `deliveryTime` is shown as 0. With the flag set, 25 becomes "25-35" and null becomes
     * "0-10".
     */
    fun getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled: Boolean = false): String {
        val time = deliveryTime ?: 0
        return if (isExtraDeliveryTimeEnabled) "$time-${time + 10}" else "$time"
    }

    /**
     * Falls back to 140 characters when the key is missing or its value is not an integer.
     */
    fun bagItemNoteLength(): Int {
        return config["bagItemNoteLength"]?.toIntOrNull() ?: 140
    }

    /**
     * Yields 0 both when the key is missing and when its value is not numeric, so 0 cannot be told
     * apart from "not configured". Use `maxItemsPerOrderOrNull` when that difference matters.
     */
    val maxItemsPerOrder: Int
        get() = config["maxItemsPerOrder"]?.toIntOrNull() ?: 0

    /**
     * Null when the key is missing or the value does not parse as an Int.
     */
    val maxItemsPerOrderOrNull: Int?
        get() = config["maxItemsPerOrder"]?.toIntOrNull()

    fun hasEvaluationCount(): Boolean {
        // A null count is treated as 0, so the result is false.
        return (evaluationCount ?: 0) > 0
    }

    fun hasEvaluations(): Boolean {
        // A null average is treated as 0, so only a strictly positive average returns true.
        return (evaluationAverage ?: 0F) > 0
    }

    fun hasEvaluationsEqualsZero(): Boolean {
        // Only an exact 0 returns true. A null average gives false here, while `hasEvaluations`
        // treats null as zero.
        return evaluationAverage == 0F
    }

    /**
     * True whenever the key exists, whatever its value. Although the return type is nullable, this
     * method never returns null.
     */
    fun hasObservation(): Boolean? = config.containsKey("itemObservation")

    fun observationEnabled(): Boolean? {
        // Null when the key is missing. `toBoolean` returns true only for "true", ignoring case;
        // any other value gives false.
        return config["itemObservation"]?.toBoolean()
    }

    fun isDocumentRequired(): Boolean {
        // The elvis operator binds tighter than `||`. A missing second key therefore counts as
        // false, and either key alone is enough to require a document.
        return config["CPF_OBRIGATORIO"] == "S" ||
                config["nationalIdentificationNumberRequired"]?.toBoolean() ?: false
    }

    fun isGourmet(): Boolean {
        // An exact, case-sensitive match against the tag list.
        return tags.contains("IFOOD_GOURMET")
    }

    fun isMarket(): Boolean {
        // Matches the tag that the placeholder constructor adds when `isMarket` is true.
        return tags.contains("MARKET")
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so there are no special content flags.
        return 0
    }

    /**
     * Writes the fields in a fixed sequence that `createFromParcel` reads back one-for-one.
     * Reordering or skipping a write shifts every field that follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(uuid)
        writeString(name)
        writeString(logoUrl)
        writeString(headerUrl)
        writeString(description)

        // Nullable Booleans take two ints: the presence marker, then 1 or 0 for the value. A null
        // takes only the single 0 marker.
        if (acceptOnlinePayment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (acceptOnlinePayment) 1 else 0)
        }

        writeString(phoneIf)

        if (address == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Nested objects are written inline after their marker, and the reader rebuilds them
            // with the matching creator at the same position.
            address.writeToParcel(this, flags)
        }

        if (deliveryTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(deliveryTime)
        }

        if (distance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(distance)
        }

        if (avgPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(avgPrice)
        }

        if (evaluationAverage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(evaluationAverage)
        }

        if (evaluationCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(evaluationCount)
        }

        if (supportsIFoodTrackingDelivery == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (supportsIFoodTrackingDelivery) 1 else 0)
        }

        if (supportsOwnTraceableDelivery == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (supportsOwnTraceableDelivery) 1 else 0)
        }

        if (hasMultiSellingOptionsItems == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hasMultiSellingOptionsItems) 1 else 0)
        }

        if (deliveryFeeInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            deliveryFeeInfo.writeToParcel(this, flags)
        }

        writeInt(if (isNew) 1 else 0)
        writeInt(if (isClosed) 1 else 0)
        // `localization` is written through Java serialization, and the reader casts it back to
        // `Localization`.
        writeSerializable(localization)

        if (mainFoodType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            mainFoodType.writeToParcel(this, flags)
        }

        // The entry count is written first so the reader knows how many key/value pairs to
        // consume. An empty map writes just 0.
        writeInt(config.size)
        config.forEach { (key, value) ->
            writeString(key)
            writeString(value)
        }

        // `minimumPrice` may be null here without a marker, because `writeSerializable` handles
        // null itself and the reader casts to a nullable `BigDecimal`.
        writeSerializable(minimumPrice)

        writeInt(if (supportsOwnDelivery) 1 else 0)
        writeInt(if (supportsScheduledDelivery) 1 else 0)
        writeInt(if (supportsTakeAway) 1 else 0)

        if (takeAwayTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(takeAwayTime)
        }

        // `tags` is read back with `createStringArrayList()!!`, which depends on this list always
        // being non-null.
        writeStringList(tags)
        writeString(slug)
        writeInt(if (isSuperRestaurant) 1 else 0)
        writeInt(if (isAvailableOnAddress) 1 else 0)
        writeInt(if (isSchedulingAvailable) 1 else 0)
        // A null `features` list is written as a length of -1, which `createStringArrayList` turns
        // back into null.
        writeStringList(features)
        writeString(merchantType)

        if (metadata == null) {
            writeInt(0)
        } else {
            writeInt(1)
            metadata.writeToParcel(this, flags)
        }

        if (documents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            documents.writeToParcel(this, flags)
        }

        writeInt(if (isFavorite) 1 else 0)

        if (context == null) {
            writeInt(0)
        } else {
            writeInt(1)
            context.writeToParcel(this, flags)
        }
    }

    /**
     * Naming the companion `CREATOR` exposes it as the static creator that the Android Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<RestaurantEntity> {
        override fun createFromParcel(parcel: Parcel): RestaurantEntity = with(parcel) {
            // Named arguments are evaluated in source order, so the reads run in the order listed,
            // matching the writes. In each nullable field, the `readInt()` for the marker runs
            // before the value read.
            RestaurantEntity(
                uuid = readString()!!,
                name = readString()!!,
                logoUrl = readString(),
                headerUrl = readString(),
                description = readString(),
                acceptOnlinePayment = if (readInt() == 0) null else readInt() != 0,
                phoneIf = readString(),
                address = if (readInt() == 0) null else EmbeddedAddress.CREATOR.createFromParcel(parcel),
                deliveryTime = if (readInt() == 0) null else readInt(),
                distance = if (readInt() == 0) null else readDouble(),
                avgPrice = if (readInt() == 0) null else readInt(),
                evaluationAverage = if (readInt() == 0) null else readFloat(),
                evaluationCount = if (readInt() == 0) null else readInt(),
                supportsIFoodTrackingDelivery = if (readInt() == 0) null else readInt() != 0,
                supportsOwnTraceableDelivery = if (readInt() == 0) null else readInt() != 0,
                hasMultiSellingOptionsItems = if (readInt() == 0) null else readInt() != 0,
                deliveryFeeInfo = if (readInt() == 0) null else DeliveryFeeInfo.CREATOR.createFromParcel(parcel),
                isNew = readInt() != 0,
                isClosed = readInt() != 0,
                localization = readSerializable() as Localization,
                mainFoodType = if (readInt() == 0) null else parcelableCreator<MainFoodType>().createFromParcel(parcel),
                config = (0 until readInt()).associateBy({ readString()!! }, { readString()!! }),
                minimumPrice = readSerializable() as BigDecimal?,
                supportsOwnDelivery = readInt() != 0,
                supportsScheduledDelivery = readInt() != 0,
                supportsTakeAway = readInt() != 0,
                takeAwayTime = if (readInt() == 0) null else readInt(),
                tags = createStringArrayList()!!,
                slug = readString(),
                isSuperRestaurant = readInt() != 0,
                isAvailableOnAddress = readInt() != 0,
                isSchedulingAvailable = readInt() != 0,
                features = createStringArrayList(),
                merchantType = readString(),
                metadata = if (readInt() == 0) null else parcelableCreator<MerchantMetadataEntity>().createFromParcel(parcel),
                documents = if (readInt() == 0) null else parcelableCreator<MerchantDocuments>().createFromParcel(parcel),
                isFavorite = readInt() != 0,
                context = if (readInt() == 0) null else ContextSetupEntity.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<RestaurantEntity?> = arrayOfNulls(size)
    }
}
