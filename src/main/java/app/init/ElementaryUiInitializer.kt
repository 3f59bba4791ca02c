/*
 * Registers every injected ElementViewFactory with ElementaryScreenView at startup, one call per
 * factory, in the set's iteration order; an empty set registers nothing.
 */
package app.init

import android.app.Application
import app.jaldenix.ElementaryScreenView
import element.factory.ElementViewFactory
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId

internal class ElementaryUiInitializer(
    private val elementViewBuilders: Set<@JvmSuppressWildcards ElementViewFactory>
) : ApplicationLibraryInitializer {

    override fun initialize(application: Application) {
        elementViewBuilders.forEach { builder ->
            ElementaryScreenView.registerElementViewBuilder(builder)
        }
    }

    override fun id() = LibraryId.ELEMENTARY_UI
}
