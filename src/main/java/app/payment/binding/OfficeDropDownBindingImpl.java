/*
 * Fills the drop-down row's title from the bound field value and forwards taps on the whole row to
 * the bound dialog. Setters mark bit 1 (dialog) or bit 2 (value) and request a rebind.
 * executeBindings applies only the dirty parts, and bit 4 marks a full rebind set by
 * invalidateAll. Nothing is observed, so onFieldChange always answers false and only the setters
 * trigger rebinds.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids7.DataBindingIds;
import app.listener.click.ItemClickListener;
import br.com.miretec.enterprise.office.presentation.view.dialog.OfficeDropDownOptionsDialog;
import office.model.OfficeFieldValue;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OfficeDropDownBindingImpl
  extends OfficeDropDownBinding
  implements ItemClickListener.ClickHandler
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;
  private final View.OnClickListener clickListener;
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;
  
  public OfficeDropDownBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Two slots: 0 is the root layout and 1 is the title text. No view is located by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }
  
  private OfficeDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (AppCompatTextView)bindings[1]);
    this.titleText.setTag(null);
    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    this.clickListener = new ItemClickListener(this, 1);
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
      // Bit 4 is the only bit that attaches the row's click listener. It is also in mask 0x6, so
      // the title is set as well.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    // Both are read at tap time. A null dialog makes the tap a no-op, while a null value is still
    // passed to selectOption.
    OfficeDropDownOptionsDialog currentDialog = this.dialog;
    OfficeFieldValue currentValue = this.viewModel;
    if (currentDialog != null) {
      currentDialog.selectOption(currentValue);
    }
  }
  
  @Override
  public void setDialog(OfficeDropDownOptionsDialog dialog)
  {
    this.dialog = dialog;
    synchronized (this)
    {
      // Bit 1 is in no mask of executeBindings, because the dialog is used only when the row is
      // tapped.
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(DataBindingIds.dialog);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(OfficeFieldValue viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(DataBindingIds.fieldValue);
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
    String label = null;
    OfficeFieldValue currentValue = this.viewModel;
    // 0x6 covers a value change (2) and a full rebind (4). Example: setViewModel with null gives
    // flags 2, the label stays null, and the title is set to null text.
    long valueFlags = 0x6 & flags;
    if (valueFlags != 0L && currentValue != null) {
      label = currentValue.getLabel();
    }
    if (valueFlags != 0L) {
      TextViewBindingAdapter.setText(this.titleText, label);
    }
    if ((flags & 0x4) != 0L) {
      this.rootLayout.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (DataBindingIds.dialog == variableId) {
      setDialog((OfficeDropDownOptionsDialog) variable);
    } else if (DataBindingIds.fieldValue == variableId) {
      setViewModel((OfficeFieldValue) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
