/*
 * Binds a screen built around a WebView and three included layouts, driven by a WebViewModel, a
 * ConfirmListener, a ScreenState and a WebViewListener. Each setter and each LiveData change sets
 * one bit in dirtyFlags and requests a rebind. executeBindings takes and clears the bits, reads
 * the view model's loading, web-visible, URL and error-visible LiveData for the dirty groups,
 * applies the values to the WebView and the included bindings, and then runs the included
 * bindings. Bit 0x800, set by invalidateAll, is in every mask, so a full refresh redoes every
 * step.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback6.ConfirmListener;
import app.databinding10.SimpleToolbarBinding;
import app.databinding10.DeprecatedCommonErrorStateBinding;
import app.databinding10.SingleIncludeBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import app.webview.WebViewListener;
import app.webview.WebViewSetup;
import payment.presentation.WebViewModel;
import resources.BindingFlags;
import resources.PaymentStrings;
import app.model.ScreenState;

public class WebPageBinding extends WebBinding  {

    // views and binding aggregates
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot 0 includes the toolbar, loading-state and error-state layouts at slots 2, 3 and 4,
        // which the constructor casts to the three included bindings.
        INCLUDES.setIncludes(0,
            new String[] {"deprecated_common_simple_toolbar", "common_loading_state", "deprecated_common_error_state"},
            new int[] {2, 3, 4},
            new int[] {ToolbarLayout.deprecated_common_simple_toolbar, ToolbarLayout.common_loading_state, ToolbarLayout.deprecated_common_error_state});
        VIEWS_WITH_IDS = null;
    }

    // mapped view as field
    private final RelativeLayout rootLayout;

    // dirty flags
    private long dirtyFlags = -1;

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: 0 is the root RelativeLayout, 1 is the WebView and 2 to 4 are
        // the included bindings. The superclass is given 7 observable local fields, one for each
        // onFieldChange case.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 7
            , (DeprecatedCommonErrorStateBinding) objs[4]
            , (SingleIncludeBinding) objs[3]
            , (SimpleToolbarBinding) objs[2]
            , (WebView) objs[1]
            );
        // Each included binding is made a child of this one. The root and WebView tags are cleared
        // and the root is linked to this binding before invalidateAll sets 0x800 for the first
        // pass.
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActions(@Nullable ConfirmListener actions) {
        this.actions = actions;
        synchronized(this) {
            // Bit 0x100 drives toolbar.setActions under mask 0x900.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingFlags.actions);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in all four view-model groups (0x884, 0x888, 0x8a0 and 0x8c0), so a new
            // view model re-reads every LiveData it exposes and registers observers on them again.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingFlags.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ScreenState item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x200 rebuilds the footer's back model under mask 0xa00.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingFlags.item);
        super.requestRebind();
    }

    @Override
    public void setWebController(@Nullable WebViewListener webController) {
        this.webController = webController;
        synchronized(this) {
            // Bit 0x400 makes configureWebView run again under mask 0xc00.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingFlags.webController);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three included bindings counts as pending work for this one.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x800 drops the individual bits, which loses nothing because 0x800 is in
            // every mask in executeBindings.
            dirtyFlags = 0x800L;
        }
        footer.invalidateAll();
        header.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that the included bindings can observe their own LiveData
        // expressions.
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n; slots 2, 3, 5 and 6 are the view model's LiveData, which are
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((DeprecatedCommonErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeError((SimpleToolbarBinding) object, fieldId);
            case 2 :
                return onChangeRetryVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeLoadingVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeLoading((SingleIncludeBinding) object, fieldId);
            case 5 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeErrorVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(DeprecatedCommonErrorStateBinding Header, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(SimpleToolbarBinding Error, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryVisible(LiveData<Boolean> RetryVisible, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingVisible(LiveData<Boolean> LoadingVisible, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(SingleIncludeBinding Loading, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorVisible(LiveData<Boolean> ErrorVisible, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so bits set by changes during this
            // pass stay for the next pass.
            this.dirtyFlags = 0;
        }
        WebViewModel viewModel = this.viewModel;
        ConfirmListener actions = this.actions;
        ScreenState item = this.item;
        WebViewListener webController = this.webController;

        java.lang.Boolean LoadingBooleanState = null;
        java.lang.Boolean ToolbarEnabledBoolean = null;
        java.lang.Boolean WebVisibleBoolean = null;
        java.lang.String viewModelUrlUrl = null;

        // 0x8ec is 0x800 | 0x80 plus the bits of LiveData slots 2, 3, 5 and 6; the slot bits 0x1,
        // 0x2 and 0x10 do not lead into this block.
        if ((dirtyFlags & 0x8ecL) != 0) {

            // For example, a change in the loading LiveData sets 0x4. 0x4 matches 0x884 but misses
            // 0x888, 0x8a0 and 0x8c0, so afterwards only header.setLoading runs.
            if ((dirtyFlags & 0x884L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                }
                // With a null view model the slot is unregistered, and LoadingBooleanState stays
                // null and is passed on as null.
                updateLiveDataRegistration(2, viewModelLoading);

                if (viewModelLoading != null) {
                    LoadingBooleanState = viewModelLoading.getValue();
                }
            }

            if ((dirtyFlags & 0x888L) != 0) {
                LiveData<Boolean> viewModelWebVisible = null;
                if (viewModel != null) {
                    viewModelWebVisible = viewModel.isWebViewVisible();
                }
                updateLiveDataRegistration(3, viewModelWebVisible);

                if (viewModelWebVisible != null) {
                    WebVisibleBoolean = viewModelWebVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x8a0L) != 0) {
                LiveData<String> viewModelUrl = null;
                if (viewModel != null) {
                    viewModelUrl = viewModel.getUrl();
                }
                updateLiveDataRegistration(5, viewModelUrl);

                if (viewModelUrl != null) {
                    viewModelUrlUrl = viewModelUrl.getValue();
                }
            }

            if ((dirtyFlags & 0x8c0L) != 0) {
                LiveData<Boolean> viewModelErrorVisible = null;
                if (viewModel != null) {
                    viewModelErrorVisible = viewModel.isErrorVisible();
                }
                updateLiveDataRegistration(6, viewModelErrorVisible);

                if (viewModelErrorVisible != null) {
                    // This error-visible value is what toolbar.setErrorVisible receives further
                    // down.
                    ToolbarEnabledBoolean = viewModelErrorVisible.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x900L) != 0) {
            this.toolbar.setActions(actions);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {
            this.toolbar.setErrorVisible(ToolbarEnabledBoolean);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            this.header.setLoading(LoadingBooleanState);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            this.footer.setFlagOne(Boolean.TRUE);
            this.footer.setFlagSeven(Boolean.FALSE);
            this.footer.setBrand(this.getRoot().getResources().getString(PaymentStrings.web_page_title));
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Wraps the item in a new anonymous screen.ScreenState whose goBack calls
            // item.execute(); a null item clears the model.
            this.footer.setModel(item == null ? null : new screen.ScreenState() {
                @Override
                public void goBack() {
                    item.execute();
                }
            });
        }
        if ((dirtyFlags & 0x888L) != 0) {
            ViewExtensionsKt.setVisible(this.webView, WebVisibleBoolean);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
            // This runs when the view model or its URL LiveData changes, or on a full refresh. The
            // URL passed is null when the view model or its LiveData is null.
            WebViewSetup.loadUrlIfPresent(this.webView, viewModelUrlUrl);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Only a webController change or a full refresh runs configureWebView again; a change
            // of URL alone does not.
            WebViewSetup.configureWebView(this.webView, webController);
        }
        // The included bindings execute last so that they see the values set above in this pass.
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingFlags.actions == variableId) {
            setActions((ConfirmListener) variable);
        } else if (BindingFlags.viewModel == variableId) {
            setViewModel((WebViewModel) variable);
        } else if (BindingFlags.item == variableId) {
            setItem((ScreenState) variable);
        } else if (BindingFlags.webController == variableId) {
            setWebController((WebViewListener) variable);
        } else {
            // Unknown ids return false; known ids cast the value, so a value of the wrong type
            // throws ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }
}
