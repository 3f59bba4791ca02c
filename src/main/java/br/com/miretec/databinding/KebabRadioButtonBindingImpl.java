/*
 * Builds the radio button binding by mapping the inflated tree into a 16-slot array and casting
 * each slot into the matching field of the parent class. sViewsWithIds assigns slots 1 to 15 to
 * the views with ids, and slot 0 is the root. The constructor stores the views, tags the root with
 * this binding and calls invalidateAll to schedule a pass. With no variables or observed fields,
 * executeBindings does nothing but clear the dirty flag.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import br.com.miretec.R;

@SuppressWarnings("ALL")
public class KebabRadioButtonBindingImpl extends KebabRadioButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.overlay_icons, 1);
    sViewsWithIds.put(R.id.original_icon, 2);
    sViewsWithIds.put(R.id.delete_icon, 3);
    sViewsWithIds.put(R.id.favorite_icon, 4);
    sViewsWithIds.put(R.id.info, 5);
    sViewsWithIds.put(com.facebook.R.id.title, 6);
    sViewsWithIds.put(R.id.first_subtitle, 7);
    sViewsWithIds.put(R.id.second_subtitle, 8);
    sViewsWithIds.put(R.id.third_subtitle, 9);
    sViewsWithIds.put(R.id.mask, 10);
    sViewsWithIds.put(R.id.mask_mid, 11);
    sViewsWithIds.put(R.id.mask_end, 12);
    sViewsWithIds.put(R.id.check_dark, 13);
    // check_dark and check_light take slots 13 and 14, which the constructor reads back as its
    // first two view arguments.
    sViewsWithIds.put(R.id.check_light, 14);
    sViewsWithIds.put(R.id.divider, 15);
  }

  /**
   * All bits set at start, so the binding reports pending work until the first pass clears it.
   */
  private long mDirtyFlags = -1;

  public KebabRadioButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array length: slot 0 for the root plus fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private KebabRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent's argument order, not slot order. For example, slot 13 comes
    // first as checkDark, and slot 0 lands in the root field.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatCheckBox) bindings[13]
        , (android.support.v7.widget.AppCompatCheckBox) bindings[14]
        , (android.support.v7.widget.AppCompatImageView) bindings[3]
        , (android.view.View) bindings[15]
        , (android.support.v7.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[11]
        , (android.support.v7.widget.AppCompatImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    // The root's tag is cleared so that setRootTag can attach this binding to it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // invalidateAll replaces the flags with its single bit and asks for a rebind.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so the pass only resets the flag.
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change notification returns false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables are declared; any id is accepted and nothing is stored.
      return true;
  }
}
