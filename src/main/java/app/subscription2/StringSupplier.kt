/*
 * Single-method interface, so a lambda returning a String can implement it.
 */
package app.subscription2

fun interface StringSupplier {
  operator fun invoke(): String
}
