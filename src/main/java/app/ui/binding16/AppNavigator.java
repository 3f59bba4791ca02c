package app.ui.binding16;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the wallet toolbar (layout mp_toolbar, included by the payment sheet), holding the
 * views the checkout screen reads: its container, back button and title.
 */
public abstract class AppNavigator extends ViewDataBinding {
    public final View container;
    public final View backButton;
    public final TextView title;

    protected AppNavigator(Object obj, View view, int i, View container, View backButton, TextView title) {
        super(obj, view, i);
        this.container = container;
        this.backButton = backButton;
        this.title = title;
    }
}
