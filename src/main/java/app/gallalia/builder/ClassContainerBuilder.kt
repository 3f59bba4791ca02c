/*
 * Collects class-container metadata into FlatteningSequence entries appended to a caller-owned
 * list. Each visitClassContainer call creates a fresh ElementBuilder with its own flags; member
 * visits append to its members, the class extension sets its descriptor, and finish packs all
 * three into one entry.
 */
package app.gallalia.builder

import app.metadata2.ClassElementBuilder
import app.metadata2.ExtensionBuilder
import app.metadata2.MetadataBuilder
import app.metadata2.ParameterBuilderBase
import app.metadata2.TypeDescriptor
import jvmmetadata.ExtensionElement
import jvmmetadata.ExtensionVisitor

private class ClassContainerBuilder(
    val result: MutableList<FlatteningSequence>
) : MetadataBuilder() {

    override fun visitClassContainer(flags: Int): ClassElementBuilder = ElementBuilder(flags)

    inner class ElementBuilder(
        private val flags: Int
    ) : ClassElementBuilder() {
        val members = mutableListOf<GetClubProfileSubscriptionUseCase>()
        // Must be set by the extension's visitClass before finish runs, or reading this lateinit
        // throws UninitializedPropertyAccessException.
        lateinit var descriptor : String

        override fun visit(flags: Int, name: String) : ParameterBuilderBase? {
            return TypeBuilderWithType(name, flags) { members.add(it) }
        }

        override fun visitExtension(type: TypeDescriptor): ExtensionBuilder {
            // Any other extension type fails here with IllegalStateException; a null element in
            // visitClass throws NullPointerException.
            check(type == ExtensionVisitor.TYPE) { "Unsupported extension type: $type" }

            return object : ExtensionVisitor() {
                override fun visitClass(element: ExtensionElement?) {
                    descriptor = element!!.asString()
                }
            }
        }

        override fun finish() {
            result.add(FlatteningSequence(descriptor, flags, members))
        }
    }
}
