package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.miretec.R;

/**
 * Base binding of scheduling_onboarding_dialog: the views that SchedulingOnboardingDialogBindingImpl binds, named after their ids.
 */
public abstract class SchedulingOnboardingDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView addressIcon;
    @NonNull
    public final android.widget.LinearLayout deliveryDetailsContainer;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.TextView okButton;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;

    protected SchedulingOnboardingDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView address
        , android.support.v7.widget.AppCompatImageView addressIcon
        , android.widget.LinearLayout deliveryDetailsContainer
        , android.widget.ImageView image
        , android.widget.TextView message
        , android.widget.TextView okButton
        , android.widget.TextView time
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.addressIcon = addressIcon;
        this.deliveryDetailsContainer = deliveryDetailsContainer;
        this.image = image;
        this.message = message;
        this.okButton = okButton;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static SchedulingOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SchedulingOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((SchedulingOnboardingDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.scheduling_onboarding_dialog, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static SchedulingOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static SchedulingOnboardingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SchedulingOnboardingDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SchedulingOnboardingDialogBinding)bind(bindingComponent, view, R.layout.scheduling_onboarding_dialog);
    }
}
