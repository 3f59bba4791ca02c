package br.com.miretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding10.SimpleToolbarBinding;
import br.com.miretec.R;

/**
 * Binding of the loyalty terms screen: its simple toolbar (bound through the toolbar's own
 * binding) and the text that shows the terms. The layout has no variables.
 */
public final class FidelityTermsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SimpleToolbarBinding toolbar;

    @NonNull
    public final TextView message;

    private FidelityTermsFragmentBinding(@NonNull View root) {
        super((Object) null, root, 0);
        this.toolbar = SimpleToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.message = (TextView) root.findViewById(R.id.message);
    }

    @NonNull
    public static FidelityTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fidelity_terms_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FidelityTermsFragmentBinding(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
