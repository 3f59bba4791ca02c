/*
 * Holds one restaurant menu item as an immutable record and exposes its prices and text to pricing
 * code through PricedItemModel. It is passed between Android components as a Parcel. writeToParcel
 * writes each field in declaration order, and Creator.createFromParcel reads them back in that
 * same order to call the primary constructor by position. The nested sellingOptions and
 * productInfo are each written after an int presence flag and then use their own parcel code. Any
 * field that is added, removed or reordered must therefore change both methods together.
 */
package br.com.miretec.database.entity.menu

import android.os.Parcel
import android.os.Parcelable
import br.com.miretec.core.domain.model.pricing.PricedItemModel
import java.math.BigDecimal

data class MenuItemEntity @JvmOverloads constructor(
    val id: String,
    val menuCategoryId: String,
    val menuItemId: String?,
    val code: String,
    val description: String?,
    val details: String?,
    val logoUrl: String?,
    val logoUrls: List<String>? = null,
    val needChoices: Boolean,
    val unitPrice: BigDecimal,
    val unitOriginalPrice: BigDecimal?,
    val unitMinPrice: BigDecimal?,
    val m_order: Int,
    val availability: String?,
    val restaurantUuid: String,
    val unitPromotionalPrice: BigDecimal?,
    val minimumPromotionalPrice: BigDecimal?,
    val tags: List<String>?,
    val deliveryTypes: List<String>?,

    var sellingOptions: SellingOptionsEntity? = null,

    val productInfo: ProductInfoEntity? = null,

    val selectedSellingOption: String? = null,

    val observation: String? = null,

    val promotionId: String? = null

) : PricedItemModel, Parcelable {

    /**
     * Each dish* property returns the matching constructor field, with no conversion or fallback.
     */
    override val dishUnitPrice: BigDecimal
        get() = unitPrice
    override val dishUnitOriginalPrice: BigDecimal?
        get() = unitOriginalPrice
    override val dishUnitMinPrice: BigDecimal?
        get() = unitMinPrice
    override val dishUnitPromotionalPrice: BigDecimal?
        get() = unitPromotionalPrice
    override val dishMinimumPromotionalPrice: BigDecimal?
        get() = minimumPromotionalPrice
    override val dishCode: String
        get() = code
    override val dishDescription: String?
        get() = description
    override val dishDetails: String?
        get() = details
    override val dishTags: List<String>?
        get() = tags
    override val dishLogoUrl: String?
        get() = logoUrl

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(menuCategoryId)
        parcel.writeString(menuItemId)
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(details)
        parcel.writeString(logoUrl)
        parcel.writeStringList(logoUrls)
        // This is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (needChoices) 1 else 0)
        // BigDecimal goes through Java serialization. unitPrice is cast back as non-null, while
        // the three nullable prices may come back null.
        parcel.writeSerializable(unitPrice)
        parcel.writeSerializable(unitOriginalPrice)
        parcel.writeSerializable(unitMinPrice)
        parcel.writeInt(m_order)
        parcel.writeString(availability)
        parcel.writeString(restaurantUuid)
        parcel.writeSerializable(unitPromotionalPrice)
        parcel.writeSerializable(minimumPromotionalPrice)
        parcel.writeStringList(tags)
        parcel.writeStringList(deliveryTypes)

        // Flag 0 means absent, and flag 1 is followed by the nested entity's own fields.
        // sellingOptions is a var, so it needs !! here, while the val productInfo below is
        // smart-cast.
        if (sellingOptions == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            sellingOptions!!.writeToParcel(parcel, flags)
        }

        if (productInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            productInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(selectedSellingOption)
        parcel.writeString(observation)
        parcel.writeString(promotionId)
    }

    /**
     * Returns 0, which marks the parcel as holding no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Reads the fields by position. Each readString()!! throws NullPointerException if null was
     * read for a non-null field such as id or restaurantUuid.
     */
    class Creator : Parcelable.Creator<MenuItemEntity> {
        // Nested entities are preceded by a presence flag, as written in writeToParcel
        override fun createFromParcel(parcel: Parcel): MenuItemEntity = MenuItemEntity(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readInt() != 0,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else SellingOptionsEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) ProductInfoEntity.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<MenuItemEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItemEntity> = Creator()
    }
}
