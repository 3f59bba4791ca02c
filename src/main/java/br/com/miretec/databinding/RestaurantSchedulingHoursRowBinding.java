package br.com.miretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;

/**
 * Binding of one row of the restaurant's scheduling hours: the text with the range's start and
 * end. The layout has no variables, so there is nothing to bind.
 */
public final class RestaurantSchedulingHoursRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    private RestaurantSchedulingHoursRowBinding(@NonNull View root) {
        super((Object) null, root, 0);
        this.title = (TextView) root.findViewById(R.id.title);
    }

    @NonNull
    public static RestaurantSchedulingHoursRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.restaurant_scheduling_hours_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RestaurantSchedulingHoursRowBinding(root);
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
