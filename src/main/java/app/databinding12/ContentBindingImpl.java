/*
 * Builds the binding for the content layout, wiring in an included toolbar binding and driving the
 * loading view from the view model's loading LiveData. mapBindings fills fifteen slots from
 * viewIdMap and the includes table, and the constructor casts them into the parent's fields. A
 * change arrives through onFieldChange and sets a dirty bit. requestRebind then leads to
 * executeBindings, which reads the LiveData only when bits 1 to 3 are set and always runs the
 * toolbar's pending bindings.
 */
package app.databinding12;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import ui.binding6.ViewBindingKt;
import app.databinding10.ToolbarBinding;
import app.ids.ToolbarLayout;
import app.resources.ids8.ViewIds;
import app.resources.ids8.ZeroIds;
import app.verification.PhoneVerificationViewModel;

import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.designsystem.button.DropdownButton;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.MaskedTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public class ContentBindingImpl extends ContentBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  private final ScrollView scrollView;

  /**
   * Bits follow the flag mapping below; -1 marks everything dirty until the constructor's
   * invalidateAll replaces it with 0x8.
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public ContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
  }

  private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives slot 0 to the toolbar binding and slot 1 to the loading
    // LiveData. The view names differ from the id names: phoneInput is the AMOUNT_INPUT view, and
    // thirdLabel is the SECOND_LABEL view.
    super(bindingComponent, root, 2, (Barrier)bindings[9], (LoadingButton)bindings[12],
        (LinearLayout)bindings[11], (TextView)bindings[14], (LoadingView)bindings[2],
        (TextInputEditText)bindings[7], (MaskedTextInputLayout)bindings[6], (LoadingButton)bindings[13],
        (DropdownButton)bindings[5], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[8],
        (AppCompatTextView)bindings[4], (ToolbarBinding)bindings[3]);
    this.scrollView = (ScrollView)bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[1];
    this.rootLayout.setTag(null);
    // loadingView sits at slot 2 and has no entry in viewIdMap, so it is located by its layout
    // tag; that tag is cleared here.
    this.loadingView.setTag(null);
    // Makes the toolbar a child of this binding, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 alone is enough, because executeBindings tests the mask 0xe; a full invalidation
        // therefore reads viewModel.loading again.
        dirtyFlags = 8;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The binding exposes no variable setter.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeLoadingData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == ZeroIds.ZERO) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Example: the LiveData emits, this sets 0x2, and 0x2 & 0xe is nonzero, so the next pass updates
   * the loading view.
   */
  private boolean onChangeLoadingData(LiveData<Boolean> LoadingData, int fieldId) {
    if (fieldId == ZeroIds.ZERO) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    boolean viewModelLoading = false;
    Boolean viewModelLoadingValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading1 = null;
    synchronized(this) {
      // Copying and clearing under the lock means a change during the rest of this method sets a
      // fresh bit and causes another pass, rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PhoneVerificationViewModel viewModel = this.viewModel;

    // A toolbar-only change (0x1 & 0xe = 0) skips this block, so only the toolbar is rebound.
    if ((dirtyFlags & 0xeL) != 0) {



              if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading1 = viewModel.getLoading();
              }
        // This runs even with null, replacing whatever slot 1 observed before, so a new or null
        // viewModel drops the old observer.
        updateLiveDataRegistration(1, viewModelLoading1);


              if (viewModelLoading1 != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingValue = viewModelLoading1.getValue();
              }


          // read safeUnbox(viewModel.loading.getValue())
          viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingValue);
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

      ViewBindingKt.setInvisible(this.loadingView, viewModelLoading);
    }
    // This sits outside the mask, so toolbar changes are applied even when nothing in this layout
    // is dirty.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): viewModel.loading
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
  //end
    static {
      includes = new ViewDataBinding.IncludedLayouts(15);
      // The include sits inside the view at slot 1, and its binding is stored in slot 3, which the
      // constructor casts to ToolbarBinding.
      includes.setIncludes(1, new String[] {"custom_activity_simple_toolbar"}, new int[] {3}, new int[] {ToolbarLayout.TOOLBAR});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(ViewIds.SECOND_LABEL, 4);
      viewIdMap.put(ViewIds.DROPDOWN_BUTTON, 5);
      viewIdMap.put(ViewIds.MASKED_INPUT_LAYOUT, 6);
      viewIdMap.put(ViewIds.AMOUNT_INPUT, 7);
      viewIdMap.put(ViewIds.CONTENT_SECOND_LABEL, 8);
      viewIdMap.put(ViewIds.BARRIER, 9);
      viewIdMap.put(ViewIds.CONTENT_FIRST_LABEL, 10);
      viewIdMap.put(ViewIds.CONTENT_LAYOUT, 11);
      viewIdMap.put(ViewIds.CONTENT_PRIMARY_BUTTON, 12);
      viewIdMap.put(ViewIds.CONTENT_SECONDARY_BUTTON, 13);
      viewIdMap.put(ViewIds.CONTENT_TITLE_TEXT, 14);
    }
  }
