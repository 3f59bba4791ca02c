/*
 * Abstract binding for the donation fragment layout. The constructor receives four child bindings,
 * and four abstract setters route variables to them. Callers create an instance through the static
 * inflate methods.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.factory3.CookiesState;
import app.databinding10.DishItemBinding;
import app.databinding10.SimpleToolbarBinding;
import app.valredex.callbacks.CampaignRefreshCallback;
import app.resources.ids2.DonationLayoutIds;
import host.ScreenState;
import app.webview.WebViewListener;

/**
 * Fragment binding that exposes its included toolbar, error view, web view and footer bindings,
 * together with the variables forwarded to them.
 */
public abstract class DonationFragmentBinding extends ViewDataBinding {

    public final SimpleToolbarBinding toolbar;

    public final BaseSubmitBarBinding errorView;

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
     * Returns the value last stored in paymentModel, or null until a subclass stores one.
     */
    public ScreenState getPaymentModel() {
        return paymentModel;
    }

    /**
     * Inflates DonationLayoutIds.donationFragment with a null parent and attachToParent false, so
     * the caller must add the returned root view to a hierarchy itself. The component is the
     * DataBindingComponent that binding adapters receive.
     */
    @Deprecated
    public static DonationFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, DonationLayoutIds.donationFragment

                , null, false, component);
    }

    /**
     * Same as the two-argument form, using the default component from DataBindingUtil.
     */
    public static DonationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected DonationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseWebViewBinding webViewBinding
            , SimpleToolbarBinding toolbar
            , BaseSubmitBarBinding errorView
            , DishItemBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewBinding = webViewBinding;
        this.toolbar = toolbar;
        this.errorView = errorView;
        this.footerBinding = footerBinding;
    }
}
