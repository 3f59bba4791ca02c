package br.com.miretec.configuration.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.configuration.screen.R;

/**
 * One row of the settings screen (configuration_settings_row): the clickable row, its title and
 * its arrow.
 */
public final class ConfigurationSettingsRowBinding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final View row;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView arrow;

    private ConfigurationSettingsRowBinding(View root, View row, TextView title, ImageView arrow) {
        this.root = root;
        this.row = row;
        this.title = title;
        this.arrow = arrow;
    }

    @NonNull
    public static ConfigurationSettingsRowBinding bind(@NonNull View view) {
        return new ConfigurationSettingsRowBinding(view, view.findViewById(R.id.row),
                view.findViewById(R.id.title), view.findViewById(R.id.arrow));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
