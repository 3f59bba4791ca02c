package app.session5;

import app.ui.StringResolver;
import app.packages.PackageChecker;

import providers.Provider2;
import factories.Factory;

/**
 * Each get() pulls both dependencies anew and returns a new ShareOptionsProvider.
 */
public final class SessionServiceFactory implements Factory<ShareOptionsProvider> {
    private final Provider2<StringResolver> provider;
    private final Provider2<PackageChecker> provider2;

    public SessionServiceFactory(Provider2<StringResolver> stringResolverProvider, Provider2<PackageChecker> packageCheckerProvider) {
        provider = stringResolverProvider;
        provider2 = packageCheckerProvider;
    }

    public static SessionServiceFactory create(Provider2<StringResolver> stringResolverProvider, Provider2<PackageChecker> packageCheckerProvider) {
        return new SessionServiceFactory(stringResolverProvider, packageCheckerProvider);
    }

    /**
     * Argument order matters: resolver first, package checker second, matching the ShareOptionsProvider
     * constructor.
     */
    public static ShareOptionsProvider newInstance(StringResolver stringResolver, PackageChecker packageChecker) {
        return new ShareOptionsProvider(stringResolver, packageChecker);
    }

    @Override
    public ShareOptionsProvider get() {
        return newInstance(this.provider.get(), this.provider2.get());
    }
}
