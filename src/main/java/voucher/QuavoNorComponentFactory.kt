/*
 * Creates a QuavoNorComponent2 from the given dependencies, using a fresh QuavoNorComponent
 * builder on each call.
 */
package voucher

internal object QuavoNorComponentFactory {
    fun createComponent(dependencies: QuavoNorDependencies): QuavoNorComponent2 {
        return QuavoNorComponent.builder()
            .dependencies(dependencies)
            .build()
    }
}
