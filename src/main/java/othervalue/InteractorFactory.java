package othervalue;

import y63.a_2;
import z53.e_2;

/**
 * Builds OtherValueValidationViewModel from a single OtherValueViewState dependency.
 */
public final class InteractorFactory implements e_2<OtherValueValidationViewModel> {
    private final a_2<OtherValueViewState> dependencyProvider;

    public InteractorFactory(a_2<OtherValueViewState> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static InteractorFactory create(a_2<OtherValueViewState> dependencyProvider) {
        return new InteractorFactory(dependencyProvider);
    }

    public static OtherValueValidationViewModel newInstance(OtherValueViewState dependency) {
        return new OtherValueValidationViewModel(dependency);
    }

    @Override
    public OtherValueValidationViewModel get() {
        // A new view model and freshly provided state are produced on every call.
        return newInstance(dependencyProvider.get());
    }
}
