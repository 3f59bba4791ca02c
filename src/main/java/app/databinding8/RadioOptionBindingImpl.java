/*
 * Concrete binding that renders an option row's selected state. setSelected stores the value, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. In executeBindings, mask 3 covers
 * both bits, so either path picks one of two background drawables and sets the radio button's
 * checked state from the same unboxed value.
 */
package app.databinding8;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

public class RadioOptionBindingImpl extends RadioOptionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with ids only get slots 3 to 5 (option image, subtitle, title); slots 1 and 2 hold the
    // inner layout and the radio button, whose tags the constructor clears.
    sViewsWithIds.put(dralelor.IdRes.option_image, 3);
    sViewsWithIds.put(dralelor.IdRes.subtitle_text, 4);
    sViewsWithIds.put(dralelor.IdRes.title_text, 5);
  }

  private final LinearLayout outerLayout;

  private long mDirtyFlags = -1;

  public RadioOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RadioOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; slot 0 is the outer LinearLayout root, and rootLayout is the inner
    // ConstraintLayout at slot 1.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[5], (RadioButton) bindings[2], (TextView) bindings[4], (ImageView) bindings[3]);
    this.rootLayout.setTag(null);
    this.outerLayout = (LinearLayout) bindings[0];
    this.outerLayout.setTag(null);
    this.optionButton.setTag(null);
    
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Executes pendings.
   */
  @Override
  protected void executeBindings() {
    long _mDirtyFlags = 0;
    synchronized(this) {
        _mDirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean selected = this.selected;
    Drawable rootLayoutBackground = null;
    boolean selectedUnboxed = false;

    if ((_mDirtyFlags & 3) != 0) {
      // Null becomes false, so an unset value draws the unselected background and unchecks the
      // button.
      selectedUnboxed = ViewDataBinding.safeUnbox(selected);
      if ((_mDirtyFlags & 3) != 0) {
        // records which branch of the selected state was taken
        if (selectedUnboxed) {
            _mDirtyFlags |= 0x8;
        }
        else {
            _mDirtyFlags |= 0x4;
        }
      }
      // The drawable is loaded from the row's own context on each pass. Example: selected true
      // picks option_background_selected, while null or false picks option_background.
      rootLayoutBackground = AppCompatResources.getDrawable(rootLayout.getContext(), selectedUnboxed ? resources.DrawableRes.option_background_selected : resources.DrawableRes.option_background);
    }
    if ((_mDirtyFlags & 3) != 0) {
      // Background and checked state are set together from one unboxed value, so after a pass they
      // agree.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionButton, selectedUnboxed);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2, which mask 3 still matches.
        mDirtyFlags = 0x2;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (dralelor.BindingRes.selected == variableId) {
      setSelected((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSelected(Boolean selected) {
    this.selected = selected;
    synchronized(this) {
        mDirtyFlags |= 0x1;
    }
    this.notifyPropertyChanged(dralelor.BindingRes.selected);
    
    super.requestRebind();
  }
}
