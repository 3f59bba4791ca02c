/*
 * Starts the Apptimize SDK and reports experiment enrollments to the app's analytics. init first
 * runs setup with the debug-config key, visual changes disabled and a 4000 ms metadata timeout. It
 * then registers a listener that turns each experiment run into an enrollment event. Finally it
 * pushes the session's address into the Apptimize user attributes.
 */
package br.com.miretec.core.apptimize

import android.content.Context
import br.com.miretec.core.events.ApplicationEventsUseCases
import br.com.miretec.core.events.ApptimizeUserAttributes
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.debug.DebugConfig
import com.apptimize.Apptimize
import com.apptimize.ApptimizeOptions
import javax.inject.Inject

class AppApptimizeSdk @Inject constructor(
    private val applicationEventsUseCases: ApplicationEventsUseCases,
    private val sessionRepository: SessionRepository,
    private val debugConfig: DebugConfig
) : ApptimizeSdk {

    override fun init(context: Context) {

        Apptimize.setup(
            context.applicationContext,
            debugConfig.apptimizeKey,
            ApptimizeOptions().setVisualChangesEnabled(false)
                .setUpdateMetadataTimeout(4000L)
        )

        Apptimize.setOnExperimentRunListener(object : Apptimize.OnExperimentRunListener {
            override fun onExperimentRun(
                    scenarioName: String?,
                    variantName: String?,
                    scenarioActive: Boolean
            ) {
                val testInfo = Apptimize.getTestInfo()

                // A run is ignored unless the SDK's test info exists and has an entry for this
                // scenario name.
                if (testInfo == null || scenarioName == null || !testInfo.containsKey(scenarioName)) {
                    return
                }

                testInfo[scenarioName]?.let { info ->
                    applicationEventsUseCases.eventExperimentEnrollment(
                            experimentName = scenarioName,
                            variantName = variantName!!,
                            nameAndVariation = "$scenarioName-$variantName",
                            experimentId = info.testId.toString(),
                            variantId = info.enrolledVariantId.toString(),
                            firstRun = scenarioActive
                    )
                }
            }
        })

        // Reads the address synchronously from the session repository while init runs.
        ApptimizeUserAttributes.setAddressInfo(sessionRepository.getAddressSync())
    }
}
