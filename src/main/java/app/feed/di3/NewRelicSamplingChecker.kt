package app.feed.di3

import app.build.BuildFilter
import app.di.module.SamplingFlag
import environmentvariables.EnvVarReader

class NewRelicSamplingChecker(
    private val environmentVariablesProvider: EnvVarReader,
    private val isInternalBuildVariantUseCase: BuildFilter,
    private val newRelicSampling: SamplingFlag
) : NewRelicGate {

    // Sampling is evaluated once and reused afterwards
    private val sampled by lazy { newRelicSampling.isSampled() }

    /**
     * Helper that determines whether NewRelic should be active.
     *
     * Logic:
     * - Master switch via environment variable [NewRelicConfig.newRelicEnabledFlag]
     *   (default [true]).
     * - If true, NewRelic is active when [newRelicSampling] samples this session
     *   or the build is an internal variant.
     */
    override fun isEnabled(): Boolean {
        // The environment flag is read on every call; false disables everything, even internal
        // builds.
        val environmentValue = environmentVariablesProvider.read(NewRelicConfig.newRelicEnabledFlag)
        // Sampling is evaluated first; internal builds pass even when the session is not sampled.
        return environmentValue && (isSamplingEnabled() || isInternalBuildVariantUseCase())
    }

    private fun isSamplingEnabled() : Boolean {
        return sampled
    }

}
