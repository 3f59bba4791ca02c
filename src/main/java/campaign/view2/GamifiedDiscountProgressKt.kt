/*
 * Binds a progress view to an optional discount model and leaves the view untouched when the model
 * is null.
 */
@file:JvmName("GamifiedDiscountProgressKt")

package campaign.view2

import app.campaign4.GamifiedDiscountUiModel
import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress

public fun GamifiedDiscountProgress.bindCampaign(cart: GamifiedDiscountUiModel?): Unit {
  if (cart != null) {
    bind(cart);
  }
}
