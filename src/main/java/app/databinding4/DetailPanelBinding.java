/*
 * Abstract holder for a panel layout's plain views and its three nested bindings (toolbar,
 * searchBar and statusView), with three bound variables whose setters a subclass implements. It
 * declares no inflate method.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resume.QuavoNorPaymentResumeViewModel;
import app.resume.ResumeAction;
import br.com.miretec.designsystem.button.LoadingButton;

public abstract class DetailPanelBinding extends ViewDataBinding {

    public final VoucherErrorStateBinding searchBar;
    public final View background;
    public final View divider;
    public final View footer;
    public final LoadingButton actionButton;
    public final AbstractPageListBinding statusView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final VoucherMerchantCellBinding toolbar;
    protected ResumeAction.Proceed actionHandler;
    protected ResumeAction.Confirm stateModel;
    protected QuavoNorPaymentResumeViewModel viewModel;

    /**
     * Parameters map by position, not by name: the first extra View goes to divider, the second to
     * background and the last to footer, while the nested bindings go to toolbar, searchBar and
     * statusView.
     */
    protected DetailPanelBinding(Object object, View view, int i, VoucherMerchantCellBinding merchantCellBinding, View view2, VoucherErrorStateBinding errorStateBinding, TextView textView, LoadingButton loadingButton, TextView textView2, View view3, AbstractPageListBinding pageListBinding, View view4) {
        super(object, view, i);
        this.toolbar = merchantCellBinding;
        this.divider = view2;
        this.searchBar = errorStateBinding;
        this.titleText = textView;
        this.actionButton = loadingButton;
        this.subtitleText = textView2;
        this.background = view3;
        this.statusView = pageListBinding;
        this.footer = view4;
    }

    /**
     * setListener takes a ResumeAction.Proceed, the same type as actionHandler, which stays null
     * until a subclass implementation stores it.
     */
    public abstract void setListener(ResumeAction.Proceed proceed);

    public abstract void setStateModel(ResumeAction.Confirm confirm);

    public abstract void setViewModel(QuavoNorPaymentResumeViewModel quavoNorPaymentResumeViewModel);
}
