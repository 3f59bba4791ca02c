/*
 * Binds a document plugin row: the title and value texts follow a LiveData UI model on the view
 * model's summaryState, and a click on the root sends the presenter to the view model as an
 * action. The flags are 0x1 for the UI model LiveData, 0x2 for the presenter, 0x4 for the view
 * model and 0x8 for a full rebind. executeBindings refreshes the texts under mask 0xd and attaches
 * the click listener only under 0x8. The presenter is not bound into any view and is read only
 * when a click happens.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.home.DocumentPluginAction;
import app.di.home.DocumentPluginViewModel;
import app.ids2.BR;
import app.ids2.R;
import app.listener3.ClickDelegate;

public class SummaryBinding3 extends FilterItemBinding implements ClickDelegate.ItemClickListener  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the footer is mapped by id, so it gets neither binding expressions nor tag clearing.
   * Index 0 is the root, and indices 1 and 2 are the title and value.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.footerText, 3);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  private final android.view.View.OnClickListener clickListener;

  /**
   * Starts at -1, so the binding reports pending work until the constructor's invalidateAll sets
   * 0x8.
   */
  private long mDirtyFlags = -1L;
  public SummaryBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SummaryBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes the UI model LiveData.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source id 1 identifies root clicks to onItemClick. The delegate is created before
    // invalidateAll, so the first rebind has a listener to attach.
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((androidx.lifecycle.LiveData<app.di.home.DocumentPluginUiModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(androidx.lifecycle.LiveData<app.di.home.DocumentPluginUiModel> Data, int fieldId) {
    // LiveData emissions arrive as BR._all. Setting 0x1 and returning true leads the base class to
    // schedule a rebind.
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
            // The presenter is read at click time, so a presenter set after binding takes effect
            // without a rebind.
            app.di.home.DocumentPluginAction.Init presenter = this.mPresenter;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        checkout.plugin.CheckoutPluginViewModel viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing. When a view model exists, a null
        // presenter is still sent.
        if (viewModelJavaLangObjectNull) {
          viewModel.sendViewAction(presenter);
        }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Presenter and view model are the two accepted variables; any other id returns false.
    if (BR.presenter == variableId) {
      setPresenter((DocumentPluginAction.Init) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((DocumentPluginViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPresenter(@Nullable DocumentPluginAction.Init Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x2 lies outside masks 0xd and 0x8, so setting only the presenter runs executeBindings
      // without changing any view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DocumentPluginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: flags of 0x4 give 0x4 & 0xd = 0x4, so the state chain is re-read, while 0x4 & 0x8
      // = 0 leaves the click listener alone.
      mDirtyFlags |= 0x4L;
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
    java.lang.String viewModelDataGetValueActionContentDescription = null;
    java.lang.String viewModelDataGetValueAction = null;
    androidx.lifecycle.LiveData<app.di.home.DocumentPluginUiModel> viewModelSummaryStateUiModel = null;
    app.di.home.DocumentPluginUiModel viewModelDataGetValue = null;
    boolean viewModelDataGetValueDocumentVisibility = false;
    java.lang.String viewModelDataGetValueDocument = null;
    app.di.home.DocumentPluginInitialState viewModelSummaryState = null;
    checkout.plugin.CheckoutPluginViewModel viewModel = this.mViewModel;

    // summaryState is cast to DocumentPluginInitialState, and a state of another type throws
    // ClassCastException.
    if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.summaryState
          viewModelSummaryState = (app.di.home.DocumentPluginInitialState) viewModel.getSummaryState();
        }
        if (viewModelSummaryState != null) {
          // read viewModel.summaryState.uiModel
          viewModelSummaryStateUiModel = viewModelSummaryState.getUiModel();
        }
      // Runs even when the UI model LiveData is null, dropping any earlier observation in slot 0.
      this.updateLiveDataRegistration(0, viewModelSummaryStateUiModel);


        if (viewModelSummaryStateUiModel != null) {
          // read viewModel.summaryState.uiModel.getValue()
          viewModelDataGetValue = viewModelSummaryStateUiModel.getValue();
        }

        // When the UI model value is null, the strings stay null and documentVisibility stays
        // false.
        if (viewModelDataGetValue != null) {
          // read viewModel.summaryState.uiModel.getValue().actionContentDescription
          viewModelDataGetValueActionContentDescription = viewModelDataGetValue.getActionContentDescription();
          // read viewModel.summaryState.uiModel.getValue().action
          viewModelDataGetValueAction = viewModelDataGetValue.getAction();
          // read viewModel.summaryState.uiModel.getValue().document
          viewModelDataGetValueDocument = viewModelDataGetValue.getDocument();
          // read viewModel.summaryState.uiModel.getValue().documentVisibility
          viewModelDataGetValueDocumentVisibility = viewModelDataGetValue.getDocumentVisibility();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The content description on the title is set only when getBuildSdkInt reports level 4 or
        // higher.
        if (getBuildSdkInt() >= 4) {
          this.titleText.setContentDescription(viewModelDataGetValueActionContentDescription);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDataGetValueAction);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelDataGetValueDocument);
        // After its text is set, the value text is shown or hidden from documentVisibility.
        app.designsystem.binding.ViewExtensionsKt.setVisible(this.valueText, viewModelDataGetValueDocumentVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Attached once per full rebind; later data changes leave the listener in place.
        this.rootLayout.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
       flag 0 (0x1L): viewModel.summaryState.uiModel
       flag 1 (0x2L): presenter
       flag 2 (0x4L): viewModel
       flag 3 (0x8L): null
    flag mapping end*/
}
