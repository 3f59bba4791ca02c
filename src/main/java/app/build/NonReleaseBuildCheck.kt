/*
 * Reports true for any variant string other than the release description, unknown ones included.
 */
package app.build

internal class NonReleaseBuildCheck(
    private val buildVariant: String
) : BuildFilter {
    override fun invoke(): Boolean {
        return buildVariant != BuildVariant.Release.description
    }
}
