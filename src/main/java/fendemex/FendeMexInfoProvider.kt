/*
 * Turns remote configuration into a DataProvider, and every read of delegate builds a fresh one
 * from three texts and an enabled flag.
 */
package fendemex

import app.faster.FasterRemoteConfigService
import app.provider.AppProvider
import br.com.miretec.groceries.fendemex.impl.configuration.alvivia.FendeMexInfoValue
import scanandgoconfig.FendeMexInfoConfig
import scanandgomodel.DataProvider

internal class FendeMexInfoProvider(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : AppProvider {

    /**
     * getConfigOrDefault is called once per argument, four times on each read, and each result is
     * cast to FendeMexInfoValue, which throws ClassCastException if the returned value has another
     * type.
     */
    override val delegate: DataProvider
        get() = DataProvider(
            (fasterRemoteConfigService.getConfigOrDefault(FendeMexInfoConfig()) as FendeMexInfoValue).text1,
            (fasterRemoteConfigService.getConfigOrDefault(FendeMexInfoConfig()) as FendeMexInfoValue).text2,
            (fasterRemoteConfigService.getConfigOrDefault(FendeMexInfoConfig()) as FendeMexInfoValue).text3,
            (fasterRemoteConfigService.getConfigOrDefault(FendeMexInfoConfig()) as FendeMexInfoValue).enabled
        )
}
