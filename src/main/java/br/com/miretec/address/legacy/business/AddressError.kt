/*
 * Address failure kinds, each paired with a fixed integer code from 1 to 4.
 */
package br.com.miretec.address.legacy.business

enum class AddressError(val code: Int) {
    ERROR_ADDRESS_IN_USE(1),
    NO_RESULTS_FOUND(2),
    NUMBER_REQUIRED(3),
    COMPLEMENT_REQUIRED(4);
}
