/*
 * Declares a single read-only carousel flag for configuration implementations.
 */
package app.injection.repository

interface TalleNorConfigService {
    val isCarouselEnabled: Boolean
}
