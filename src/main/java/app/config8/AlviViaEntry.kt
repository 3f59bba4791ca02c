package app.config8

/**
 * The remote config entry is imported under this name; it is the Config pair format.
 */
typealias AlviViaEntry = Config
