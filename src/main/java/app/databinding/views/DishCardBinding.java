/*
 * Concrete dish-card binding that only locates views: it maps the card's three id-keyed children
 * into the base fields and keeps the card root. It has no variables, observes nothing and binds no
 * data, so a rebind just clears its dirty flag.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.DishPrice;

import com.google.android.material.card.MaterialCardView;

import resources.ViewIds;

public class DishCardBinding extends DishCardBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final MaterialCardView cardView;

  private long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(ViewIds.name, 1);
    VIEWS_WITH_IDS.put(ViewIds.dish_price, 2);
    VIEWS_WITH_IDS.put(ViewIds.dish_image, 3);
  }

  public DishCardBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the card root and 1 to 3 are the ids listed above, cast in the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  private DishCardBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // A local field count of 0 matches onFieldChange returning false for everything, since nothing
    // is observed.
    super(bindingComponent, root, 0
        , (TextView) objects[1]
        , (ImageView) objects[3]
        , (DishPrice) objects[2]
        );
    this.cardView = (MaterialCardView) objects[0];
    this.cardView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; it keeps hasPendingBindings false until the next
      // invalidateAll.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
