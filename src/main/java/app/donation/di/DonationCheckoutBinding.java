/*
 * Declares a dagger.android injector for DonationCheckoutFragment, whose nested Builder is the
 * AndroidInjector.Factory that creates that injector.
 */
package app.donation.di;

import br.com.miretec.donation.presentation.view.fragment.DonationCheckoutFragment;

import dagger.android.AndroidInjector;

public interface DonationCheckoutBinding extends AndroidInjector<DonationCheckoutFragment> {
    interface Builder extends AndroidInjector.Factory<DonationCheckoutFragment> {

    }
}
