package br.com.miretec.groceries.flv.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;
import br.com.miretec.groceries.flv.presentation.onboarding.FlvOnboardingViewState;
import onboarding.OnboardingVersion;

/**
 * Binding of the FLV onboarding sheet (flv_onboarding_bottom_dialog): the title shows the text of
 * the onboarding version in item; the "don't show again" box and the confirm button.
 */
public class FlvOnboardingBottomDialogBinding extends ViewDataBinding {

    public final TextView title;
    public final CheckBox checkBox;
    public final Button confirmButton;

    private FlvOnboardingViewState viewModel;
    private OnboardingVersion item;
    private long dirtyFlags = -1L;

    protected FlvOnboardingBottomDialogBinding(View root) {
        super(null, root, 0);
        title = root.findViewById(R.id.flv_onboarding_title);
        checkBox = root.findViewById(R.id.flv_onboarding_check_box);
        confirmButton = root.findViewById(R.id.flv_onboarding_confirm_button);
        setRootTag(root);
        invalidateAll();
    }

    public static FlvOnboardingBottomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FlvOnboardingBottomDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new FlvOnboardingBottomDialogBinding(inflater.inflate(R.layout.flv_onboarding_bottom_dialog, root, attachToRoot));
    }

    public FlvOnboardingViewState getViewModel() {
        return viewModel;
    }

    public void setViewModel(FlvOnboardingViewState viewModel) {
        this.viewModel = viewModel;
    }

    public OnboardingVersion getItem() {
        return item;
    }

    public void setItem(OnboardingVersion item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        OnboardingVersion version;
        synchronized (this) {
            dirtyFlags = 0L;
            version = item;
        }
        if (version == OnboardingVersion.STEP_BY_STEP) {
            title.setText(R.string.flv_onboarding_step_by_step_title);
        } else if (version == OnboardingVersion.DIFFERENTIAL) {
            title.setText(R.string.flv_onboarding_differential_title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
