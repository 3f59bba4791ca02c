/*
 * Declares a dagger.android injector for DonationShareListDialog, whose nested Builder is the
 * AndroidInjector.Factory that creates that injector.
 */
package app.donation.di;

import br.com.miretec.donation.presentation.view.dialog.DonationShareListDialog;

import dagger.android.AndroidInjector;

public interface DonationShareListBinding extends AndroidInjector<DonationShareListDialog> {
    interface Builder extends AndroidInjector.Factory<DonationShareListDialog> {

    }
}
