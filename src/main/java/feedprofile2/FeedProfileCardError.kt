package feedprofile2

import errors.ErrorModel

/**
 * A feed profile request that failed: the error card and the backend log read the error.
 */
data class FeedProfileCardError(val error: ErrorModel) : FeedProfileItem()
