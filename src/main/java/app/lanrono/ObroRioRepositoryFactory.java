/*
 * Builds LanroNoServiceDataSource objects for Dagger from a LanroNoCardsMapper, an ObroRioApi and
 * a DebugConfig. create keeps the three providers. get takes one value from each and passes them
 * to newInstance in that same order, which calls the constructor, so each get returns a new data
 * source.
 */
package app.lanrono;

import br.com.miretec.lanrono.data.datasource.service.ObroRioApi;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.debug.DebugConfig;
import app.welvenix.LanroNoCardsMapper;

public final class ObroRioRepositoryFactory implements Factory<LanroNoServiceDataSource>
{
    private final Provider<LanroNoCardsMapper> localProvider;

    private final Provider<ObroRioApi> apiProvider;

    private final Provider<DebugConfig> preferencesProvider;

    public ObroRioRepositoryFactory(final Provider<LanroNoCardsMapper> localProvider, final Provider<ObroRioApi> apiProvider, final Provider<DebugConfig> preferencesProvider)
    {
        this.localProvider = localProvider;
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ObroRioRepositoryFactory create(final Provider<LanroNoCardsMapper> localProvider, final Provider<ObroRioApi> apiProvider, final Provider<DebugConfig> preferencesProvider)
    {
        return new ObroRioRepositoryFactory(localProvider, apiProvider, preferencesProvider);
    }

    /**
     * The argument order (mapper, api, preferences) must match the LanroNoServiceDataSource
     * constructor; preferences here is the DebugConfig instance.
     */
    public static LanroNoServiceDataSource newInstance(final LanroNoCardsMapper mapper, final ObroRioApi api, final DebugConfig preferences)
    {
        return new LanroNoServiceDataSource(mapper, api, preferences);
    }

    @Override
    public LanroNoServiceDataSource get()
    {
        return newInstance(localProvider.get(), apiProvider.get(), preferencesProvider.get());
    }
}
