/*
 * Turns an account phone into a customer phone request by splitting its digits at the length of
 * the mask chosen for the current flavor. The leading part becomes areaCode and the rest becomes
 * phone, each falling to zero when it cannot be parsed. countryCode is not used, and id is always
 * null.
 */
package app.checkout.mapper2

import app.cart.AccountModel
import app.core.mapping.Mapper
import app.phone2.ColombiaPhoneMask
import app.phone2.DefaultPhoneMask
import br.com.miretec.checkout.data.model.request.checkout.CustomerRequest
import config.flavor.Flavor
import config.flavor.FlavorConfig
import text.TextUtils2
import util.numeric.toIntOrZero
import util.numeric.toLongOrZero

class PhoneRequestMapper(private val babel: FlavorConfig) : Mapper<AccountModel.PhoneModel, CustomerRequest.PhoneRequest> {
    override fun mapFrom(from: AccountModel.PhoneModel): CustomerRequest.PhoneRequest {
        // The mask is used only for its length; Brazil takes DefaultPhoneMask and Colombia
        // ColombiaPhoneMask.
        val mask = when (babel.currentFlavor) {
            Flavor.BRAZIL -> DefaultPhoneMask.mask
            Flavor.COLOMBIA -> ColombiaPhoneMask.mask
        }

        // the area code is the leading part of the number, as long as the mask says
        return CustomerRequest.PhoneRequest(
            id = null,
            areaCode = TextUtils2.safeSubstring(TextUtils2.digitsOnly(from.number), 0, mask.length)
                .toIntOrNull()
                .toIntOrZero(),
            phone = TextUtils2.substringFrom(TextUtils2.digitsOnly(from.number), mask.length).toLongOrNull().toLongOrZero()
        )
    }
}
