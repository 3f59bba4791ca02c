package br.com.miretec.groceries.lanvito.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.groceries.lanvito.impl.R;

/**
 * Binding of the plain LanviTo onboarding sheet: its confirm button, no variables.
 */
public abstract class LanviToOnboardingBottomDialogBinding extends ViewDataBinding {

    public final Button confirmButton;

    protected LanviToOnboardingBottomDialogBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
    }

    public static LanviToOnboardingBottomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanviToOnboardingBottomDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LanviToOnboardingBottomDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lanvi_to_onboarding_bottom_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
