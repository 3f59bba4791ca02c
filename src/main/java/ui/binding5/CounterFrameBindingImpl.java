package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.ViewIds;

/**
 * Binding for a frame that holds a single labelled child. It has no variables or observables, so a
 * binding pass only clears the dirty state.
 */
public class CounterFrameBindingImpl extends ItemTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array becomes the title text view passed to the superclass.
    sViewsWithIds.put(ViewIds.progressLabel, 1);
  }

  // views
  @NonNull
  private final FrameLayout counterFrame;

  /**
   * Starts as all bits set so that hasPendingBindings is true before the first pass. invalidateAll
   * then narrows it to the single flag.
   */
  private long dirtyFlags = -1;

  public CounterFrameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the frame root and index 1 is the id-mapped label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag. It means everything must be rebound.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so the only effect is that hasPendingBindings
      // becomes false.
      dirtyFlags = 0;
    }
  }
  
  private CounterFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    counterFrame = (FrameLayout) bindings[0];
    // Clearing the tag stops this view from being treated as still unbound by the data binding
    // layout tags.
    counterFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
