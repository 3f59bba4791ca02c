/*
 * Concrete binding for the onboarding panel that fills three included shopping item rows with
 * fixed texts. mapBindings walks the inflated tree into nine slots using the includes table and
 * viewIdMap. The private constructor hands those slots to AbstractPanelBinding, links the three
 * child bindings and calls invalidateAll. The first executeBindings pass writes titles, subtitles
 * and quantities 1, 2 and 3 from string resources, then runs each child's bindings. Dirty bits
 * 0x1, 0x2 and 0x4 mark changes reported by the first, second and third step; bit 0x8 marks a full
 * invalidation and is the only bit that rewrites the texts.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.ids9.BR;
import resources.Layouts;
import resources.Strings;
import app.resources.ids9.ViewIds;

// includes groceries_onboarding_create_shopping_list_item three times, one per step
public class FenriRioBinding extends AbstractPanelBinding {
  /**
   * Sized for the nine binding slots; only slot 1, the content container, holds includes.
   */
  private static final ViewDataBinding.IncludedLayouts includes =
          new ViewDataBinding.IncludedLayouts(9);

  private static final SparseIntArray viewIdMap;

  static {
    // Entries at the same position in these three arrays describe one include: its layout name,
    // its binding slot and its layout resource.
    String[] includedLayoutNames1 = {
      "groceries_onboarding_create_shopping_list_item"
    , "groceries_onboarding_create_shopping_list_item"
    , "groceries_onboarding_create_shopping_list_item"
    };
    int[] includedLayoutIds1 = {
             2 //stepOne
            ,3 //stepTwo
            ,4 //stepThree
    };
    int[] includedLayouts1 = { // layout for each include
            Layouts.LAYOUT_SHOPPING_LIST_ITEM
            ,Layouts.LAYOUT_SHOPPING_LIST_ITEM
            ,Layouts.LAYOUT_SHOPPING_LIST_ITEM
    };
    // Registers the includes as children of slot 1, so mapBindings stores a nested binding for
    // each at slots 2, 3 and 4.
    includes.setIncludes(1, includedLayoutNames1
            ,includedLayoutIds1, includedLayouts1);

    // Views matched by id rather than by tag: divider, title, image and button go to slots 5 to 8.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.ONBOARDING_DIVIDER, 5);
    viewIdMap.put(ViewIds.ONBOARDING_TITLE, 6);
    viewIdMap.put(ViewIds.ONBOARDING_IMAGE, 7);
    viewIdMap.put(ViewIds.ONBOARDING_BUTTON, 8);
  }

  /**
   * All bits stay set only until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Root NestedScrollView from slot 0, kept privately because the base class has no field for it.
   */
  private final NestedScrollView scrollView;

  public FenriRioBinding(DataBindingComponent _bindingComponent, View _root) {
    // Slot layout: 0 is the root, 1 is the content, 2 to 4 are the steps, and 5 to 8 are the views
    // from viewIdMap.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root
            , 9, includes, viewIdMap));
  }

  /**
   * Only a BR.all notification marks the third step dirty (bit 0x4); any other field id returns
   * false, meaning the change was not handled.
   */
  private boolean onThirdStepChanged(ShoppingItemBinding2 ThirdStep, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule as for the third step, but with bit 0x2.
   */
  private boolean onSecondStepChanged(ShoppingItemBinding2 SecondStep, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule again, with bit 0x1 for the first step.
   */
  private boolean onFirstStepChanged(ShoppingItemBinding2 FirstStep, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding has dirty bits or any step still does, stopping at the
    // first hit.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.stepOne.hasPendingBindings()) {
      return true;
    }
    if (this.stepTwo.hasPendingBindings()) {
      return true;
    }
    if (this.stepThree.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs, so pending step bits are dropped; 0x8 alone suffices because
          // it makes executeBindings rewrite every text.
          mDirtyFlags = 0x8L;
    }
    // Invalidating the children as well lets the one requested pass also rebind them through
    // executeBindingsOn.
    this.stepOne.invalidateAll();
    this.stepTwo.invalidateAll();
    this.stepThree.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 map to the first, second and third step; any other id is ignored.
    switch (localFieldId) {
      case 0: {
        return onFirstStepChanged((ShoppingItemBinding2) object, fieldId);
      }
      case 1: {
        return onSecondStepChanged((ShoppingItemBinding2) object, fieldId);
      }
      case 2: {
        return onThirdStepChanged((ShoppingItemBinding2) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
    super.setLifecycleOwner(lifecycle_owner);
    this.stepOne.setLifecycleOwner(lifecycle_owner);
    this.stepTwo.setLifecycleOwner(lifecycle_owner);
    this.stepThree.setLifecycleOwner(lifecycle_owner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The panel has no variables of its own; its steps get their texts in executeBindings.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives during the pass marks
    // a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Step changes (bits 0x1, 0x2, 0x4) skip this block; only a full invalidation resets the
    // texts. The setters run in the order one, three, two, but each step still gets its own
    // quantity: one gets 1, two gets 2 and three gets 3.
    if ((dirtyFlags & 0x8L) != 0) {
        this.stepOne.setTitle(getRoot().getResources().getString(Strings.GROCERIES_FIRST_ITEM_TITLE));
        this.stepOne.setQuantity(String.valueOf(1));
        this.stepOne.setSubtitle(getRoot().getResources().getString(Strings.GROCERIES_FIRST_ITEM_SUBTITLE));
        this.stepThree.setTitle(getRoot().getResources().getString(Strings.GROCERIES_THIRD_ITEM_TITLE));
        this.stepThree.setQuantity(String.valueOf(3));
        this.stepThree.setSubtitle(getRoot().getResources().getString(Strings.GROCERIES_THIRD_ITEM_SUBTITLE));
        this.stepTwo.setTitle(getRoot().getResources().getString(Strings.GROCERIES_SECOND_ITEM_TITLE));
        this.stepTwo.setQuantity(String.valueOf(2));
        this.stepTwo.setSubtitle(getRoot().getResources().getString(Strings.GROCERIES_SECOND_ITEM_SUBTITLE));
    }

    // Runs the steps' pending bindings in this same pass rather than waiting for their own
    // scheduled rebind.
    executeBindingsOn(this.stepOne);
    executeBindingsOn(this.stepTwo);
    executeBindingsOn(this.stepThree);
  }

  private FenriRioBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, so slot 4 goes to stepThree and
    // slot 3 to stepTwo; the 3 is the local field count matching the three step ids in
    // onFieldChange.
    super(_bindingComponent, _root, 3
      , ((Button) bindings[8])
      , ((ShoppingItemBinding2) bindings[2])
      , ((ShoppingItemBinding2) bindings[4])
      , ((ShoppingItemBinding2) bindings[3])
      , ((AppCompatImageView) bindings[7])
      , ((LinearLayoutCompat) bindings[1])
      , ((View) bindings[5])
      , ((AppCompatTextView) bindings[6])
    );
    // Makes this binding the container of each step, so the steps' rebinds are routed through it.
    setContainedBinding(this.stepOne);
    setContainedBinding(this.stepThree);
    setContainedBinding(this.stepTwo);
    // Clears the tags that mapBindings used to place the content and root views.
    this.content.setTag(null);
    this.scrollView = ((NestedScrollView) bindings[0]);
    this.scrollView.setTag(null);
    setRootTag(_root);
    // Schedules the first pass, which fills in the step texts.
    invalidateAll();
  }

}
