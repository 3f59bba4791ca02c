package chat.injection;

import br.com.miretec.chat.presentation.chat.review.GarreRaDialog;

import x53.b_2;

/**
 * Members injector for GarreRaDialog, built through the nested builder.
 */
public interface GarreRaDialogInjector extends b_2<GarreRaDialog> {

    interface GarreRaDialogInjectorBuilder extends b_2.a_2<GarreRaDialog> {}
}
