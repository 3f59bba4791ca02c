/*
 * Builds MerchantLegalInformationFragment objects that take a Navigator: get() fetches the
 * Navigator from the stored provider and passes it to the fragment's constructor, giving a new
 * fragment per call.
 */
package app.merchant.legal;

import br.com.miretec.merchant.profile.legalinformation.view.MerchantLegalInformationFragment;

import navigation.Navigator;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MerchantLegalInformationFragmentFactory implements Factory<MerchantLegalInformationFragment> {

    /**
     * Supplies the Navigator each new fragment receives; it is read only inside get().
     */
    private final Provider<Navigator> legalInfoPresenterProvider;

    public MerchantLegalInformationFragmentFactory(
            Provider<Navigator> legalInfoPresenterProvider
    ) {
        this.legalInfoPresenterProvider = legalInfoPresenterProvider;
    }

    public static MerchantLegalInformationFragmentFactory create(Provider<Navigator> legalInfoPresenterProvider) {
        return new MerchantLegalInformationFragmentFactory(legalInfoPresenterProvider);
    }

    /**
     * Static so a Navigator already in hand can build the fragment without a factory instance.
     */
    public static MerchantLegalInformationFragment provideMerchantLegalInformationFragment(Navigator presenter) {

        return new MerchantLegalInformationFragment(
                presenter
        );
    }

    @Override
    public MerchantLegalInformationFragment get() {
        return provideMerchantLegalInformationFragment(legalInfoPresenterProvider.get());
    }
}
