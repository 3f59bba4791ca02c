package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.core.factory3.CookiesState;
import app.databinding10.SimpleToolbarBinding;
import app.resources.ids2.BindingIds;
import app.resources.ids2.DonationLayoutIds;
import app.valredex.callbacks.CampaignRefreshCallback;
import app.webview.WebViewListener;
import br.com.miretec.R;
import host.ScreenState;

/**
 * The donation page binding: the toolbar's back button goes to the payment model, the web view gets
 * the web model and presenter, and the error bar shows while the web model is in error and sends its
 * retry to the submit model. Bits: 0x1 toolbar, 0x2 web view, 0x4 error view, 0x8 web model error,
 * 0x10 submit model, 0x20 web presenter, 0x40 web model, 0x80 payment model, 0x100 full rebind.
 */
public class DonationFragmentBindingImpl extends DonationFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_simple_toolbar", "donation_web_view", "donation_submit_bar"}, new int[]{1, 2, 3}, new int[]{R.layout.common_simple_toolbar, DonationLayoutIds.donationWebView, DonationLayoutIds.donationSubmitBar});
        sViewsWithIds = null;
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DonationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DonationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The page has no footer include, so footerBinding stays null.
        super(bindingComponent, root, 4
                , (BaseWebViewBinding) bindings[2]
                , (SimpleToolbarBinding) bindings[1]
                , (BaseSubmitBarBinding) bindings[3]
                , null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.webViewBinding);
        setContainedBinding(this.errorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        webViewBinding.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings() || webViewBinding.hasPendingBindings() || errorView.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        webViewBinding.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.submitModel == variableId) {
            setSubmitModel((CampaignRefreshCallback) variable);
        } else if (BindingIds.webPresenter == variableId) {
            setWebPresenter((WebViewListener) variable);
        } else if (BindingIds.webModel == variableId) {
            setWebModel((CookiesState) variable);
        } else if (BindingIds.paymentModel == variableId) {
            setPaymentModel((ScreenState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSubmitModel(CampaignRefreshCallback submitModel) {
        this.submitModel = submitModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.submitModel);
        super.requestRebind();
    }

    @Override
    public void setWebPresenter(WebViewListener webPresenter) {
        this.webPresenter = webPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.webPresenter);
        super.requestRebind();
    }

    @Override
    public void setWebModel(CookiesState webModel) {
        this.viewModel = webModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.webModel);
        super.requestRebind();
    }

    @Override
    public void setPaymentModel(ScreenState paymentModel) {
        this.paymentModel = paymentModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.paymentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            switch (localFieldId) {
                case 0:
                    mDirtyFlags |= 0x1L;
                    return true;
                case 1:
                    mDirtyFlags |= 0x2L;
                    return true;
                case 2:
                    mDirtyFlags |= 0x4L;
                    return true;
                case 3:
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CookiesState webModel = this.viewModel;
        LiveData<Boolean> error = null;
        Boolean errorValue = null;

        // 0x148: the error LiveData, the web model or a full rebind.
        if ((dirtyFlags & 0x148L) != 0) {
            if (webModel != null) {
                error = webModel.getError();
            }
            updateLiveDataRegistration(3, error);
            if (error != null) {
                errorValue = error.getValue();
            }
            errorView.setEnabled(errorValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The toolbar's title on a full rebind.
            toolbar.setBrand(getRoot().getResources().getString(R.string.donation_home_title));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            errorView.setPresenter(submitModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            webViewBinding.setPresenter(webPresenter);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            webViewBinding.setViewModel(webModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            final ScreenState screen = paymentModel;
            // The toolbar's back button hands the back press to the payment model.
            toolbar.setModel(screen == null ? null : new screen.ScreenState() {
                @Override
                public void goBack() {
                    screen.onBackPressed();
                }

                @Override
                public void onEnter() {
                }

                @Override
                public void onExit() {
                }
            });
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(webViewBinding);
        executeBindingsOn(errorView);
    }
}
