/*
 * Binds the loading screen, whose toolbar is an included layout with its own nested binding. On a
 * full refresh it fixes the toolbar's flags and title text, and on each state change it hands the
 * ScreenState to the toolbar as its model; every pass then flushes the toolbar's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the toolbar so both
 * bindings stay in step.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.DetailedItemBinding;
import app.ids.ToolbarLayout;
import app.res.ids5.BindingIds;
import app.res.ids5.StringIds;
import app.res.ids5.ViewIds;
import screen.ScreenState;
import br.com.miretec.designsystem.LoadingView;

public class LoadingBinding extends AbstractLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root in slot 0 includes the common simple toolbar layout, whose
        // binding goes into slot 1, and the loading view and message take slots 2 and 3 by id.
        sIncludes  =
            new ViewDataBinding.IncludedLayouts (4);
        sIncludes.setIncludes(0
            , new String[] {"common_simple_toolbar"}
            , new int[] {1}
            , new int[] {ToolbarLayout.commonSimpleToolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.loadingView, 2);
        sViewsWithIds.put(ViewIds.loadingMessage, 3);
    }
    // views
    private final FrameLayout rootLayout;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LoadingView) bindings[2]
            , (TextView) bindings[3]
            , (DetailedItemBinding) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child, so its changes arrive at onFieldChange as
        // local field 0.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the toolbar, so its own views are fully redrawn on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, since executeBindings flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((DetailedItemBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(DetailedItemBinding Toolbar, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it binds is observed under the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.state == variableId) {
            setState((ScreenState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(ScreenState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.state);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState state = mState;

        if ((dirtyFlags & 0x4L) != 0) {

                // These toolbar values never change, so they are set only on bit 0x4, which
                // invalidateAll sets.
                this.toolbar.setFlagOne(Boolean.TRUE);
                this.toolbar.setFlagSix(Boolean.FALSE);
                this.toolbar.setFlagSeven(Boolean.FALSE);
                this.toolbar.setBrand(getRoot().getResources().getString(StringIds.toolbarTitle));
        }
        // Mask 0x6 covers setState (0x2) and a full refresh (0x4); a toolbar change alone (0x1)
        // matches neither.
        if ((dirtyFlags & 0x6L) != 0) {

                this.toolbar.setModel(state);
        }
        // Runs on every pass, including one caused only by a toolbar change, so the toolbar's own
        // bindings are applied right away.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
