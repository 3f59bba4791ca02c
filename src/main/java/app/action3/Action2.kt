/*
 * Single-method functional interface, so a lambda can supply perform.
 */
package app.action3

fun interface Action2 {
    fun perform()
}
