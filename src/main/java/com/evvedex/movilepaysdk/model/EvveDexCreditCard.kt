/*
 * Holds a payment card's holder name, document, number, expiry, optional security code and brand
 * data, and where it stands in card confirmation, and can copy itself through an Android Parcel.
 * writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them back in
 * that same order, so the two must change together. The two enums travel as their constant names.
 * Brand lookup matches the number against the EvveDexCreditCardBrand patterns.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexCreditCard(
        val name: String,
        val document: String,
        val number: String,
        val expireMonth: Int,
        val expireYear: Int,
        val secureCode: String? = null,
        val type: Type = Type.UNKNOWN,
        val brandName: String? = null,
        val brandCode: String? = null,
        val cardConfirmationId: String? = null,
        val validationStatus: ValidationStatus = ValidationStatus.NOT_CREATED)
    : Parcelable {

    fun formattedExpireDate(): String {
        val month = String.format("%02d", expireMonth)
        // The year keeps only its last digits, so expireMonth 3 with expireYear 2027 gives
        // "03/27", and a two-digit year such as 27 also gives "27".
        val year = String.format("%02d", expireYear % 2000)
        return "$month/$year"
    }

    fun getLegacyBrandName(): String {
        // Takes the first brand in declaration order whose pattern matches the whole number and
        // returns "" when none does; the patterns allow digits only, so spaced numbers never
        // match.
        return EvveDexCreditCardBrand.values().firstOrNull { it.regex.toRegex().matches(number) }?.simpleName
                ?: ""
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EvveDexCreditCard> = object : Parcelable.Creator<EvveDexCreditCard> {
            override fun createFromParcel(`in`: Parcel): EvveDexCreditCard {
                return EvveDexCreditCard(
                        name = `in`.readString(),
                        document = `in`.readString(),
                        number = `in`.readString(),
                        expireMonth = `in`.readInt(),
                        expireYear = `in`.readInt(),
                        secureCode = `in`.readString(),
                        type = Type.valueOf(`in`.readString()),
                        brandName = `in`.readString(),
                        brandCode = `in`.readString(),
                        cardConfirmationId = `in`.readString(),
                        validationStatus = ValidationStatus.valueOf(`in`.readString()))
            }

            override fun newArray(size: Int): Array<EvveDexCreditCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isOnCardConfirmation(): Boolean {
        // Both CREATED and CHALLENGED count as a confirmation still in progress.
        return validationStatus == ValidationStatus.CREATED || validationStatus == ValidationStatus.CHALLENGED
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(document)
        dest.writeString(number)
        dest.writeInt(expireMonth)
        dest.writeInt(expireYear)
        dest.writeString(secureCode)
        dest.writeString(type.name)
        dest.writeString(brandName)
        dest.writeString(brandCode)
        dest.writeString(cardConfirmationId)
        // Must stay last to match the read order in createFromParcel.
        dest.writeString(validationStatus.name)
    }
}
