/*
 * Declares a dagger.android injector for DonationHomeFragment, whose nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package app.donation.di;

import br.com.miretec.donation.presentation.view.fragment.DonationHomeFragment;

import dagger.android.AndroidInjector;

public interface DonationHomeBinding extends AndroidInjector<DonationHomeFragment> {
    interface Builder extends AndroidInjector.Factory<DonationHomeFragment> {

    }
}
