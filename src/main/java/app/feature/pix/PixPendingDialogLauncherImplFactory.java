/*
 * Dagger factory that creates PixPendingDialogLauncherImpl from a StringResolver and a
 * WaitingPaymentNavigation. The two providers are kept as given; get() resolves the resolver
 * first, then the navigation, and createModel passes both to the launcher constructor, producing a
 * new launcher per call.
 */
package app.feature.pix;

import app.feature.er2.PixPendingDialogLauncherImpl;
import app.ui.StringResolver;

import waiting.payment.navigation.WaitingPaymentNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PixPendingDialogLauncherImplFactory implements Factory<PixPendingDialogLauncherImpl> {
    private final Provider<StringResolver> stringResolverProvider;
    private final Provider<WaitingPaymentNavigation> navigationProvider;

    public PixPendingDialogLauncherImplFactory(Provider<StringResolver> stringResolverProvider, Provider<WaitingPaymentNavigation> navigationProvider) {

        this.stringResolverProvider = stringResolverProvider;
        this.navigationProvider = navigationProvider;
    }

    public static PixPendingDialogLauncherImplFactory create(Provider<StringResolver> stringResolverProvider, Provider<WaitingPaymentNavigation> navigationProvider) {

        return new PixPendingDialogLauncherImplFactory(stringResolverProvider, navigationProvider);
    }

    /**
     * Static entry point that skips provider lookup; callers must supply both dependencies
     * themselves.
     */
    public static PixPendingDialogLauncherImpl createModel(StringResolver resolver, WaitingPaymentNavigation navigation) {

        return new PixPendingDialogLauncherImpl(resolver, navigation);
    }

    @Override
    public PixPendingDialogLauncherImpl get() {

        return createModel(this.stringResolverProvider.get(), this.navigationProvider.get());
    }
}
