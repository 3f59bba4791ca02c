/*
 * Wraps an ErrorModel in a profile-specific type that compares by identity.
 */
package merchant.profile.model

import errors.ErrorModel

class MerchantProfileError(val error: ErrorModel)
