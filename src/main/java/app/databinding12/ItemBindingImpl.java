/*
 * Builds the binding for the item layout: mapBindings locates six slots, the root plus five ids,
 * and the constructor casts them into ItemBinding's fields. Nothing is bound to data, so the
 * rebind cycle only sets, reports and clears one dirty bit and never touches a view.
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

public class ItemBindingImpl extends ItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Id-to-slot table for mapBindings; slot 0 is kept for the root LinearLayout.
   */
  private static final SparseIntArray viewIdMap;

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[5], (TextView)bindings[3],
        (LoadingButton)bindings[4], (TextView)bindings[2], (TextView)bindings[1]
        );
    this.rootLayout = (LinearLayout)bindings[0];
    // Drops the layout tag that was used to find the root, now that the view is held.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit so that one pass runs after inflation.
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
        // This is nonzero before the first pass, either from the initial -1 or from the bit that
        // invalidateAll sets.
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
    // Clearing the flags is the whole pass; after it, hasPendingBindings returns false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
    static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(ViewIds.SECOND_LABEL, 1);
      viewIdMap.put(ViewIds.FIRST_LABEL, 2);
      viewIdMap.put(ViewIds.SUBTITLE_TEXT, 3);
      viewIdMap.put(ViewIds.ACTION_BUTTON, 4);
      viewIdMap.put(ViewIds.TITLE_TEXT, 5);
    }
  }
