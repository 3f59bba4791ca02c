package br.com.miretec.payment.tallenor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * The available wallet balance line of the split selector.
 */
public final class SplitTalleNorBalanceBinding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final TextView availableBalanceText;

    private SplitTalleNorBalanceBinding(View root, TextView availableBalanceText) {
        this.root = root;
        this.availableBalanceText = availableBalanceText;
    }

    @NonNull
    public static SplitTalleNorBalanceBinding bind(@NonNull View view) {
        return new SplitTalleNorBalanceBinding(view, view.findViewById(R.id.available_balance_text));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
