/*
 * Provides OtherValueDismissViewModel built around an OtherValueDismissState. ManagerFactory
 * produces that state type, so the two factories chain. get() builds a new view model on each
 * call.
 */
package othervalue;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<OtherValueDismissViewModel> {
    private final Provider<OtherValueDismissState> provider;

    public RepositoryFactory(Provider<OtherValueDismissState> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(Provider<OtherValueDismissState> provider) {
        return new RepositoryFactory(provider);
    }

    /**
     * The parameter named provider is the dismiss state itself, not a Provider.
     */
    public static OtherValueDismissViewModel newInstance(OtherValueDismissState provider) {
        return new OtherValueDismissViewModel(provider);
    }

    @Override
    public OtherValueDismissViewModel get() {
        return newInstance(provider.get());
    }
}
