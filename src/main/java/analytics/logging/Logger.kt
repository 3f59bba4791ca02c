package analytics.logging

/** The Faster SDK logger, under the name this package's users import. */
typealias Logger = logging.Logger
