/*
 * Renders one policy item. Two formatted strings go to the label and value views, the item title
 * goes to the postfix view, and a divider is shown below every item except the last. setItem marks
 * bit 1, invalidateAll marks bit 2, and executeBindings redraws all four views when either bit is
 * set. The row observes nothing, so onFieldChange always answers false.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.res.ids7.ButtonIds;
import app.res.ids7.DataBindingIds;
import talderix.TaldeRixPolicyItemUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OfficeItemBindingImpl
  extends OfficeItemBinding
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;
  private long dirtyFlags = -1L;
  private final View divider;
  private final ConstraintLayout rootLayout;
  
  public OfficeItemBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  
  private OfficeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot order differs from argument order: label is slot 3, value is 2 and postfix is 1. Slot 4
    // is the divider and 0 is the root.
    super(bindingComponent, root, 0, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
    this.labelText.setTag(null);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.divider = ((View)bindings[4]);
    this.divider.setTag(null);
    this.valueText.setTag(null);
    this.valuePostfixText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setItem(TaldeRixPolicyItemUiModel item)
  {
    this.item = item;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(DataBindingIds.item);
    super.requestRebind();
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
    TaldeRixPolicyItemUiModel currentItem = this.item;
    boolean dividerVisible = false;
    String label = null;
    // Mask 0x3 covers an item change (1) and a full rebind (2). With neither bit set, the views
    // keep their current text.
    long itemFlags = flags & 0x3;
    String title;
    String value;
    if (itemFlags != 0L) {
      int maxValueResource;
      boolean lastItem;
      String maxValue;
      String quantity = null;
      if (currentItem != null) {
        maxValue = currentItem.getMaxValue();
        quantity = currentItem.getQuantity();
        title = currentItem.getTitle();
        maxValueResource = currentItem.getMaxValueStringResource();
        lastItem = currentItem.isLastItem();
      } else {
        maxValue = null;
        title = null;
        maxValueResource = 0;
        lastItem = false;
      }
      // The value text is the quantity formatted into the primaryButtonRes string, looked up
      // through the value view's resources.
      value = this.valueText.getResources().getString(ButtonIds.primaryButtonRes, quantity);
      // The label text is maxValue formatted into the string resource the item supplies, so each
      // item chooses its own wording.
      label = getRoot().getContext().getString(maxValueResource, maxValue);
      // Example: for the last item isLastItem is true, so the divider is hidden; every earlier row
      // shows it.
      dividerVisible = !lastItem;
    } else {
      value = null;
      title = null;
    }
    if (itemFlags != 0L)
    {
      TextViewBindingAdapter.setText(this.labelText, label);
      ViewExtensionsKt.setVisible(this.divider, dividerVisible);
      TextViewBindingAdapter.setText(this.valueText, value);
      TextViewBindingAdapter.setText(this.valuePostfixText, title);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (DataBindingIds.item == variableId) {
      setItem((TaldeRixPolicyItemUiModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
