/*
 * Binds a sheet header whose title text follows a LiveData string on the view model's state, and
 * whose container cancels the plugin when clicked. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads viewModel.state.titleText, moves the LiveData observation to it and writes its current
 * value into titleText. The click listener is attached only on a full invalidation, which the
 * constructor triggers, and it forwards clicks to onItemClick.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.grocery.PluginCheckoutViewModel;
import app.ids2.BR;
import app.ids2.R;
import app.listener3.ClickDelegate;

public class DetailActionBinding2 extends BaseSheetBinding implements ClickDelegate.ItemClickListener  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids that carry no binding expressions to their slots in the array that mapBindings
   * fills.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTopGuideline, 2);
    sViewsWithIds.put(R.id.backImageView, 3);
  }
  private final android.view.View.OnClickListener clickListener;

  /**
   * Starts as all ones, so the binding reads as pending until the constructor's invalidateAll
   * narrows it to the full-rebind bit.
   */
  private long mDirtyFlags = -1L;
  public DetailActionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns an array of 4 views. The tagged bound views are at
    // indices 0 and 1, and the id-mapped views at 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DetailActionBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observable slot, slot 0, used for the title LiveData.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the binding tags the layout left on the two bound views once they have been mapped.
    this.container.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // A single delegate with source id 1 routes container clicks to onItemClick.
    clickListener = new ClickDelegate(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit. Under mask 0x7 in executeBindings it forces the title read as
      // well as the listener attachment.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * LiveData changes arrive as BR._all. Only then is flag 0x1 set and true returned, which leads
   * the base class to schedule a rebind. Any other field id changes nothing.
   */
  private boolean onChangeViewModelData(androidx.lifecycle.LiveData<java.lang.String> ViewModelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
            PluginCheckoutViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {
                  viewModel.requestPluginCancel();
        }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((PluginCheckoutViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PluginCheckoutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // 0x2 marks the view model itself. Because 0x2 lies inside mask 0x7, executeBindings then
    // re-reads the whole state chain.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
    app.checkout.injection.CheckoutViewModel viewModelState = null;
    PluginCheckoutViewModel viewModel = this.mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.state
          viewModelState = viewModel.getState();
        }
        if (viewModelState != null) {
          // read viewModel.state.titleText
          viewModelTitleText = viewModelState.getTitleText();
        }
        // Called even when the chain yields null, so a replaced or missing state drops the old
        // title observation in slot 0.
        this.updateLiveDataRegistration(0, viewModelTitleText);


        if (viewModelTitleText != null) {
          // read viewModel.state.titleText.getValue()
          viewModelDataGetValue = viewModelTitleText.getValue();
        }
    }
    // Example: a later setViewModel leaves the flags at 0x2. Since 0x2 & 0x4 is 0, the listener
    // set at construction stays untouched.
    if ((dirtyFlags & 0x4L) != 0) {

        this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null value, from any null link in viewModel.state.titleText, is written too and clears
        // the title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDataGetValue);
    }
  }
  /* flag mapping
       flag 0 (0x1L): viewModel.state.titleText
       flag 1 (0x2L): viewModel
       flag 2 (0x4L): null
    flag mapping end*/
}
