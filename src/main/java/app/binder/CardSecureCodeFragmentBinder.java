/*
 * Injects the card validator into the secure-code dialog fragment by writing the given presenter
 * straight into its cardValidator field.
 */
package app.binder;

import br.com.miretec.paymentactionhandler.presentation.view.CardSecureCodeDialogFragment;

import payment.validation.CardFieldsValidator;

public final class CardSecureCodeFragmentBinder {
    public static void bindPresenter(CardSecureCodeDialogFragment target, CardFieldsValidator presenter) {
        target.cardValidator = presenter;
    }
}
