/*
 * Declares a Mapper from a nullable MerchantExtraAddressResponse to a MerchantAddressModel, so
 * callers may pass null.
 */
package groceries.merchant.address

import app.core.mapping.Mapper
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.MerchantExtraAddressResponse
import checkout.model.MerchantAddressModel

interface MerchantExtraAddressMapper : Mapper<MerchantExtraAddressResponse?, MerchantAddressModel>
