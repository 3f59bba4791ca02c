/*
 * Holds the views of the loading_state layout, including an included ActionButtonBinding for the
 * error state, and offers inflate helpers. The single-argument inflate supplies DataBindingUtil's
 * default component. The two-argument form inflates BindingLayouts.loading_state with no parent
 * and attachToRoot set to false, so the caller must place the returned root view.
 */
package app.databinding11;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.designsystem.fonticon.FontIcon;
import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids11.BindingLayouts;

public abstract class LoadingStateBinding extends ViewDataBinding {
    @NonNull
    public final ActionButtonBinding errorState;
    @NonNull
    public final Group group;
    @NonNull
    public final FontIcon icon;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments come in the order container, errorState, loadingView, group, icon, titleText,
     * subtitleText. LoadingStateBindingImpl fills them from array indexes 8, 2, 3, 7, 4, 6 and 5.
     */
    protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ActionButtonBinding errorState
        , LoadingView loadingView
        , Group group
        , FontIcon icon
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.errorState = errorState;
        this.loadingView = loadingView;
        this.group = group;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false for attachToRoot mean the root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, BindingLayouts.loading_state, null, false, component);
    }

}
