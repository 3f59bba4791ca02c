package othervalue;

import y63.a_2;
import z53.e_2;

/**
 * Builds OtherValueDismissViewModel from an OtherValueDismissState provider.
 */
public final class RepositoryFactory implements e_2<OtherValueDismissViewModel> {
    private final a_2<OtherValueDismissState> provider;

    public RepositoryFactory(a_2<OtherValueDismissState> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(a_2<OtherValueDismissState> provider) {
        return new RepositoryFactory(provider);
    }

    public static OtherValueDismissViewModel newInstance(OtherValueDismissState provider) {
        return new OtherValueDismissViewModel(provider);
    }

    @Override
    public OtherValueDismissViewModel get() {
        // The provider is consulted per call, so each view model may receive its own state.
        return newInstance(provider.get());
    }
}
