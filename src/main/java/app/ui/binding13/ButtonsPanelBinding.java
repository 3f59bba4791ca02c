/*
 * Typed view holder for the buttons-panel layout. Its public fields expose an included four-button
 * binding, a content container and a message text, and its static inflate methods create the
 * concrete binding by inflating that layout through the data-binding runtime.
 */
package app.ui.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.layoutres.LayoutResources;

public abstract class ButtonsPanelBinding extends ViewDataBinding {

    @NonNull
    public final FourButtonsBinding buttonsPanel;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView messageText;

    protected ButtonsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FourButtonsBinding buttonsPanel, TextView messageText, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsPanel = buttonsPanel;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static ButtonsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, passing the component registered through
        // DataBindingUtil, so callers need no component of their own.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonsPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return (ButtonsPanelBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.buttons_panel, null, false, component);
    }
}
