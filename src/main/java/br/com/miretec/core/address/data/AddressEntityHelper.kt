/*
 * Extension functions build display strings from an AddressEntity by joining its non-empty parts
 * with separators. The street, city and district helpers pass the raw field through format only
 * when locationId is non-null and non-zero, and return it unchanged otherwise. The city-and-state,
 * district-city-and-state and street-and-number printers build on those helpers, while the
 * complement printer uses its fields directly.
 */
package br.com.miretec.core.address.data

import br.com.miretec.database.entity.address.AddressEntity
import java.util.Locale
import text.TextUtils2.format

/**
 * With a city, state "sp" is appended as " - SP". With an empty city the result is just "SP", and
 * with both empty it is an empty string.
 */
fun AddressEntity.printCityAndState(): String {
    val result = StringBuilder()

    if (this.city.isNotEmpty()) {
        result.append(this.printCity())
    }

    if (this.state.isNotEmpty()) {
        if (this.city.isNotEmpty()) {
            result.append(" - ")
        }
        result.append(state.uppercase(Locale.getDefault()))
    }

    return result.toString()
}

/**
 * Each separator depends only on which earlier parts are present: district and city are joined by
 * ", ", and the state follows " - " when either of them exists.
 */
fun AddressEntity.printDistrictCityAndState(): String {
    val result = StringBuilder()

    if (this.district.isNotEmpty()) {
        result.append(this.printDistrict())
    }

    if (this.city.isNotEmpty()) {
        if (this.district.isNotEmpty()) {
            result.append(", ")
        }
        result.append(this.printCity())
    }
    if (this.state.isNotEmpty()) {
        if (this.district.isNotEmpty() || this.city.isNotEmpty()) {
            result.append(" - ")
        }
        result.append(this.state.uppercase(Locale.getDefault()))
    }

    return result.toString()
}

fun AddressEntity.printAddressAndNumber(): String {
    val result = StringBuilder(this.printStreet())

    // The number is appended only after a non-empty street, so a number without a street is
    // dropped.
    if (this.street.isNotEmpty() && !this.streetNumber.isNullOrEmpty()) {
        result.append(", ").append(this.streetNumber)
    }

    return result.toString()
}

fun AddressEntity.printComplementAndReference(): String {
    val result = StringBuilder()

    if (!complement.isNullOrEmpty()) {
        result.append(complement)
    }

    // " - " is added only when both parts are present; null is handled the same as empty.
    if (!complement.isNullOrEmpty() && !reference.isNullOrEmpty()) {
        result.append(" - ")
    }

    if (!reference.isNullOrEmpty()) {
        result.append(reference)
    }
    return result.toString()
}

// Only addresses with a known, non-zero location id get formatted.
fun AddressEntity.printStreet(): String = if (this.locationId != null && this.locationId != 0L) {
    format(this.street)
} else {
    this.street
}

fun AddressEntity.printCity(): String = if (this.locationId != null && this.locationId != 0L) {
    format(this.city)
} else {
    this.city
}

fun AddressEntity.printDistrict(): String = if (this.locationId != null && this.locationId != 0L) {
    format(this.district)
} else {
    this.district
}
