/*
 * Models a merchant's availability as a closed set of states, each with a description; OrderDetail
 * counts Open, Scheduling or a null status as available.
 */
package br.com.miretec.order.delivery.commons.domain.model

sealed class MerchantStatus {
    abstract val description: String

    class Open(override val description: String) : MerchantStatus()
    class Closed(override val description: String) : MerchantStatus()
    class Scheduling(override val description: String) : MerchantStatus()
    class OutOfRange(override val description: String) : MerchantStatus()
    class Unknown(override val description: String) : MerchantStatus()
}
