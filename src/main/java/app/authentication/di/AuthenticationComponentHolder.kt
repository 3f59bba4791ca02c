/*
 * Builds one AuthenticationComponent on first request and hands back that same instance until
 * reset clears it.
 */
package app.authentication.di

/**
 * Keeps the authentication component instance shared by the authentication screens.
 */
internal object AuthenticationComponentHolder {

    @Volatile
    private var component: AuthenticationComponent? = null

    fun getOrCreate(dependencies: AuthenticationDependencies): AuthenticationComponent {
        // Double-checked locking: the volatile read skips the lock once a component exists, and
        // the second check inside synchronized stops two racing threads from both building.
        // Dependencies passed after creation are ignored.
        return component ?: synchronized(this) {
            component ?: AuthenticationComponentFactory.builder()
                .withDependencies(dependencies)
                .build()
                .also { component = it }
        }
    }

    /**
     * The next getOrCreate builds a fresh component from whatever dependencies it is given.
     */
    fun reset() {
        component = null
    }
}
