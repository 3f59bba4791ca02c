package app.ui

/**
 * The clock under the name that the delivery mappers and formatters inject.
 */
typealias DateProvider = Clock2
