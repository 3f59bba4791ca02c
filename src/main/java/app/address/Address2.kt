package app.address

/**
 * The delivery address model is the one class [Address]; callers that import it as Address2 get
 * that class.
 */
typealias Address2 = Address
