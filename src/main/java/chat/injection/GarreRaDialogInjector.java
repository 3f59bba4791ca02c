package chat.injection;

import br.com.miretec.chat.presentation.chat.review.GarreRaDialog;

import dagger.android.AndroidInjector;

/**
 * Members injector for GarreRaDialog, built through the nested builder.
 */
public interface GarreRaDialogInjector extends AndroidInjector<GarreRaDialog> {

    interface GarreRaDialogInjectorBuilder extends AndroidInjector.Factory<GarreRaDialog> {}
}
