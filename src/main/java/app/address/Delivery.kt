/*
 * Wraps one Address; withAddress returns a new Delivery rather than mutating.
 */
package app.address

data class Delivery(val address: Address ) {

    fun withAddress(address: Address) = Delivery(address)

}
