/*
 * Concrete binding for the dash_progress layout that forwards two item counts to the
 * CustomDashProgress view. Each setter stores its Integer, sets its own dirty bit and requests a
 * rebind. executeBindings then unboxes only the counts whose bit, or the full-rebind bit, is set,
 * and calls the matching setter on the view. No LiveData or observable fields are watched.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomDashProgress;

import resources.BR;
import resources.ViewIds;

public class DashProgressBindingImpl extends DashProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsById = new SparseIntArray();

  static {
    // Slot 1, the progress view, and slot 0, the root card, are not listed here; they are tagged
    // views that the constructor untags.
    viewsById.put(ViewIds.progress_start_icon, 2);
    viewsById.put(ViewIds.progress_icon, 3);
    viewsById.put(ViewIds.action_text, 4);
    viewsById.put(ViewIds.progress_subtitle, 5);
    viewsById.put(ViewIds.progress_title, 6);
    viewsById.put(ViewIds.progress_end_icon, 7);
  }

  @NonNull
  private final CardView cardView;

  // --- FIELDS
  private long dirtyFlags = -1L;

  // --- CONSTRUCTOR
  public DashProgressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsById));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 marks a full rebind and is part of both masks, so both counts are pushed.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public void setFilledItemsSize(@Nullable Integer filledItems) {
    this.filledItems = filledItems;
    synchronized(this) {
      // Bit 0x2 stands for the filled count; setUnfilledItemsSize uses 0x1.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.filledItems);
    super.requestRebind();
  }

  @Override
  public void setUnfilledItemsSize(@Nullable Integer unfilledItems) {
    this.unfilledItems = unfilledItems;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.unfilledItems);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    int unfilledValue = 0;
    int filledValue = 0;
    Integer unfilledItems = this.unfilledItems;
    Integer filledItems = this.filledItems;
    // Mask 5 means unfilled or full rebind; mask 6 means filled or full rebind. Example:
    // setFilledItemsSize(3) leaves the flags at 0x2, so only mask 6 matches. The view gets
    // setFilledItemsSize(3) and its unfilled count is left alone.
    if ((dirtyFlags & 5L) != 0L) {
      // A null Integer unboxes to 0, so clearing a count sends 0 to the view.
      unfilledValue = ViewDataBinding.safeUnbox(unfilledItems);
    }
    if ((dirtyFlags & 6L) != 0L) {
      filledValue = ViewDataBinding.safeUnbox(filledItems);
    }
    if ((dirtyFlags & 6L) != 0L) {
      progressView.setFilledItemsSize(filledValue);
    }
    if ((dirtyFlags & 5L) != 0L) {
      progressView.setUnfilledItemsSize(unfilledValue);
    }
  }

  // --- CONSTRUCTOR
  private DashProgressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // Index order: icon 3, title 6, subtitle 5, progress view 1, start icon 2, end icon 7, count
    // text 4. There are no observed fields.
    super(bindingComponent, root, 0, (ImageView)bindings[3], (TextView)bindings[6], (TextView)bindings[5], (CustomDashProgress)bindings[1], (ImageView)bindings[2], (ImageView)bindings[7], (TextView)bindings[4]);
    progressView.setTag(null);
    cardView = (CardView)bindings[0];
    cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Unknown ids return false. A value that is not an Integer fails the cast for these ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.filledItems == variableId) {
      setFilledItemsSize((Integer) variable);
    } else if (BR.unfilledItems == variableId) {
      setUnfilledItemsSize((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
