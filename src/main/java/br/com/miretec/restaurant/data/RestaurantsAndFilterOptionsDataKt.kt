package br.com.miretec.restaurant.data

import br.com.miretec.core.model.FilterOptions
import br.com.miretec.core.model.SliderFilterOption
import br.com.miretec.webservice.response.restaurant.DeliveryFeeFilterResponse
import br.com.miretec.webservice.response.restaurant.FacetsResponse
import br.com.miretec.webservice.response.restaurant.FilterResponse
import br.com.miretec.webservice.response.restaurant.MinMaxResponse

/**
 * Slider bounds come straight from the response min and max, with a step of 1.0; label and key are
 * left empty.
 */
fun DeliveryFeeFilterResponse.toDeliveryFeeFilterOption() = SliderFilterOption(
    "",
    "",
    min,
    max,
    1.0
)

/**
 * The slider always starts at 0.0, whatever the response holds; only its upper bound is taken from
 * max (0.0 when the response has none).
 */
fun MinMaxResponse.toDeliveryFeeFilterOption() = SliderFilterOption(
    "",
    "",
    0.0,
    max ?: 0.0,
    1.0
)

/**
 * With no delivery fee in the response the options hold null and no slider is built.
 */
fun FilterResponse.toFilterOptions(): FilterOptions {
    return FilterOptions(deliveryFee?.toDeliveryFeeFilterOption())
}

fun FacetsResponse.toFilterOptions(): FilterOptions {
    return FilterOptions(deliveryFee?.toDeliveryFeeFilterOption())
}
