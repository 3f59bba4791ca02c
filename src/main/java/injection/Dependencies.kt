package injection

import android.content.Context
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException

/**
 * The dependencies this context exposes, as the type D a feature's component is built from. Fails
 * fast when the context does not expose dependencies, or exposes ones that are not a D.
 */
internal inline fun <reified D> Context.dependencies(): D {
    if (this !is HasDependencies<*>) {
        throw ContextNotSubtypeException(this)
    }
    val dependencies = dependencies()
    if (dependencies !is D) {
        throw ModuleDependencyException(dependencies?.javaClass, D::class.java)
    }
    return dependencies
}
