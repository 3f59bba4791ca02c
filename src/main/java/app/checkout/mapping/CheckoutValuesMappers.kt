/*
 * Turns the merchant part of initial checkout values into a MerchantModel, nesting an AddressModel
 * built from the merchant address. Locale and time zone are not taken from the input; they are
 * read from the JVM defaults each time toCheckoutValues runs, so the same input can map
 * differently on another device.
 */
package app.checkout.mapping

import app.cart.AddressModel
import app.cart.InitialCheckoutValuesModel
import app.cart.MerchantAddressInitialValues
import app.cart.MerchantModel
import java.util.Locale
import java.util.TimeZone

interface CheckoutValuesMappers {
    /**
     * Copies address fields one to one; only a null country is replaced, with an empty string, and
     * every other field is passed as it is.
     */
    private fun mapAddressModel(
        addressValues: MerchantAddressInitialValues
    ) = AddressModel(
        id = addressValues.addressId,
        locationId = addressValues.locationId,
        street = addressValues.street,
        streetNumber = addressValues.streetNumber,
        complement = addressValues.complement,
        district = addressValues.district,
        city = addressValues.city,
        country = addressValues.country ?: "",
        state = addressValues.state,
        latitude = addressValues.latitude,
        longitude = addressValues.longitude
    )

    /**
     * A null maxItemsPorOrder becomes Integer.MAX_VALUE (2147483647), so a missing limit is read
     * as effectively unbounded rather than as zero.
     */
    fun toCheckoutValues(
        initialCheckoutValues: InitialCheckoutValuesModel
    ) = MerchantModel(
        uuid = initialCheckoutValues.merchantUuid,
        name = initialCheckoutValues.merchantName,
        logo = initialCheckoutValues.merchantLogo,
        isMarket = initialCheckoutValues.isMarket,
        contextSetup = initialCheckoutValues.contextSetup,
        address = mapAddressModel(initialCheckoutValues.merchantAddress),
        config = initialCheckoutValues.merchantConfigs,
        locale = Locale.getDefault(),
        timeZone = TimeZone.getDefault(),
        maxItemsPerOrder = initialCheckoutValues.maxItemsPorOrder
            ?: Integer.MAX_VALUE,
        isClosed = initialCheckoutValues.isMerchantClosed
    )
}
