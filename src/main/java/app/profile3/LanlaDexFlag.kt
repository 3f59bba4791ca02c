/*
 * Contract for asking whether the LanlaDex feature is enabled.
 */
package app.profile3

interface LanlaDexFlag {

    fun isEnabled(): Boolean
}
