package app.ui.binding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.BR;
import app.resource.ids.ViewIds;
import ordering.suggestions.SuggestionModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a SuggestionModel to a list item. setItem or setVariable stores the item and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings takes a snapshot of the flags, clears them, and
 * writes the item's title and subtitle into the two text views when either bit is set. Every flag
 * change runs under the lock on this binding, so reads and writes of the flags never interleave.
 */
public class ItemBindingImpl extends ItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the radio button is found by id, in slot 3. Slots 0 to 2 come from the binding tags in
    // the layout, which the constructor then clears with setTag(null).
    sViewsWithIds.put(ViewIds.radioButton, 3);
  }
  /**
   * -1 has every bit set, so the binding counts as pending from construction on.
   */
  private long dirtyFlags = -1L;

  public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots go to the fields by position: 0 cardView, 3 radioButton, 1 titleText and 2
    // subtitleText.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (AppCompatRadioButton) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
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
      // Bit 0x2 stands for full invalidation. It sits inside the 0x3 mask, so the next pass
      // rebinds the texts even if no item was ever set.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and clears them in one locked step, so a setItem that arrives while the
      // views are being written sets a fresh bit and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads the field once so the whole pass works with a single item, even if setItem runs at the
    // same time.
    SuggestionModel item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemSubTitle = null;

    // 0x3 covers both the item bit and the invalidate bit. For example, after setItem alone the
    // flags are 0x1, and 0x1 & 0x3 is not zero, so both texts are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item both strings stay null, which clears the two text views.
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.subTitle
        itemSubTitle = item.getSubTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      TextViewBindingAdapter.setText(this.subtitleText, itemSubTitle);
    }
  }
    
  @Override
  public void setItem(SuggestionModel Item) {
      // The field is set before the flag, so the pass that the flag triggers reads this item.
      this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the item property changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.item is accepted. The cast throws ClassCastException when the value is not a
    // SuggestionModel, and any other id leaves the binding unchanged and returns false.
    if (BR.item == variableId) {
      setItem((SuggestionModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
