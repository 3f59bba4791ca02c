/*
 * Declares the binding for a layout with an icon, a title, a subtitle and a loading button. It
 * carries two variables: the action to dispatch and the view model that receives it. The inflate
 * methods build the generated subclass from loading_button_layout with no parent attached.
 * setAction and setViewModel are abstract so the subclass can flag each change and request a
 * rebind, and the getters return the last values set, null until then.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.voucher.QuavoNorUserNotSignedViewModel;
import app.injection.voucher.UserNotSignedViewAction;
import app.res.ids5.LayoutIds;

import br.com.miretec.designsystem.button.LoadingButton;

public abstract class LoadingButtonLayoutBinding extends ViewDataBinding {
    public final LoadingButton button;

    /**
     * Read by the subclass's click handler and handed to the view model's dispatchViewAction.
     */
    protected UserNotSignedViewAction action;

    public final ConstraintLayout layout;
    public final AppCompatImageView icon;

    public final TextView subtitle;
    public final TextView title;

    /**
     * Supplies the loading state shown on the button and receives the dispatched action.
     */
    protected QuavoNorUserNotSignedViewModel viewModel;

    protected LoadingButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton loadingButton, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = loadingButton;
        this.layout = constraintLayout;
        this.icon = appCompatImageView;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static LoadingButtonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingButtonLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.loading_button_layout, null, false, component);
    }

    public abstract void setAction(UserNotSignedViewAction action);

    public abstract void setViewModel(QuavoNorUserNotSignedViewModel viewModel);

  public UserNotSignedViewAction getAction() {
    return action;
  }

  public QuavoNorUserNotSignedViewModel getViewModel() {
    return viewModel;
  }
}
