package infocardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.R;

/**
 * Inner layout of the merchant info card view: the list of summary items.
 */
public final class MerchantInfoCardBinding implements ViewBinding {
    private final View root;

    @NonNull
    public final RecyclerView itemsList;

    private MerchantInfoCardBinding(@NonNull View root, @NonNull RecyclerView itemsList) {
        this.root = root;
        this.itemsList = itemsList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static MerchantInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.merchant_info_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerchantInfoCardBinding bind(@NonNull View rootView) {
        RecyclerView itemsList = ViewBindings.findChildViewById(rootView, R.id.items_list);
        if (itemsList == null) {
            String missingId = rootView.getResources().getResourceName(R.id.items_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new MerchantInfoCardBinding(rootView, itemsList);
    }
}
