/*
 * Exception whose message embeds the string form of the delivery info response, including when it
 * is null.
 */
package app.delivery2

import br.com.miretec.nortalin.data.response.card.data.DeliveryInfoResponse

class InvalidDeliveryInfoException(deliveryInfoResponse: DeliveryInfoResponse?)
    : IllegalStateException("Invalid delivery info [$deliveryInfoResponse]")
