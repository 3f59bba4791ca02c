/*
 * Two stateless catalog states, Default and Custom, as singleton objects.
 */
package catalog2

sealed class CatalogState {
    object Default : CatalogState()
    object Custom : CatalogState()
}
