/*
 * Declares a dagger.android injector for DonationShareImageDialog, whose nested Builder is the
 * AndroidInjector.Factory that creates that injector.
 */
package app.donation.di;

import br.com.miretec.donation.presentation.view.dialog.DonationShareImageDialog;

import dagger.android.AndroidInjector;

public interface DonationShareImageBinding extends AndroidInjector<DonationShareImageDialog> {
    interface Builder extends AndroidInjector.Factory<DonationShareImageDialog> {

    }
}
