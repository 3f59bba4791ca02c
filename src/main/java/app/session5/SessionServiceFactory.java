/*
 * Dagger factory that builds a ShareOptionsProvider from a string resolver and a package checker.
 * It does so through get during injection, or through the static newInstance when both are already
 * at hand.
 */
package app.session5;

import app.ui.StringResolver;
import app.packages.PackageChecker;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() pulls both dependencies anew and returns a new ShareOptionsProvider.
 */
public final class SessionServiceFactory implements Factory<ShareOptionsProvider> {
    /**
     * Supplies the StringResolver, which is passed first.
     */
    private final Provider<StringResolver> provider;
    /**
     * Supplies the PackageChecker, which is passed second.
     */
    private final Provider<PackageChecker> provider2;

    public SessionServiceFactory(Provider<StringResolver> stringResolverProvider, Provider<PackageChecker> packageCheckerProvider) {
        provider = stringResolverProvider;
        provider2 = packageCheckerProvider;
    }

    public static SessionServiceFactory create(Provider<StringResolver> stringResolverProvider, Provider<PackageChecker> packageCheckerProvider) {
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
        // Reads the resolver provider before the package checker provider, the order newInstance
        // expects.
        return newInstance(this.provider.get(), this.provider2.get());
    }
}
