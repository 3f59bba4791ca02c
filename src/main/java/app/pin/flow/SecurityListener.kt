/*
 * Callback contract holding one method that takes and returns nothing.
 */
package app.pin.flow

interface SecurityListener {

    fun onSecurityChanged()
}
