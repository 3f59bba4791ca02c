/*
 * Functional interface whose invoke call returns a Date, so a lambda can implement it.
 */
package app.cart3

import java.util.Date

fun interface DateProvider {
    operator fun invoke(): Date
}
