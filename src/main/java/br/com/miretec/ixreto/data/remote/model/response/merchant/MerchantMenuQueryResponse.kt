package br.com.miretec.ixreto.data.remote.model.response.merchant

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.MerchantMenuDataResponse
import com.squareup.moshi.JsonClass

/**
 * The body of a store menu query: its one "data" node. Read by MerchantMenuQueryResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
class MerchantMenuQueryResponse(
    val data: MerchantMenuDataResponse
)
