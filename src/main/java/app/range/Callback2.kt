/*
 * Declares a callback with one argumentless method that returns nothing.
 */
package app.range

interface Callback2 {
    fun run()
}
