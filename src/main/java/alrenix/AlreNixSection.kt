package alrenix

/**
 * A section of cross items under the name the mappers and view models use.
 */
typealias AlreNixSection = AlreNixUiModel
