/*
 * Declares a dagger.android injector for DonationCustomValueDialog, whose nested Builder is the
 * AndroidInjector.Factory that creates that injector.
 */
package app.donation.di;

import br.com.miretec.donation.presentation.view.dialog.DonationCustomValueDialog;

import dagger.android.AndroidInjector;

public interface DonationCustomValueBinding extends AndroidInjector<DonationCustomValueDialog> {
    interface Builder extends AndroidInjector.Factory<DonationCustomValueDialog> {

    }
}
