package br.com.miretec.payment.tallenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * The selected payment summary of the split selector and its change button.
 */
public final class SplitTalleNorSummaryBinding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final View selectedPaymentView;
    @NonNull
    public final View changePaymentButton;

    private SplitTalleNorSummaryBinding(View root, View selectedPaymentView, View changePaymentButton) {
        this.root = root;
        this.selectedPaymentView = selectedPaymentView;
        this.changePaymentButton = changePaymentButton;
    }

    @NonNull
    public static SplitTalleNorSummaryBinding bind(@NonNull View view) {
        return new SplitTalleNorSummaryBinding(view, view.findViewById(R.id.selected_payment_view),
                view.findViewById(R.id.change_payment_button));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
