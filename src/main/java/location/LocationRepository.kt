package location

import filter.navigation.FilterNavigator

/**
 * What the discovery page dependencies expose as locationRepository(): the filter navigator its
 * component injects into the page.
 */
typealias LocationRepository = FilterNavigator
