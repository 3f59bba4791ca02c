/*
 * Binds two Boolean values and a click handler onto a LinearLayout holding two TextViews. Each
 * setter stores its value, ORs its own dirty bit into pendingFlags and requests a rebind.
 * executeBindings then takes and clears the flags and updates only the views whose bits are set.
 * The bits are 0x1 click handler, 0x2 firstValue, 0x4 secondValue and 0x8 full invalidation.
 * Clicks on the second text view go through a ClickListener that calls back into this binding,
 * which forwards to whatever handler is current at click time.
 */
package app.groceries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback6.ConfirmListener;
import app.designsystem.binding.ViewExtensionsKt;
import app.ui.callback.ClickListener;
import app.layout.ids.BindingVariables;
import app.layout.ids.ViewIds;

public class TwoTextBindingImpl extends TwoTextBinding implements ClickListener.ViewActionListener {

  private static final ViewDataBinding.IncludedLayouts includeMap;

  private static final SparseIntArray viewIdsToIndexes;

  private final LinearLayout rootLayout;

  private final View.OnClickListener onClickListener;

  private long pendingFlags = -1;

  static {
    includeMap = null;
    viewIdsToIndexes = new SparseIntArray();
    // headerView goes to slot 2, read as firstTextView; the constructor reads slot 1 as
    // secondTextView and slot 0 as the root.
    viewIdsToIndexes.put(ViewIds.headerView, 2);
  }

  public TwoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeMap, viewIdsToIndexes));

  }

  private TwoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondTextView.setTag(null);
    setRootTag(root);
    // Source id 1 is passed back to _internalCallbackOnClick, which does not check it.
    this.onClickListener = new ClickListener(this, 1);
    invalidateAll();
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
      // 0x8 alone makes every branch of executeBindings run, since each mask there includes it.
      pendingFlags = 0x8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setFirstValue(Boolean firstValue) {
    this.firstValue = firstValue;
    synchronized (this) {
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.firstValue);
    super.requestRebind();
  }

  @Override
  public void setSecondValue(Boolean secondValue) {
    this.secondValue = secondValue;
    synchronized (this) {
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.secondValue);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(ConfirmListener clickHandler) {
    this.clickHandler = clickHandler;
    synchronized (this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.clickHandler);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    java.lang.Boolean firstValue = this.firstValue;
    java.lang.Boolean secondValue = this.secondValue;

    // 0xa is firstValue (0x2) or full invalidation (0x8); firstValue sets the visibility of the
    // whole root layout, so hiding it hides both text views.
    if ((dirtyFlags & 0xaL) != 0) {
      ViewExtensionsKt.setVisible(this.rootLayout,firstValue);
    }
    // The listener is attached only on full invalidation; changing clickHandler (0x1) needs no
    // view update because the listener reads the field at click time.
    if ((dirtyFlags & 0x8L) != 0) {
      this.secondTextView.setOnClickListener(onClickListener);
    }
    // Example: setSecondValue(false) sets only 0x4, so 0x4&0xa and 0x4&0x8 are zero and only this
    // visibility update runs.
    if ((dirtyFlags & 0xcL) != 0) {
      ViewExtensionsKt.setVisible(this.secondTextView,secondValue);
    }
  }


  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
    final ConfirmListener clickHandler = this.clickHandler;
    boolean clickHandlerNotNull = false;

    clickHandlerNotNull = (clickHandler != null);
    // With no handler set, the click does nothing.
    if (clickHandlerNotNull) {
      clickHandler.onConfirmed();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false; a value of the wrong type for a known id fails with
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BindingVariables.firstValue == variableId) {
      setFirstValue((Boolean) variable);
    } else if (BindingVariables.secondValue == variableId) {
      setSecondValue((Boolean) variable);
    } else if (BindingVariables.clickHandler == variableId) {
      setClickHandler((ConfirmListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
