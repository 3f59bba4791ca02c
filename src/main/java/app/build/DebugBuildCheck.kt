/*
 * Reports true only when the variant string exactly equals the debug variant's description.
 */
package app.build

internal class DebugBuildCheck(
    private val buildVariant: String
) : BuildCheck {
    override fun invoke(): Boolean {
        return buildVariant == BuildVariant.Debug.description
    }
}
