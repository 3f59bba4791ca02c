/*
 * DiscoveryState holding an ErrorModel, which as a plain class compares by reference.
 */
package discovery2

import errors.ErrorModel

class ErrorState(val error: ErrorModel) : DiscoveryState()
