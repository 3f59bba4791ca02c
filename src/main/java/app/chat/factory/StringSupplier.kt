/*
 * Contract that supplies one String when invoked as a function, taking no arguments.
 */
package app.chat.factory

interface StringSupplier {
    operator fun invoke(): String
}
