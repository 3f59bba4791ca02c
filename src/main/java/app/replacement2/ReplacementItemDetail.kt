/*
 * Carries one item's details for the replacement screens and adapts them to PricedItemModel,
 * mapping fields such as itemCode, name and price onto its dish-named properties. As a
 * ReplacementSuggestion2 it reports viewType 1. It is Parcelable: writeToParcel writes every
 * constructor field in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order, so the two must change together.
 */
package app.replacement2

import android.os.Parcel
import android.os.Parcelable
import br.com.miretec.core.domain.model.pricing.PricedItemModel
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.menu.SellingOptionsEntity
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.util.Locale

public data class ReplacementItemDetail(
    val merchantUuid: String,
    val itemCode: String,
    val itemId: String?,
    val name: String,
    val imageUrl: String?,
    val description: String?,
    override val originalPrice: BigDecimal?,
    val price: BigDecimal?,
    val unitPrice: String?,
    val merchantLocale: Locale,
    val negativeDiscountPercentageModel: String,
    var quantity: Int = 0,
    private var unitOriginalPrice: BigDecimal?,
    private val unitMinPrice: BigDecimal?,
    private val minimumPromotionalPrice: BigDecimal?,
    private val tags: List<String>?,
    val isLowStock: Boolean? = null,
    private val promotionalPrice: BigDecimal?,
    private var sellingOptions: SellingOptionsEntity?
) : Parcelable, PricedItemModel, ReplacementSuggestion2 {

    /**
     * Value 1 sets it apart from ReplacementItemSearch, which reports 2, when suggestions are
     * shown together.
     */
    override val viewType: Int = 1

    /**
     * Recomputed on every read from price and merchantLocale, with the country restriction flag
     * taken from FlavorConfig at that moment.
     */
    val formattedPrice: String
        get() = Prices.format(price, merchantLocale, FlavorConfig.isCountryRestricted)

    override val dishCode: String get() = itemCode

    override val dishDescription: String get() = name

    override val dishDetails: String? get() = description

    override val dishLogoUrl: String? get() = imageUrl

    override val dishMinimumPromotionalPrice: BigDecimal? get() = minimumPromotionalPrice

    override val dishTags: List<String>? get() = tags

    override val dishUnitMinPrice: BigDecimal? get() = unitMinPrice

    override val dishUnitOriginalPrice: BigDecimal? get() = unitOriginalPrice

    /**
     * Unlike the other price getters this one is non-null: a missing price reads as zero.
     */
    override val dishUnitPrice: BigDecimal get() = price ?: BigDecimal.ZERO

    override val dishUnitPromotionalPrice: BigDecimal? get() = promotionalPrice

    companion object CREATOR : Parcelable.Creator<ReplacementItemDetail> {
        /**
         * Each read mirrors one write in writeToParcel; the fields read with !! or cast to Locale
         * fail at once if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel): ReplacementItemDetail {
            return ReplacementItemDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as? BigDecimal,
                parcel.readSerializable() as? BigDecimal,
                parcel.readString(),
                parcel.readSerializable() as Locale,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as? BigDecimal,
                parcel.readSerializable() as? BigDecimal,
                parcel.readSerializable() as? BigDecimal,
                parcel.createStringArrayList(),
                parcel.let {
                    // Reads the presence flag written for isLowStock: 0 gives null, otherwise the
                    // next int decides, nonzero meaning true.
                    when (it.readInt() == 0) {
                        true -> null
                        false -> it.readInt() != 0
                    }
                },
                parcel.readSerializable() as? BigDecimal,
                parcel.readParcelable(ReplacementItemDetail::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ReplacementItemDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(merchantUuid)
            writeString(itemCode)
            writeString(itemId)
            writeString(name)
            writeString(imageUrl)
            writeString(description)
            writeSerializable(originalPrice)
            writeSerializable(price)
            writeString(unitPrice)
            writeSerializable(merchantLocale)
            writeString(negativeDiscountPercentageModel)
            writeInt(quantity)
            writeSerializable(unitOriginalPrice)
            writeSerializable(unitMinPrice)
            writeSerializable(minimumPromotionalPrice)
            // Paired with createStringArrayList on read, so a null tags list comes back as null
            // rather than empty.
            writeStringList(tags)
            // A null flag is written as 0; otherwise 1 followed by the value
            writeInt(
                when (isLowStock == null) {
                    true -> 0
                    false -> {
                        // This writeInt runs while the outer call's argument is evaluated, so the
                        // 1 lands before the value; false is written as 1, 0 and null as a single
                        // 0.
                        writeInt(1)
                        if (isLowStock == true) 1 else 0
                    }
                }
            )
            writeSerializable(promotionalPrice)
            // Read back with this class's class loader; the same flags are passed down to the
            // nested parcelable.
            writeParcelable(sellingOptions, flags)
        }
    }
}
