package br.com.miretec.payment.tallenor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * The combined payment row of the split selector: the two brand icons, its title and action.
 */
public final class SplitTalleNorMethodsBinding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final View combinedPaymentContainer;
    @NonNull
    public final ImageView combinedPaymentIcon1;
    @NonNull
    public final ImageView combinedPaymentIcon2;
    @NonNull
    public final TextView combinedPaymentText;
    @NonNull
    public final TextView combinedPaymentAction;

    private SplitTalleNorMethodsBinding(View root, View combinedPaymentContainer, ImageView combinedPaymentIcon1,
            ImageView combinedPaymentIcon2, TextView combinedPaymentText, TextView combinedPaymentAction) {
        this.root = root;
        this.combinedPaymentContainer = combinedPaymentContainer;
        this.combinedPaymentIcon1 = combinedPaymentIcon1;
        this.combinedPaymentIcon2 = combinedPaymentIcon2;
        this.combinedPaymentText = combinedPaymentText;
        this.combinedPaymentAction = combinedPaymentAction;
    }

    @NonNull
    public static SplitTalleNorMethodsBinding bind(@NonNull View view) {
        return new SplitTalleNorMethodsBinding(view, view.findViewById(R.id.combined_payment_container),
                view.findViewById(R.id.combined_payment_icon_1), view.findViewById(R.id.combined_payment_icon_2),
                view.findViewById(R.id.combined_payment_text), view.findViewById(R.id.combined_payment_action));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
