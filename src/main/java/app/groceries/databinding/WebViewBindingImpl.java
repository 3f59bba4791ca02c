/*
 * Binds a WebViewModel and a WebViewListener onto a ConstraintLayout holding a WebView. The model
 * supplies two LiveData values: a String from getMessages and a Boolean from isSuccess, observed
 * as local fields 0 and 1. The String goes to WebViewSetup.loadUrlIfPresent, the Boolean sets the
 * root's visibility, and the listener configures the WebView. The dirty bits are 0x1 String
 * LiveData, 0x2 Boolean LiveData, 0x4 model, 0x8 listener and 0x10 full invalidation.
 * executeBindings re-reads and re-applies only what those bits touch.
 */
package app.groceries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.layout.ids.BindingVariables;
import app.webview.WebViewListener;
import app.webview.WebViewSetup;

import webview.WebViewModel;

public class WebViewBindingImpl extends WebViewBinding {

  private static final ViewDataBinding.IncludedLayouts includeMap = null;

  private static final SparseIntArray viewIdsToIndexes = null;

  private final ConstraintLayout rootLayout;

  private long pendingFlags = -1;

  public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 the root and 1 the WebView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeMap, viewIdsToIndexes));

  }

  private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 reserves the two LiveData observation slots used by onFieldChange.
    super(bindingComponent, root, 2, (WebView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeTitleLiveData(LiveData<String> title, int localFieldId) {
    // Only BindingVariables.all marks bit 0x1; returning false for other ids tells the framework
    // no rebind is needed.
    if (localFieldId == BindingVariables.all) {
      synchronized (this) {
        pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingLiveData(LiveData<Boolean> loading, int localFieldId) {
    if (localFieldId == BindingVariables.all) {
      synchronized (this) {
        pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLiveData((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeLoadingLiveData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setFragmentModel(WebViewModel fragmentModel) {
    this.fragmentModel = fragmentModel;
    synchronized (this) {
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.fragmentModel);
    super.requestRebind();
  }

  @Override
  public void setToolbarModel(WebViewListener toolbarModel) {
    this.toolbarModel = toolbarModel;
    synchronized (this) {
      pendingFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.toolbarModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    WebViewModel fragmentModel = this.fragmentModel;
    WebViewListener toolbarModel = this.toolbarModel;
    LiveData<String> titleLiveData = null;
    LiveData<Boolean> loadingLiveData = null;
    java.lang.String title = null;
    java.lang.Boolean loading = null;

    // 0x17 covers every bit except the listener bit, that is, any change that can alter what the
    // model's LiveData hold.
    if ((dirtyFlags & 0x17) != 0) {
      // 0x15 is model, String LiveData or full invalidation. Re-fetching the LiveData keeps slot 0
      // observing the current model's source; a null model leaves the String null.
      if ((dirtyFlags & 0x15) != 0) {
        if (fragmentModel != null) {
          titleLiveData = fragmentModel.getMessages();
        }
        updateLiveDataRegistration(0, titleLiveData);
        if (titleLiveData != null) {
          title = titleLiveData.getValue();
        }
      }
      // 0x16 is model, Boolean LiveData or full invalidation; slot 1 is re-registered the same
      // way, and a null model leaves loading null.
      if ((dirtyFlags & 0x16) != 0) {
        if (fragmentModel != null) {
          loadingLiveData = fragmentModel.isSuccess();
        }
        updateLiveDataRegistration(1, loadingLiveData);
        if (loadingLiveData != null) {
          loading = loadingLiveData.getValue();
        }
      }
    }
    // Example: the Boolean LiveData emits, so only 0x2 is set. 0x2&0x15 is 0, so the URL step is
    // skipped. 0x2&0x16 is non-zero, so the visibility is updated. 0x2&0x18 is 0, so the WebView
    // is not reconfigured.
    if ((dirtyFlags & 0x16) != 0) {
      ViewExtensionsKt.setVisible(this.rootLayout,loading);
    }
    if ((dirtyFlags & 0x15) != 0) {
      WebViewSetup.loadUrlIfPresent(this.webView,title);
    }
    // 0x18 is listener or full invalidation; WebView configuration does not depend on the model.
    if ((dirtyFlags & 0x18) != 0) {
      WebViewSetup.configureWebView(this.webView,toolbarModel);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false; a value of the wrong type for a known id fails with
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BindingVariables.fragmentModel == variableId) {
      setFragmentModel((WebViewModel) variable);
    } else if (BindingVariables.toolbarModel == variableId) {
      setToolbarModel((WebViewListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
