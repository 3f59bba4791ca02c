/*
 * Contract for opening a merchant's reputation screen by uuid and an optional name.
 */
package app.reputation.factory

interface ReputationNavigator {
    fun openReputation(merchantUuid: String, merchantName: String?)
}
