/*
 * Provides OtherValueValidationViewModel built around an OtherValueViewState taken from its
 * provider. HelperFactory produces that state type; when it backs the provider, each get() yields
 * both a new view model and a new state.
 */
package othervalue;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InteractorFactory implements Factory<OtherValueValidationViewModel> {
    private final Provider<OtherValueViewState> dependencyProvider;

    public InteractorFactory(Provider<OtherValueViewState> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static InteractorFactory create(Provider<OtherValueViewState> dependencyProvider) {
        return new InteractorFactory(dependencyProvider);
    }

    public static OtherValueValidationViewModel newInstance(OtherValueViewState dependency) {
        return new OtherValueValidationViewModel(dependency);
    }

    @Override
    public OtherValueValidationViewModel get() {
        return newInstance(dependencyProvider.get());
    }
}
