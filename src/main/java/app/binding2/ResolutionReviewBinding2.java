/*
 * Binds the resolution review layout to a screen state and forwards it to an included
 * detailed-item toolbar. dirtyFlags uses bit 1 for a toolbar binding change, bit 2 for a new
 * screen state and bit 4 for a full refresh. On a full refresh, executeBindings sets the toolbar's
 * fixed text and flags. It passes the screen state on either bit 2 or bit 4, and then runs the
 * toolbar's own pending bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.DetailedItemBinding;
import app.ids.ToolbarLayout;
import app.res.BR;
import app.res.ChatIds;
import app.res.ResourceIdsMain;
import br.com.miretec.chat.presentation.widget.ResolutionReviewWidget;
import br.com.miretec.designsystem.button.LoadingButton;
import screen.ScreenState;

public class ResolutionReviewBinding2
    extends ResolutionReviewBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // Nine slots: 0 root container, 1 included toolbar, and 2 to 8 the views found by the IDs
    // below.
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    INCLUDES.setIncludes(0, new String[] {
        "common_simple_toolbar"} ,
        new int[] {
            1
        } ,
        new int[] {
            ToolbarLayout.commonSimpleToolbar
        } );
    VIEWS_WITH_IDS.put(ChatIds.resolutionReviewScroll, 2);
    VIEWS_WITH_IDS.put(ChatIds.resolutionReviewContent, 3);
    VIEWS_WITH_IDS.put(ChatIds.reviewWidget, 4);
    VIEWS_WITH_IDS.put(ChatIds.resolutionReviewTitle, 5);
    VIEWS_WITH_IDS.put(ChatIds.resolutionReviewList, 6);
    VIEWS_WITH_IDS.put(ChatIds.reviewGroup, 7);
    VIEWS_WITH_IDS.put(ChatIds.resolutionReviewButton, 8);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout container;

  private long dirtyFlags = -1L;

  public ResolutionReviewBinding2(
      DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
  }

  private ResolutionReviewBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, which the toolbar binding uses as case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[3]
        , (Group) bindings[7]
        , (ResolutionReviewWidget) bindings[4]
        , (DetailedItemBinding) bindings[1]
        , (NestedScrollView) bindings[2]
        , (LoadingButton) bindings[8]
        );
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    // The included item binding is also invalidated, checked for pending work and executed by this
    // binding's own methods below.
    setContainedBinding(item);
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
    if (item.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites earlier bits; bit 4 is in both masks tested in executeBindings.
      dirtyFlags = 0x4L;
    }
    item.invalidateAll();
    requestRebind();
  }

  private boolean onChangeToolbarState(DetailedItemBinding Toolbar, int fieldId) {
    // Bit 1 is tested by no mask in executeBindings; it keeps hasPendingBindings true until the
    // next pass, which still runs the toolbar's own bindings.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarState((DetailedItemBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    item.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.toolbarState is handled; any other id returns false.
    if (BR.toolbarState == variableId) {
      setListModel((ScreenState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListModel(ScreenState ListModel) {
    this.listModel = ListModel;
    synchronized(this) {
      // Bit 2 is tested only by 0x6, so a new screen state only re-sets the toolbar model.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.toolbarState);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so bits set during this pass wait for the
    // next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ScreenState listModel = this.listModel;

    // Fixed strings and flags that depend on no variable are applied only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
        this.item.setName(getRoot().getResources().getString(ResourceIdsMain.reviewToolbarName));
        this.item.setFlagOne(false);
        this.item.setFlagTwo(true);
        this.item.setFlagThree(true);
        this.item.setFlagSix(false);
        this.item.setFlagSeven(false);
        this.item.setBrand(getRoot().getResources().getString(ResourceIdsMain.reviewToolbarBrand));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.item.setModel(listModel);
    }
    // Runs the toolbar's pending bindings after its values were set, in this same pass.
    ViewDataBinding.executeBindingsOn(this.item);
  }
}
