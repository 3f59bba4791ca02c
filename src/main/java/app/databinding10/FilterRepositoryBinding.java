package app.databinding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the deprecated_common_simple_toolbar layout (the core mapper creates it by name). The
 * layout holds the same views as common_simple_toolbar, so it binds them the same way; its two
 * fixed options go to the flags the other includers set.
 */
public class FilterRepositoryBinding extends SimpleToolbarBindingImpl {

    public FilterRepositoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    public void setPrimaryFlag(@Nullable Boolean primaryFlag) {
        setFlagOne(primaryFlag);
    }

    public void setSecondaryFlag(@Nullable Boolean secondaryFlag) {
        setFlagSeven(secondaryFlag);
    }
}
