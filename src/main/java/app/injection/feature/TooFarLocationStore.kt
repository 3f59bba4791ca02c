/*
 * Contract for a per-merchant too-far flag, read back as a nullable Boolean.
 */
package app.injection.feature

interface TooFarLocationStore {
    fun isTooFar(merchantUuid: String): Boolean?
    fun clear()
    fun setTooFar(merchantUuid: String, isTooFar: Boolean)
}
