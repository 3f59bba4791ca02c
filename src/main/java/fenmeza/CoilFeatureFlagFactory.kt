/*
 * Dagger-style factory that builds an EnvironmentCoilFeatureFlag from two injected providers.
 */
package fenmeza

import environmentvariables.EnvVarReader
import javax.inject.Provider
import dagger.internal.Factory

class CoilFeatureFlagFactory(
    private val environmentVariablesProvider: Provider<EnvVarReader>,
    private val isFenmeZa: Provider<IsFenmeZa>
) : Factory<EnvironmentCoilFeatureFlag> {
    /**
     * Resolves both providers on every call, so each get() returns a new flag instance.
     */
    override fun get() = newInstance(environmentVariablesProvider.get(), isFenmeZa.get())

    companion object {
        // create only wraps the providers. newInstance takes dependencies that are already
        // resolved, and get() delegates to it.
        @JvmStatic
        fun create(
            environmentVariablesProvider: Provider<EnvVarReader>,
            isFenmeZa: Provider<IsFenmeZa>
        ): CoilFeatureFlagFactory = CoilFeatureFlagFactory(
            environmentVariablesProvider, isFenmeZa
        )

        fun newInstance(environmentVariablesProvider: EnvVarReader, isFenmeZa: IsFenmeZa) =
            EnvironmentCoilFeatureFlag(
                environmentVariablesProvider,
                isFenmeZa
            )
    }
}
