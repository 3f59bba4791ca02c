package campaign.view2

import app.campaign4.Cart
import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress

/**
 * A null cart leaves the progress view exactly as it was; nothing is cleared or reset.
 */
public fun GamifiedDiscountProgress.bindCampaign(cart: Cart?): Unit {
  if (cart != null) {
    bind(cart);
  }
}
