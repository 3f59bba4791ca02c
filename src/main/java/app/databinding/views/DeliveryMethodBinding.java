/*
 * Concrete binding for the delivery-method row that maps the inflated views into the base class
 * fields and observes three LiveData values taken from the view model. It pushes those values into
 * the image, the title text and the root layout's visibility. Changes arrive through setViewModel,
 * invalidateAll or the LiveData callbacks routed by onFieldChange, and each one sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later reads and clears the bits to decide
 * which views to refresh.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.miretec.merchant.menu.legacy.view.custom.DeliveryMethodView;
import app.livedata.DistinctLiveData;
import app.livedata.NonNullLiveData;
import deliverymode.MenuViewModel;
import image.ImageLoader;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import viewresources.BindingIds;
import resources.DrawableIds;
import resources.ViewIds;

public class DeliveryMethodBinding extends DeliveryMethodBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Ids of views without binding expressions, keyed to their slot in the array mapBindings fills.
   * Slots 0 to 2 (root, image, title) are not listed here; they are the views whose tags the
   * constructor clears.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;

  private final ConstraintLayout rootLayout;

  // 0x1 error message, 0x2 search text, 0x4 loading, 0x8 view model, 0x10 invalidate all
  private long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(ViewIds.divider, 3);
    VIEWS_WITH_IDS.put(ViewIds.delivery_method, 4);
    VIEWS_WITH_IDS.put(ViewIds.subtitle, 5);
    VIEWS_WITH_IDS.put(ViewIds.price, 6);
    VIEWS_WITH_IDS.put(ViewIds.guideline, 7);
  }

  public DeliveryMethodBinding(DataBindingComponent bindingComponent, View root) {
    // The 8 is the array size, one slot per mapped view with indices 0 to 7, matching the casts in
    // the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
  }

  private DeliveryMethodBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // The 3 is the number of observable local fields, one per LiveData registered in
    // executeBindings under ids 0, 1 and 2.
    super(bindingComponent, root, 3
        , (Guideline) objects[7]
        , (DeliveryMethodView) objects[4]
        , (ImageView) objects[1]
        , (TextView) objects[6]
        , (TextView) objects[5]
        , (TextView) objects[2]
        , (View) objects[3]
        );
    this.imageView.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Runs last so every view field is assigned before the first rebind is requested; it replaces
    // the initial -1 with the invalidate-all bit alone.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 0x10 is part of every refresh mask in executeBindings
      // (0x19, 0x1a, 0x1c), so all three views refresh.
      this.dirtyFlags = 0x10L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // Local field ids are the first argument given to updateLiveDataRegistration: 0 is the
    // errorMessage LiveData, 1 the searchText LiveData and 2 the loading LiveData. Any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((DistinctLiveData<String>) obj, fieldId);
      case 1 :
        return onChangeSubtitle((NonNullLiveData<String>) obj, fieldId);
      case 2 :
        return onChangePriceVisible((DistinctLiveData<Boolean>) obj, fieldId);
    }
    return false;
  }

  private boolean onChangeTitle(DistinctLiveData<String> viewModelErrorMessage, int fieldId) {
    // Only a whole-value notification (BindingIds._all) marks the field dirty; for any other id
    // the flags stay as they are and false is returned.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSubtitle(NonNullLiveData<String> viewModelSearchText, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePriceVisible(DistinctLiveData<Boolean> viewModelLoading, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(MenuViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is in every refresh mask, so a new model, null included, re-reads and re-registers
      // all three LiveData values.
      this.dirtyFlags |= 0x8L;
    }
    this.notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that lands during the rest of this method
    // sets fresh bits and is handled by a later pass rather than lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MenuViewModel viewModel = this.mViewModel;
    NonNullLiveData<String> viewModelSearchText = null;
    LiveData<String> viewModelErrorMessage = null;
    String viewModelSearchTextGetValue = null;
    String viewModelErrorMessageGetValue = null;
    LiveData<Boolean> viewModelLoading = null;
    Boolean viewModelLoadingGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {
      // Example: after setViewModel alone dirtyFlags is 0x8, which passes 0x19, 0x1a and 0x1c, so
      // all three values are fetched. After a lone searchText change it is 0x2, which passes only
      // 0x1a, so only the title is fetched and set.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          viewModelErrorMessage = viewModel.getErrorMessage();
        } else {
          viewModelErrorMessage = null;
        }
        // Registering a null LiveData drops the previous observer in slot 0, so a removed or
        // swapped view model no longer drives this view.
        updateLiveDataRegistration(0, viewModelErrorMessage);
        if (viewModelErrorMessage != null) {
          viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          viewModelSearchText = viewModel.getSearchText();
        } else {
          viewModelSearchText = null;
        }
        updateLiveDataRegistration(1, viewModelSearchText);
        if (viewModelSearchText != null) {
          viewModelSearchTextGetValue = viewModelSearchText.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        } else {
          viewModelLoading = null;
        }
        updateLiveDataRegistration(2, viewModelLoading);
        if (viewModelLoading != null) {
          viewModelLoadingGetValue = viewModelLoading.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Uses the errorMessage value as the image source with the image_placeholder drawable as
      // fallback. A null model or value still calls loadImage, passing null.
      ImageLoader.loadImage(this.imageView, viewModelErrorMessageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), DrawableIds.image_placeholder));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelSearchTextGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The loading value sets the visibility of the whole root layout, not of one child view. It
      // can be null when the model or its LiveData is null.
      ViewExtensionsKt.setVisible(this.rootLayout, viewModelLoadingGetValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the viewModel id is accepted and an unknown id returns false. A value of another type
    // fails the cast with ClassCastException.
    if (BindingIds.viewModel == variableId) {
      setViewModel((MenuViewModel) variable);
      return true;
    }
    return false;
  }
}
