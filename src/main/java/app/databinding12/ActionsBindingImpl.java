/*
 * Builds the binding for the actions layout: mapBindings walks the inflated tree once, and the
 * constructor casts the views it finds into ActionsBinding's fields. The layout binds no data, so
 * the rebind cycle only tracks one dirty bit. invalidateAll sets that bit, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package app.databinding12;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids8.ViewIds;

import br.com.miretec.designsystem.button.LoadingButton;

public class ActionsBindingImpl extends ActionsBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the root
   * LinearLayout.
   */
  private static final SparseIntArray viewIdMap;

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ActionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private ActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[6], (TextView)bindings[3],
        (LoadingButton)bindings[4], (LoadingButton)bindings[5], (TextView)bindings[2],
        (TextView)bindings[1]);
    this.rootLayout = (LinearLayout)bindings[0];
    // Drops the layout tag that was used to locate the root, now that the view is held in a field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so that one pass runs after inflation; until then dirtyFlags is -1 from
    // its initializer.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use to write dirtyFlags.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
    static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(ViewIds.SECOND_LABEL, 1);
      viewIdMap.put(ViewIds.FIRST_LABEL, 2);
      viewIdMap.put(ViewIds.SUBTITLE_TEXT, 3);
      viewIdMap.put(ViewIds.PRIMARY_BUTTON, 4);
      viewIdMap.put(ViewIds.SECONDARY_BUTTON, 5);
      viewIdMap.put(ViewIds.TITLE_TEXT, 6);
    }
  }
