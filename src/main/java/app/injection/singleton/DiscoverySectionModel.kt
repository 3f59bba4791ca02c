package app.injection.singleton

/**
 * The section model that the discovery data sources and repositories pass around: the UI model
 * with its header kept apart from the content cards.
 */
typealias DiscoverySectionModel = DiscoverySectionModelUI
