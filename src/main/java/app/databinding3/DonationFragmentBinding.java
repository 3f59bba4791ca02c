package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.factory3.CookiesState;
import app.databinding10.DishItemBinding;
import app.valredex.callbacks.CampaignRefreshCallback;
import app.resources.ids2.DonationLayoutIds;
import app.screen.ScreenState;
import app.webview.WebViewListener;

/**
 * Fragment binding that exposes its included header, submit bar, web view and footer bindings,
 * together with the variables forwarded to them.
 */
public abstract class DonationFragmentBinding extends ViewDataBinding {

    public final ClubDetailRoute headerBinding;

    public final BaseSubmitBarBinding submitBarBinding;

    public final BaseWebViewBinding webViewBinding;

    public final DishItemBinding footerBinding;

    public abstract void setSubmitModel(CampaignRefreshCallback Presenter);

    public abstract void setWebPresenter(WebViewListener In);

    public abstract void setWebModel(CookiesState In);

    public abstract void setPaymentModel(ScreenState In);

    protected CookiesState viewModel;

    protected CampaignRefreshCallback submitModel;

    protected WebViewListener webPresenter;

    protected ScreenState paymentModel;

    /**
     * Uses the given binding component, with no parent and not attached to one.
     */
    @Deprecated
    public static DonationFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, DonationLayoutIds.donationFragment

                , null, false, component);
    }

    /**
     * Uses the default component set in DataBindingUtil.
     */
    public static DonationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected DonationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseWebViewBinding webViewBinding
            , ClubDetailRoute headerBinding
            , BaseSubmitBarBinding submitBarBinding
            , DishItemBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewBinding = webViewBinding;
        this.headerBinding = headerBinding;
        this.submitBarBinding = submitBarBinding;
        this.footerBinding = footerBinding;
    }
}
