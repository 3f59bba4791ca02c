/*
 * Maps a bank partner response to a model by copying name and deeplinks and prefixing the image
 * path with a fixed base path.
 */
package app.context.factory

import app.core.mapping.Mapper
import br.com.miretec.waiting.payment.data.model.response.BankPartnerResponse
import pix.model.BankPartnerModel

class BankPartnerMapper : Mapper<BankPartnerResponse, BankPartnerModel> {
  override fun mapFrom(from: BankPartnerResponse): BankPartnerModel {
    val bankPartnerImagePath = from.image
    // The image path is appended as is, with no check for a leading slash or an empty value.
    return BankPartnerModel(
      name = from.name,
      image = "https://static.delivery.example/imagens/ce/icones/payments/banks/$bankPartnerImagePath",
      deeplinks = from.deeplink
    )
  }
}
