/*
 * Supplies BaseViewModel objects constructed with a FasterRemoteConfigService. create stores the
 * provider, get() resolves it, and newInstance builds the view model.
 */
package app.wiring.holder;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HolderFactory implements Factory<BaseViewModel>
{
    private final Provider<FasterRemoteConfigService> provider;

    public HolderFactory(Provider<FasterRemoteConfigService> provider) {
        this.provider = provider;
    }

    public static HolderFactory create(
            Provider<FasterRemoteConfigService> provider) {
        return new HolderFactory(provider);
    }

    public static BaseViewModel newInstance(
            FasterRemoteConfigService fasterRemoteConfigService) {
        return new BaseViewModel(fasterRemoteConfigService);
    }

    @Override
    public BaseViewModel get() {
        // Each call creates a new BaseViewModel; the config service is fetched from the provider
        // every time.
        return newInstance(this.provider.get());
    }
}
