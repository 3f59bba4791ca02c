/*
 * Concrete binding for the card_item layout that only locates its views. It maps ten slots from
 * the root, passes nine of them to the parent constructor and keeps the root itself. With no
 * variables and no observed fields, dirtyFlags only records whether the first pass has run, and
 * executeBindings just clears it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import resources.ViewIds;

public class CardItemBindingImpl extends CardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsById = new SparseIntArray();

  static {
    // These slot numbers must match the indexes read in the private constructor; slot 0 is the
    // root.
    viewsById.put(ViewIds.badge_view, 1);
    viewsById.put(ViewIds.bottom_divider, 2);
    viewsById.put(ViewIds.card_icon, 3);
    viewsById.put(ViewIds.action_text, 4);
    viewsById.put(ViewIds.card_title, 5);
    viewsById.put(ViewIds.card_view, 6);
    viewsById.put(ViewIds.card_value_text, 7);
    viewsById.put(ViewIds.top_divider, 8);
    viewsById.put(ViewIds.card_subtitle, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // --- FIELDS
  private long dirtyFlags = -1L;

  // --- CONSTRUCTOR
  public CardItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids in viewsById.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsById));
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
      // One bit is enough because nothing is bound. hasPendingBindings stays true until
      // executeBindings clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  // --- CONSTRUCTOR
  private CardItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // Indexes follow viewsById: for example, bindings[5] is card_title and bindings[9] is
    // card_subtitle. The 0 means no observed fields.
    super(bindingComponent, root, 0, (View)bindings[2], (TextView)bindings[5], (TextView)bindings[9], (View)bindings[8], (TextView)bindings[7], (MaterialCardView)bindings[6], (TextView)bindings[4], (ImageView)bindings[3], (View)bindings[1]);
    rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns false for every id, since this layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables in this layout.
    return false;
  }
}
