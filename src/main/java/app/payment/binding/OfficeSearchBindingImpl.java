/*
 * Shows the current query in the empty-result text of the search layout. setQuery marks bit 1 and
 * invalidateAll marks bit 4, and executeBindings copies the query whenever either bit is set.
 * Nothing is observed, so onFieldChange always answers false.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids7.DataBindingIds;
import app.res.ids7.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OfficeSearchBindingImpl
  extends OfficeSearchBinding
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;
  
  static
  {
    // The results list is found by its id searchResultsList and lands in slot 2; the root is slot
    // 0 and the empty text is slot 1.
    viewsWithIds.put(ViewIds.searchResultsList, 2);
  }
  
  public OfficeSearchBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  
  private OfficeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (RecyclerView)bindings[2], (AppCompatTextView)bindings[1]);
    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.emptyText.setTag(null);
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
  public void setQuery(String query)
  {
    this.query = query;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    // Notifies searchText, the same id that setVariable maps to setQuery.
    notifyPropertyChanged(DataBindingIds.searchText);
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
    String currentQuery = this.query;
    // Mask 0x5 covers a query change (1) or a full rebind (4). A null query sets null text on
    // emptyText.
    if ((flags & 0x5) != 0L) {
      TextViewBindingAdapter.setText(this.emptyText, currentQuery);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (DataBindingIds.searchText == variableId) {
      setQuery((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
