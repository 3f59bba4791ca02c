/*
 * Declares a dagger.android injector for DonationSuccessDialog, whose nested Builder is the
 * AndroidInjector.Factory that creates that injector.
 */
package app.donation.di;

import br.com.miretec.donation.presentation.view.dialog.DonationSuccessDialog;

import dagger.android.AndroidInjector;

public interface DonationSuccessBinding extends AndroidInjector<DonationSuccessDialog> {
    interface Builder extends AndroidInjector.Factory<DonationSuccessDialog> {

    }
}
