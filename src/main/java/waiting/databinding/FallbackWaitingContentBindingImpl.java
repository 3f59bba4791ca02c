/*
 * Binds a back button, a help button and the root layout to three values. Each setter stores its
 * value, sets a dirty bit (enabled 0x1, handler 0x2, visible 0x4) and asks for a rebind;
 * invalidateAll sets 0x8. executeBindings applies each view update whose mask shares a bit with
 * the snapshot. Help-button clicks go through a PositionClickListener built with this binding as
 * its callback, and onItemClick reads the current handler when it is called.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.PositionClickListener;
import app.designsystem.binding.ViewExtensionsKt;
import resources.BindingVariables;
import resources.ViewIds;
import callbacks.VoucherPagerListener;
import ui.binding6.ViewBindingKt;

public class FallbackWaitingContentBindingImpl extends FallbackWaitingContentBindingBase implements PositionClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 6 come from these ids. Slots 0, 1 and 2 are the root layout, the back button and
    // the help button, which are not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.labelText, 3);
    sViewsWithIds.put(ViewIds.primaryText, 4);
    sViewsWithIds.put(ViewIds.titleText, 5);
    sViewsWithIds.put(ViewIds.divider, 6);
  }

  public FallbackWaitingContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FallbackWaitingContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.view.View) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      );
    this.backButton.setTag(null);
    this.rootLayout.setTag(null);
    this.helpButton.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the first binding pass has a listener to attach.
    mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the bit every mask in executeBindings includes, and the only bit that attaches
        // the help-button listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BindingVariables.visible == variableId) {
            setVisible((Boolean) variable);
        } else if (BindingVariables.clickHandler == variableId) {
            setHandler((VoucherPagerListener) variable);
        } else {
            return false;
        }
        return true;
    }

  @Override
  public void setEnabled(Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.enabled);
    super.requestRebind();
  }
  @Override
  public void setVisible(Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.visible);
    super.requestRebind();
  }
  @Override
  public void setHandler(VoucherPagerListener Handler) {
    this.handler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.clickHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean enabled = this.enabled;
    VoucherPagerListener clickHandler = this.handler;
    java.lang.Boolean visible = this.visible;

    // 0xA is handler 0x2 or full 0x8. For example, setHandler(h) leaves 0x2, which matches only
    // this test, so only the back button's callback is replaced.
    if ((dirtyFlags & 0xAl) != 0) {

        ViewBindingKt.setOnClickCallback(this.backButton, clickHandler);
    }
    // 0x9 is enabled 0x1 or full 0x8. The enabled value, which may be null, goes to
    // applyWhenLaidOut on the root layout.
    if ((dirtyFlags & 0x9l) != 0) {

            ViewBindingKt.applyWhenLaidOut(this.rootLayout, enabled);
    }
    if ((dirtyFlags & 0x8l) != 0) {

        // Attached only on a full rebind. Later handler changes need no new listener, because
        // onItemClick reads the handler at click time.
        this.helpButton.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0xCl) != 0) {

            ViewExtensionsKt.setVisible(this.helpButton, visible);
    }
  }
  // forwards a click on the action view to the click handler, if one is set
  @Override
  public final void onItemClick(int position, android.view.View _internal_variable_0) {
    // The position and view arguments are ignored, and the handler is read now rather than when
    // the listener was attached.
    VoucherPagerListener clickHandler = this.handler;
    boolean clickHandlerJavaLangObjectNull = false;



    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    // With no handler set, the click does nothing.
    if (clickHandlerJavaLangObjectNull) {




        clickHandler.onActionClick();
    }
  }
  // one bit per binding expression that still has to be re-evaluated
  private  long mDirtyFlags = -1L;
  private final android.view.View.OnClickListener mCallback;
}
