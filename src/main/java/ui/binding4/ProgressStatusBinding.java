/*
 * Abstract binding for the progress_status layout. It exposes the title, message and action texts,
 * an overlay and a divider view, the ConstraintLayout root, a FontIcon and a CustomProgressBar. It
 * holds a GamifiedCashbackPluginViewModel that a concrete subclass stores through setViewModel.
 * Instances come from inflate, which lets data binding choose the concrete class for the layout
 * id.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout10.GamifiedCashbackPluginViewModel;

public abstract class ProgressStatusBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.view.View overlayView;
    public final android.view.View dividerView;
    /**
     * The root ConstraintLayout is passed in like the other views, so callers can reach it as a
     * named field.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final br.com.miretec.designsystem.fonticon.FontIcon statusIcon;
    public final br.com.miretec.core.toolkit.view.CustomProgressBar loadingBar;
    public final android.widget.TextView messageText;
    public final android.widget.TextView actionText;
    /**
     * Protected so that the concrete subclass can read it when binding.
     */
    protected GamifiedCashbackPluginViewModel mViewModel;

    protected ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.view.View overlayView
        , android.view.View dividerView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , br.com.miretec.designsystem.fonticon.FontIcon statusIcon
        , br.com.miretec.core.toolkit.view.CustomProgressBar loadingBar
        , android.widget.TextView messageText
        , android.widget.TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.overlayView = overlayView;
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.loadingBar = loadingBar;
        this.messageText = messageText;
        this.actionText = actionText;
    }
    public abstract void setViewModel(GamifiedCashbackPluginViewModel ViewModel);
    public static ProgressStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the global default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on the binding registered for progress_status being a subclass of this
        // type.
        return (ProgressStatusBinding) ViewDataBinding.inflateInternal(inflater, app.ids2.CheckoutViewIds.progress_status, root, attachToRoot, component);
    }
}
