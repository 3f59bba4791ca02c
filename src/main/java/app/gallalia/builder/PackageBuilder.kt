/*
 * Gathers package metadata into one IdentityProvider passed to output when build runs.
 */
package app.gallalia.builder

import app.metadata2.ClassBuilderBase
import app.metadata2.MetadataBuilder
import app.metadata2.TypeBuilderBase
import app.metadata2.TypeVariance

internal class PackageBuilder(
    private val output: (IdentityProvider) -> Unit
) : MetadataBuilder() {

    private var flags = 0
    private val classes = mutableListOf<FilterRepository>()
    /**
     * Each visitType replaces this value, so only the last visited type survives, and it stays
     * null if none was visited.
     */
    private var lastType: AuthenticationType? = null

    override fun visit(flags: Int, name: String) {
        this.flags = flags
    }

    override fun visitClass(flags: Int, name: String, id: Int, variance: TypeVariance): ClassBuilderBase? {
        return ClassBuilder(name, flags) { classes.add(it) }
    }

    override fun visitType(flags: Int): TypeBuilderBase? {
        return TypeBuilder(flags) { lastType = it }
    }

    /**
     * Classes become the AuthenticationType's members; the list is never cleared, so a second
     * build re-emits everything collected so far.
     */
    override fun build() {
        output(
            IdentityProvider(
                classType = AuthenticationType(flags, classes.map(FilterRepository::asType), null, false),
                platformType = lastType
            )
        )
    }
}
