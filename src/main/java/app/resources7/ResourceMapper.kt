/*
 * Mapper contract turning a nullable list of possibly null resource responses into one merchant
 * resources model.
 */
package app.resources7

import app.core.mapping.Mapper
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.ResourcesResponse
import checkout.model.MerchantResources

interface ResourceMapper : Mapper<List<ResourcesResponse?>?, MerchantResources>
