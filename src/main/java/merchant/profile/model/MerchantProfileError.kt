package merchant.profile.model

import app.error.ErrorModel

/**
 * Wraps the shared error model so profile failures keep their own type.
 */
class MerchantProfileError(val error: ErrorModel)
