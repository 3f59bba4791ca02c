/*
 * Contract for reading the current home test variant name as a string.
 */
package app.di.session5

interface RalreMexProvider {
    operator fun invoke(): String
}
