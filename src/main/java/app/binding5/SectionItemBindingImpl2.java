/*
 * Builds the section_item_2 binding from an inflated view: slot 0 is the root and slot 1 the
 * widget, found through its view id. No variables or observed values exist. The dirty bit set by
 * invalidateAll is cleared by the first executeBindings, after which hasPendingBindings stays
 * false.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.widgets.SectionItemWidget;
import app.resources.ids.ViewIds;

public class SectionItemBindingImpl2 extends SectionItemBinding2  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsMap;

  private long dirtyFlags = -1;

  static {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    // Lookup by id means the widget has no binding tag to clear, so only the root's tag is reset
    // in the constructor.
    viewIdsMap.put(ViewIds.section_item_widget, 1);
  }

  public SectionItemBindingImpl2(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, viewIdsMap)
)
;
  }

  private SectionItemBindingImpl2(DataBindingComponent component, View root, Object[] fields) {
    // Passes zero observable fields, leaving onFieldChange with nothing to dispatch.
    super(component, root, 0, (ConstraintLayout) fields[0], (SectionItemWidget) fields[1]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                        return true;
                    }
            }
                return false;

    }

  @Override
  public void invalidateAll() {
        synchronized(this) {
                        dirtyFlags = 0x1L
;
                }
            requestRebind()
;
    }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false 
;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
