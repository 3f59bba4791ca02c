/*
 * Concrete binding for simple_card that only locates views. It maps three slots (root card,
 * container and title), hands the last two to the parent and keeps the card. Nothing is observed
 * and there are no variables, so executeBindings only clears the single dirty bit set by
 * invalidateAll.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class SimpleCardBindingImpl extends SimpleCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsById = new SparseIntArray();

  static {
    // Slot numbers match the indexes read in the private constructor; slot 0 is the root card.
    viewsById.put(ViewIds.linear_container, 1);
    viewsById.put(ViewIds.simple_card_title, 2);
  }

  @NonNull
  private final CardView cardView;

  // --- FIELDS
  private long dirtyFlags = -1L;

  // --- CONSTRUCTOR
  public SimpleCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsById));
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
      // One bit is enough because nothing is bound; it keeps hasPendingBindings true until the
      // first pass.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns false for every id, since this layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables in this layout.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  // --- CONSTRUCTOR
  private SimpleCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // The 0 means no observed fields.
    super(bindingComponent, root, 0, (LinearLayout)bindings[1], (TextView)bindings[2]);
    cardView = (CardView)bindings[0];
    cardView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a first pass still runs and clears the flag.
    invalidateAll();
  }
}
