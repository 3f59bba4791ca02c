/*
 * Injects the card validator into the revalidate-card dialog fragment by writing the given
 * presenter straight into its cardValidator field.
 */
package app.binder;

import br.com.miretec.paymentactionhandler.presentation.view.RevalidateCardDialogFragment;

import payment.validation.CardFieldsValidator;

public final class RevalidateCardFragmentBinder {
    public static void bindPresenter(RevalidateCardDialogFragment target, CardFieldsValidator presenter) {
        target.cardValidator = presenter;
    }
}
