package br.com.miretec.configuration.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.configuration.screen.R;

/**
 * The settings screen's toolbar (configuration_settings_toolbar): back button, title, subtitle and
 * divider inside the container that takes the status bar padding.
 */
public final class ConfigurationSettingsToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final View divider;

    private ConfigurationSettingsToolbarBinding(LinearLayout root, ImageView backButton,
            TextView infoView, TextView subtitle, View divider) {
        this.root = root;
        this.container = root;
        this.backButton = backButton;
        this.infoView = infoView;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    @NonNull
    public static ConfigurationSettingsToolbarBinding bind(@NonNull View view) {
        return new ConfigurationSettingsToolbarBinding((LinearLayout) view,
                view.findViewById(R.id.back_button), view.findViewById(R.id.info_view),
                view.findViewById(R.id.subtitle), view.findViewById(R.id.divider));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
