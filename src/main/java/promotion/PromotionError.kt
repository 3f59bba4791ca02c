package promotion

import errors.ErrorModel

/**
 * Why a promotion page or section could not be loaded.
 */
sealed class PromotionError

/** A required page, section or image parameter was missing. */
object InvalidParameters : PromotionError()

/** The promotion alias or the location to look it up for was missing. */
object InvalidAlias : PromotionError()

/** The server or the network failed; errorModel says how. */
class PromotionErrorWithCode(val errorModel: ErrorModel) : PromotionError()
