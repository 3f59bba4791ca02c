/*
 * Binds a WebView inside a FrameLayout to a CookiesState view model and a WebViewListener
 * presenter. The view model's url LiveData goes to WebViewSetup.loadUrlIfPresent, and its success
 * LiveData drives the container's visibility; the presenter is passed to
 * WebViewSetup.configureWebView. Setters and LiveData emissions set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, so each pass touches only the parts
 * that changed.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.core.factory3.CookiesState;
import app.designsystem.binding.ViewExtensionsKt;
import app.resources.ids2.BindingIds;
import app.webview.WebViewListener;
import app.webview.WebViewSetup;

public class WebViewBinding extends BaseWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    /**
     * The layout's root view, in slot 0. Its visibility follows the success value.
     */
    private final FrameLayout container;

    /**
     * Bits: 0x1 url, 0x2 success, 0x4 view model, 0x8 presenter, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * 0x10 is in every mask below, so the next pass sets visibility, loads the URL and configures
     * the web view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        Boolean viewModelSuccessGetValue = null;
        LiveData<Boolean> viewModelSuccess = null;
        LiveData<String> viewModelUrl = null;
        String viewModelUrlGetValue = null;
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so an emission that arrives during the pass
        // sets its bit again and triggers a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CookiesState viewModel = this.viewModel;
        WebViewListener presenter1 = this.presenter;
        // 0x17 = full rebind 0x10 | view model 0x4 | success 0x2 | url 0x1. A presenter change
        // alone reads no LiveData.
        if ((dirtyFlags & 0x17L) != 0) {
            // Example: a url emission sets 0x1. Since 0x1 & 0x15 is nonzero and 0x1 & 0x16 is
            // zero, only the url is re-read and passed to loadUrlIfPresent, and the visibility is
            // left alone.
            if ((dirtyFlags & 0x15L) != 0) {
                {
                    if (viewModel != null) {
                        viewModelUrl = viewModel.getUrl();
                    }
                }
                // Field id 0 is the url LiveData. Passing null, when there is no view model,
                // unregisters the observer left from an earlier one.
                updateLiveDataRegistration(0, viewModelUrl);
                {
                    if (viewModelUrl != null) {
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                {
                    if (viewModel != null) {
                        viewModelSuccess = viewModel.getSuccess();
                    }
                }
                // Field id 1 is the success LiveData, registered the same way.
                updateLiveDataRegistration(1, viewModelSuccess);
                {
                    if (viewModelSuccess != null) {
                        viewModelSuccessGetValue = viewModelSuccess.getValue();
                    }
                }
            }
        }
        // The success value is passed to setVisible as a Boolean, null included.
        if ((dirtyFlags & 0x16L) != 0) {
            {
                ViewExtensionsKt.setVisible(container, viewModelSuccessGetValue);
            }
        }
        // On a full pass these calls run in this order: visibility, then URL, then web view
        // configuration.
        if ((dirtyFlags & 0x15L) != 0) {
            {
                WebViewSetup.loadUrlIfPresent(webView, viewModelUrlGetValue);
            }
        }
        // 0x18 = full rebind | presenter, so url and success emissions never reconfigure the web
        // view.
        if ((dirtyFlags & 0x18L) != 0) {
            {
                WebViewSetup.configureWebView(webView, presenter1);
            }
        }
    }

    /**
     * Field 0 (url) sets 0x1 through onChangeTitle, and field 1 (success) sets 0x2 through
     * onChangeEnabledData. Other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeTitle(
                    (LiveData<java.lang.String>) object,
                    fieldId
            );
        }
        else if (localFieldId == 1) {
            return onChangeEnabledData(
                    (androidx.lifecycle.LiveData<java.lang.Boolean>) object,
                    fieldId
            );
        }
        return false;
    }

    /**
     * Only a change reported with BindingIds.all sets the bit; any other field id leaves the flags
     * untouched.
     */
    private boolean onChangeTitle(LiveData<java.lang.String> field, int localFieldId) {
        if (localFieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledData(androidx.lifecycle.LiveData<java.lang.Boolean> field, int localFieldId) {
        if (localFieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    static {
        // There are neither includes nor id lookups; both views are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WebViewBinding(DataBindingComponent bindingDataBindingComponent, View root) {
        this(bindingDataBindingComponent, root, ViewDataBinding.mapBindings(bindingDataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * BindingIds.model maps to the view model and BindingIds.webViewListener to the presenter. Any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.model == variableId) {
            setViewModel((CookiesState) variable);
        } else if (BindingIds.webViewListener == variableId) {
            setPresenter((WebViewListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x4 is in both the url and the success masks, so both LiveData are fetched from the new view
     * model and re-registered. A null view model passes null to both targets.
     */
    @Override
    public void setViewModel(CookiesState In) {
        this.viewModel = In;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    /**
     * 0x8 reaches only the configureWebView block.
     */
    @Override
    public void setPresenter(WebViewListener In) {
        this.presenter = In;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.webViewListener);
        super.requestRebind();
    }

    private WebViewBinding(DataBindingComponent bindingDataBindingComponent, View root, Object[] bindings) {
        // There are 2 observed fields, ids 0 and 1. Slot 1 is the WebView and slot 0 the
        // container.
        super(bindingDataBindingComponent, root, 2
                , (WebView) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        // Clears the binding tags that mapBindings used to find both views.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
