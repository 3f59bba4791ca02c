package app.cardimage

import br.com.miretec.R

/**
 * The image a card brand icon request shows while the brand's icon loads: the payment brand
 * placeholder.
 */
val BrandImageOption: Int
    get() = R.drawable.payment_brand_placeholder
