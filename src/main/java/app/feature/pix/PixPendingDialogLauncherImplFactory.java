package app.feature.pix;

import app.feature.er2.PixPendingDialogLauncherImpl;
import app.ui.StringResolver;

import waiting.payment.navigation.WaitingPaymentNavigation;

import y63.a_2;

import z53.e_2;

/**
 * Builds the pending payment dialog launcher from a string resolver and waiting payment
 * navigation.
 */
public final class PixPendingDialogLauncherImplFactory implements e_2<PixPendingDialogLauncherImpl> {
    private final a_2<StringResolver> stringResolverProvider;
    private final a_2<WaitingPaymentNavigation> navigationProvider;

    public PixPendingDialogLauncherImplFactory(a_2<StringResolver> stringResolverProvider, a_2<WaitingPaymentNavigation> navigationProvider) {

        this.stringResolverProvider = stringResolverProvider;
        this.navigationProvider = navigationProvider;
    }

    public static PixPendingDialogLauncherImplFactory create(a_2<StringResolver> stringResolverProvider, a_2<WaitingPaymentNavigation> navigationProvider) {

        return new PixPendingDialogLauncherImplFactory(stringResolverProvider, navigationProvider);
    }

    /**
     * Static entry for callers that already hold both resolved dependencies.
     */
    public static PixPendingDialogLauncherImpl createModel(StringResolver resolver, WaitingPaymentNavigation navigation) {

        return new PixPendingDialogLauncherImpl(resolver, navigation);
    }

    @Override
    public PixPendingDialogLauncherImpl get() {

        // Both dependencies are fetched on each call; a new launcher is returned every time.
        return createModel(this.stringResolverProvider.get(), this.navigationProvider.get());
    }
}
