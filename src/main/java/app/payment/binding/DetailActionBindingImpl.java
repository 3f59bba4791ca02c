/*
 * Binds a one-row layout that is visible only while the view model's model reports an error, and
 * whose value view reloads policies when tapped. Setters store a variable, set its dirty bit and
 * request a rebind; executeBindings then clears the flags and applies only the parts whose bits
 * were set. The isError LiveData is observed in local field slot 0, so its emissions reach
 * onChangeData, which marks bit 1 for the next pass. The tap reads text and viewModel when it
 * happens, so it needs no rebinding of its own.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.factory.checkout.TaldeRixPoliciesModel;
import app.factory.checkout.TaldeRixPoliciesViewModel;
import app.res.ids7.DataBindingIds;
import app.res.ids7.ViewIds;
import app.listener.click.ItemClickListener;

public class DetailActionBindingImpl
  extends LabelBinding
  implements ItemClickListener.ClickHandler
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Puts the view with id detailActionTitle into slot 2 of the bindings array, which is the first
   * TextView handed to the superclass.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  private final View.OnClickListener clickListener;
  // Each bit marks a variable or observable that needs rebinding
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;
  
  static
  {
    viewsWithIds.put(ViewIds.detailActionTitle, 2);
  }
  
  public DetailActionBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  
  private DetailActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 1, (TextView)bindings[2], (TextView)bindings[1]);
    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    // Source id 1 is passed back to onItemClick; this listener is attached to valueView only
    // during a full rebind.
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }
  
  /**
   * Only a whole-object change (_all) marks bit 1; any other field id is ignored and reports no
   * change.
   */
  private boolean onChangeData(LiveData<Boolean> data, int fieldId)
  {
    if (fieldId == DataBindingIds._all) {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    for (;;)
    {
      synchronized (this)
      {
        if (this.dirtyFlags == 0L) {
          return false;
        }
      }
      return true;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 8 is the full-rebind marker. It falls in mask 0xB, so visibility is recomputed, and it
      // is the only bit that attaches the click listener.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    // Both variables are read at tap time. With no view model the tap does nothing, and a null
    // text is passed on unchanged.
    TaldeRixPoliciesViewModel currentViewModel = this.viewModel;
    String currentText = this.text;
    if (currentViewModel != null) {
      currentViewModel.loadTaldeRixPolicies(currentText, false);
    }
  }
  
  @Override
  public void setText(String text)
  {
    this.text = text;
    synchronized (this)
    {
      // Bit 4 is in no mask used by executeBindings, so a text change updates no view; the new
      // text only matters on the next tap.
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(DataBindingIds.text);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(TaldeRixPoliciesViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(DataBindingIds.viewModel);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    default: 
      return false;
    case 0: 
      return onChangeData((LiveData)object, fieldId);
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TaldeRixPoliciesViewModel currentViewModel = this.viewModel;
    Boolean isError = null;
    // 0xB covers bits 1, 2 and 8: the LiveData, the view model and a full rebind. Example:
    // setViewModel alone gives flags 2, and 2 & 0xB = 2, so isError is read again; setText alone
    // gives 4 & 0xB = 0, and this block is skipped.
    long visibilityFlags = 0xB & flags;
    if (visibilityFlags != 0L) {
      TaldeRixPoliciesModel model;
      if (currentViewModel != null) {
        model = currentViewModel.getModel();
      } else {
        model = null;
      }
      LiveData<Boolean> isErrorData;
      if (model != null) {
        isErrorData = model.isError();
      } else {
        isErrorData = null;
      }
      // Moves the slot 0 observation to the current LiveData, so after a model swap only the new
      // one triggers rebinds; with no model, isError stays null.
      updateLiveDataRegistration(0, isErrorData);
      if (isErrorData != null) {
        isError = isErrorData.getValue();
      }
    }
    if (visibilityFlags != 0L) {
      ViewExtensionsKt.setVisible(this.rootLayout, isError);
    }
    if ((flags & 0x8) != 0L) {
      this.valueView.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (DataBindingIds.text == variableId) {
      setText((String) variable);
    } else if (DataBindingIds.viewModel == variableId) {
      setViewModel((TaldeRixPoliciesViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
