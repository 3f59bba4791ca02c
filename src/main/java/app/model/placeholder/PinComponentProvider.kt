package app.model.placeholder

import java.lang.ref.WeakReference

/*
Essa classe é responsável por manter a instância do Component que é usado para fazer a injeção de dependência para a montagem da tela de Pin.

Essa instância é armazenada em uma referência fraca. Assim somente
se existe alguma tela de Pin montada o Component estará disponível.
*/
internal object PinComponentProvider {

    /**
     * Held weakly, so once no screen references the component, the next call builds a fresh one.
     */
    private var cachedComponent: WeakReference<TwoFaComponent2>? = null

    fun getComponent(dependencies: PinDependencies): TwoFaComponent2 {
        // get() is null before the first call and after collection. A cached instance is returned
        // without using the passed dependencies.
        return when (val cachedInstance = cachedComponent?.get()) {
            null -> {
                val newComponent = TwoFaComponent.builder()
                    .dependencies(dependencies)
                    .build()
                cachedComponent = WeakReference(newComponent)
                newComponent
            }
            else -> cachedInstance
        }
    }

    // The screens ask for the component under these names.
    operator fun get(dependencies: PinDependencies): TwoFaComponent2 = getComponent(dependencies)

    fun create(dependencies: PinDependencies): TwoFaComponent2 = getComponent(dependencies)

    fun provide(dependencies: PinDependencies): TwoFaComponent2 = getComponent(dependencies)
}
