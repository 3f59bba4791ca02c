package br.com.miretec.configuration.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.configuration.screen.R;

/**
 * View binding of the settings screen (configuration_settings_fragment): the toolbar and the four
 * rows, each an included layout with its own binding.
 */
public final class ConfigurationFragmentBinding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final ConfigurationSettingsToolbarBinding toolbar;
    @NonNull
    public final ConfigurationSettingsRowBinding notifications;
    @NonNull
    public final ConfigurationSettingsRowBinding secondRow;
    @NonNull
    public final ConfigurationSettingsRowBinding thirdRow;
    @NonNull
    public final ConfigurationSettingsRowBinding leave;

    private ConfigurationFragmentBinding(View root, ConfigurationSettingsToolbarBinding toolbar,
            ConfigurationSettingsRowBinding notifications, ConfigurationSettingsRowBinding secondRow,
            ConfigurationSettingsRowBinding thirdRow, ConfigurationSettingsRowBinding leave) {
        this.root = root;
        this.toolbar = toolbar;
        this.notifications = notifications;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.leave = leave;
    }

    @NonNull
    public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.configuration_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfigurationFragmentBinding bind(@NonNull View view) {
        return new ConfigurationFragmentBinding(view,
                ConfigurationSettingsToolbarBinding.bind(view.findViewById(R.id.toolbar)),
                ConfigurationSettingsRowBinding.bind(view.findViewById(R.id.notifications)),
                ConfigurationSettingsRowBinding.bind(view.findViewById(R.id.second_row)),
                ConfigurationSettingsRowBinding.bind(view.findViewById(R.id.third_row)),
                ConfigurationSettingsRowBinding.bind(view.findViewById(R.id.leave)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
