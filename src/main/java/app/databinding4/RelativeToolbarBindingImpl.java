/*
 * Binds the relative-toolbar layout, which contains an included simple toolbar with a binding of
 * its own. Setters store a variable, set its dirty bit and request a rebind. executeBindings then
 * configures the toolbar once, passes the screen state on to it and runs the toolbar's own pending
 * bindings. Invalidation, pending-binding checks and the lifecycle owner are all passed down to
 * the toolbar, which keeps the two bindings in step. A title click goes through ItemClickListener
 * to onItemClick, which hands the current action to the presenter.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;
import app.listener.ItemClickListener;
import app.res.ids5.BindingIds;
import app.res.ids5.StringIds;
import app.res.ids5.ViewIds;
import ifood.voucher.linking.StartAccountLinkViewModel;
import ifood.voucher.linking.ViewAction;
import screen.ScreenState;

public class RelativeToolbarBindingImpl extends RelativeToolbarBinding implements ItemClickListener.ClickCallback {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The five slots match the bindings array: slot 0, the root, includes the toolbar layout,
    // whose binding goes into slot 2.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_simple_toolbar"},
        new int[] {2},
        new int[] {ToolbarLayout.simpleToolbar}
    );
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.linkIconView, 3);
    sViewsWithIds.put(ViewIds.linkSubtitleText, 4);
  }

  private final View.OnClickListener mCallback3;

  /**
   * Dirty bits: 0x1 toolbar binding changed, 0x2 action handler, 0x4 model, 0x8 presenter, 0x10
   * initial bind.
   */
  private long mDirtyFlags = -1L;

  public RelativeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RelativeToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included toolbar binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (app.databinding10.SimpleToolbarBinding) bindings[2]
        );
    this.titleText.setTag(null);
    this.root.setTag(null);
    // Registers the toolbar as field 0, so its change reports come back through onFieldChange and
    // set bit 0x1.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    mCallback3 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when the included toolbar has unbound changes, even if this binding has
    // none.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 16L;
    }
    // Invalidating the toolbar as well makes the next executeBindingsOn rebind all of the
    // toolbar's views.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.actionHandler == variableId) {
      setActionHandler((ViewAction) variable);
    }
    else if (BindingIds.model == variableId) {
      setModel((ScreenState) variable);
    }
    else if (BindingIds.viewModel == variableId) {
      // The presenter is stored under the viewModel variable id, and setPresenter notifies that
      // same id.
      setPresenter((StartAccountLinkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionHandler(@Nullable ViewAction ActionHandler) {
    this.actionHandler = ActionHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.actionHandler);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable ScreenState Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.model);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable StartAccountLinkViewModel Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((SimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(SimpleToolbarBinding Toolbar, int fieldId) {
    // Only a change reported under BindingIds.all sets the bit; any other field id returns false.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String toolbarBrandTitle = null;
    ScreenState model = this.model;

    // Only the initial bind or invalidateAll sets 0x10, so this block runs only then: the
    // listener, the toolbar flags and the brand title are constant.
    if ((dirtyFlags & 0x10L) != 0) {

      this.titleText.setOnClickListener(mCallback3);
      this.toolbar.setFlagOne(true);
      this.toolbar.setFlagTwo(false);
      this.toolbar.setFlagSeven(false);
      this.toolbar.setFlagThree(false);


      toolbarBrandTitle = getRoot().getResources().getString(StringIds.defaultTitle);

      this.toolbar.setBrand(toolbarBrandTitle);
    }
    // Mask 0x14 passes the model on the first bind and after each setModel. Bits 0x2 and 0x8 are
    // not tested, because the action and the presenter are read only at click time.
    if ((dirtyFlags & 0x14L) != 0) {

      this.toolbar.setModel(model);
    }
    // Runs after the toolbar setters above, so the toolbar binds the values just given to it; bit
    // 0x1 needs no test because this call covers it.
    executeBindingsOn(toolbar);
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    ViewAction actionHandler = this.actionHandler;
    StartAccountLinkViewModel presenter = this.presenter;
    boolean presenterJavaLangObjectNull = false;


    // With no presenter the click is dropped; a null actionHandler is still passed on.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


      presenter.dispatchViewAction(actionHandler);
    }
  }
}
