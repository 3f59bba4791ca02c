/*
 * Pairs an origin and a destination, each an OrderTrackingResponse.
 */
package br.com.miretec.webservice.response.order

data class OrderLatLongResponse(val origin: OrderTrackingResponse, val destination: OrderTrackingResponse)
