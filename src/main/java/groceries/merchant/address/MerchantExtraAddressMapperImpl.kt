/*
 * Builds a MerchantAddressModel that carries only the response's timezone; a null response yields
 * a model whose timezone is null.
 */
package groceries.merchant.address

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.MerchantExtraAddressResponse
import checkout.model.MerchantAddressModel

class MerchantExtraAddressMapperImpl : MerchantExtraAddressMapper {

    override fun mapFrom(from: MerchantExtraAddressResponse?) = MerchantAddressModel(
        timezone = from?.timezone
    )
}
