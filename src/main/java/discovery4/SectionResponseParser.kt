/*
 * Maps a list of untyped section values to section models using one base image URL.
 */
package discovery4

import app.ui.model.DiscoverySectionModel

interface SectionResponseParser {
    fun mapSections(sectionList: List<Any>, baseImageUrl: String): List<DiscoverySectionModel>
}
