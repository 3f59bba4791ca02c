/*
 * Starts Bugsnag crash reporting at app startup. The build type string picks a BuildChannel, whose
 * label becomes the release stage, and the injected plugin is added before Bugsnag.start.
 */
package app.bugsnag

import android.app.Application
import app.build.BuildVariant
import app.debug.DebugConfig
import app.startup3.ApplicationInitializer
import app.version.AppVersionInfo
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import kotlinx.coroutines.CoroutineScope

class BugsnagInitializer(
    private val debugConfig: DebugConfig,
    private val buildConfig: AppVersionInfo,
    private val bugsnagOkHttpPlugin: sy2.a_2,
) : ApplicationInitializer {

    override fun initialize(application: Application, coroutineScope: CoroutineScope) {
        // Unknown build types are reported as Debug
        val buildChannel = when (buildConfig.buildType) {
            // Each case compares against a variant's description string, so a build type equal to
            // BuildVariant.Release.description gives the release stage production.
            BuildVariant.Debug.description -> BuildChannel.Debug
            BuildVariant.ReleaseCandidate.description -> BuildChannel.ReleaseCandidate
            BuildVariant.Release.description -> BuildChannel.Release
            else -> BuildChannel.Debug
        }

        Configuration(debugConfig.bugsnagKey).apply {

            releaseStage = buildChannel.label
            addPlugin(bugsnagOkHttpPlugin)

            // Called inside apply after the release stage and plugin are set, because Bugsnag
            // reads the configuration when it starts.
            Bugsnag.start(application, this)
        }
    }
}
