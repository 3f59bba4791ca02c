/*
 * Defines hooks that read extension data from each kind of metadata proto. Each hook gets its own
 * name resolver and a visitor that receives the results. Implementations are discovered through
 * the Java ServiceLoader, and the companion exposes them as a list that is loaded once, on first
 * access.
 */
package metadata.extensions

import app.metadata2.ClassProto
import app.metadata2.ConstructorProto
import app.metadata2.FunctionProto
import app.metadata2.PackageProto
import app.metadata2.PropertyProto
import app.metadata2.TypeAliasProto
import app.metadata2.TypeProto
import java.util.ServiceLoader
import kotlinx.metadata.internal.metadata.c_2
import kotlinx.metadata.internal.metadata.d_2
import kotlinx.metadata.internal.metadata.i_2
import kotlinx.metadata.internal.metadata.m_2
import kotlinx.metadata.internal.metadata.n_2
import kotlinx.metadata.internal.metadata.p
import kotlinx.metadata.internal.metadata.r_2
import metadata.visitor.ExtensionVisitor

interface MetadataExtensions {
    fun readPackage(proto: PackageProto, nameResolver: i_2, visitor: ExtensionVisitor)
    fun readClass(proto: ClassProto, nameResolver: n_2, visitor: ExtensionVisitor)
    fun readProperty(proto: PropertyProto, nameResolver: p, visitor: ExtensionVisitor)
    fun readFunction(proto: FunctionProto, nameResolver: r_2, visitor: ExtensionVisitor)
    fun readTypeAlias(proto: TypeAliasProto, nameResolver: m_2, visitor: ExtensionVisitor)
    fun readConstructor(proto: ConstructorProto, nameResolver: c_2, visitor: ExtensionVisitor)
    fun readType(proto: TypeProto, nameResolver: d_2, visitor: ExtensionVisitor)

    companion object {

        // Loading waits until extensions is first read and is then cached. Kotlin's default lazy
        // mode is synchronized, so concurrent first reads run the loader only once.
        private val lazyExtensions: Lazy<List<MetadataExtensions>> = lazy(ExtensionsLoader)

        val extensions: List<MetadataExtensions>
            get() = lazyExtensions.value

        private object ExtensionsLoader : () -> List<MetadataExtensions> {
            override fun invoke(): List<MetadataExtensions> {
                // Uses the interface's own class loader, so providers must be visible to that
                // loader.
                val serviceLoader = ServiceLoader.load(
                    MetadataExtensions::class.java,
                    MetadataExtensions::class.java.classLoader
                )
                val services = serviceLoader.toList()
                // An empty result throws IllegalStateException instead of returning an empty list,
                // so every reader of extensions fails too.
                check(services.isNotEmpty())  {
                    """No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager"""
                }
                return services
            }
        }
    }
}
