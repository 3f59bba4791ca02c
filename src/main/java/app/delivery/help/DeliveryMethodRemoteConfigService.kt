/*
 * Contract exposing one read-only help title string, supplied by whatever class implements it.
 */
package app.delivery.help

interface DeliveryMethodRemoteConfigService {

    val helpTitle: String
}
