/*
 * Two-state result with no payload: available or unavailable.
 */
package voucher.status

internal sealed class Outcome {
    object Available : Outcome()
    object Unavailable : Outcome()
}
