package br.com.miretec.address.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import addressbinding.AddressToolbarLightBinding;
import addresslayout.LayoutIds;
import app.databinding.InputRowBinding;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.button.ToggleButton;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of layout/sitimapa_address_provider_fragment, the address provider form: the state,
 * city and pathway type rows, the three pathway inputs, the reference input, the two toggles and
 * the search button under the included toolbar. Its implementation is
 * app.databinding.AddressFormBinding2.
 */
public abstract class SitimapaAddressProviderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final InputRowBinding city;
    @NonNull
    public final TextInputEditText inputText;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final InputRowBinding department;
    @NonNull
    public final ToggleButton toggleA;
    @NonNull
    public final TextView toggleLabel;
    @NonNull
    public final LinearLayout toggleContainer;
    @NonNull
    public final ToggleButton toggleB;
    @NonNull
    public final TextInputEditText mainPathway;
    @NonNull
    public final TextInputEditText number;
    @NonNull
    public final LinearLayout fieldsContainer;
    @NonNull
    public final InputRowBinding pathwayType;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LoadingButton searchButton;
    @NonNull
    public final TextInputEditText secondaryPathway;
    @NonNull
    public final AddressToolbarLightBinding toolbarInclude;

    protected SitimapaAddressProviderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            InputRowBinding city, TextInputEditText inputText, LinearLayout inputContainer,
            InputRowBinding department, ToggleButton toggleA, TextView toggleLabel,
            LinearLayout toggleContainer, ToggleButton toggleB, TextInputEditText mainPathway,
            TextInputEditText number, LinearLayout fieldsContainer, InputRowBinding pathwayType,
            ScrollView scrollView, LoadingButton searchButton, TextInputEditText secondaryPathway,
            AddressToolbarLightBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.inputText = inputText;
        this.inputContainer = inputContainer;
        this.department = department;
        this.toggleA = toggleA;
        this.toggleLabel = toggleLabel;
        this.toggleContainer = toggleContainer;
        this.toggleB = toggleB;
        this.mainPathway = mainPathway;
        this.number = number;
        this.fieldsContainer = fieldsContainer;
        this.pathwayType = pathwayType;
        this.scrollView = scrollView;
        this.searchButton = searchButton;
        this.secondaryPathway = secondaryPathway;
        this.toolbarInclude = toolbarInclude;
    }

    @NonNull
    public static SitimapaAddressProviderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SitimapaAddressProviderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.sitimapa_address_provider_fragment,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SitimapaAddressProviderFragmentBinding bind(@NonNull View view) {
        return (SitimapaAddressProviderFragmentBinding) ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(), view, LayoutIds.sitimapa_address_provider_fragment);
    }
}
