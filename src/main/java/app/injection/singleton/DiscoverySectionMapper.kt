/*
 * Declares how a raw, untyped section list and a base image URL become section UI models.
 */
package app.injection.singleton

interface DiscoverySectionMapper {
    fun buildSections(
        sectionList: List<Any?>,
        baseImageUrl: String,
    ): List<DiscoverySectionModelUI>
}
