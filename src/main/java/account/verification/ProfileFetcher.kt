/*
 * Suspending, argument-free contract whose call returns a PinRequirement.
 */
package account.verification

import app.pin.flow.PinRequirement

interface ProfileFetcher {
    suspend operator fun invoke(): PinRequirement
}
