/*
 * Declares the binding for the activation card: title, subtitle, action text and icon views, with
 * a view model and an activation listener as variables. Both setters are abstract so the generated
 * subclass can mark each change dirty and request a rebind. The protected fields hold the last
 * values set, which the subclass reads during binding and when the card is clicked.
 */
package app.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.voucher3.VoucherActivationViewModel;

import br.com.miretec.enterprise.quavonor.presentation.activation.QuavoNorActivationFragment;

public abstract class VoucherActivationBinding extends ViewDataBinding {
    protected QuavoNorActivationFragment.ActivationListener activationPresenter;
    public final AppCompatTextView actionView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    protected VoucherActivationViewModel viewModel;

    protected VoucherActivationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatImageView iconView, AppCompatTextView subtitleView, AppCompatTextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    public abstract void setViewModel(VoucherActivationViewModel viewModel);

    public abstract void setActivationPresenter(QuavoNorActivationFragment.ActivationListener activationPresenter);
}
