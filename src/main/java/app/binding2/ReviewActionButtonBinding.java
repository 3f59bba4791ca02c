/*
 * Wires a click on the action icon to the view model; the only binding work is attaching one click
 * listener during a full bind. The listener's onClick reads the current action and view state at
 * click time and forwards the state to dispatchViewAction. Setting either variable only marks a
 * bit and requests a rebind, which changes no view.
 */
package app.binding2;

public class ReviewActionButtonBinding extends ReviewActionBinding implements callback.ClickListeners.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.R.id.guideline_end, 2);
        sViewsWithIds.put(chat.R.id.guideline_start, 3);
        sViewsWithIds.put(chat.R.id.title_view, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * 0x1 action, 0x2 view state, 0x4 full invalidation; executeBindings reads only 0x4.
     */
    private long mDirtyFlags = -1L;
    public ReviewActionButtonBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
             final android.view.View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewActionButtonBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // No observed fields; the container is the root at slot 0, and the icon is the tagged view
        // at slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.actionIcon.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Has to be assigned before any executeBindings pass, which attaches it to the icon.
        mCallback6 = new callback.ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // BR.viewModel maps to setAction; unknown ids return false.
        if (app.res.BR.viewModel == variableId) {
            setAction((app.chat.inbox.ChatInboxViewModel) variable);
        } else if (app.res.BR.viewState == variableId) {
            setViewState((inbox.InboxIntent) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAction(app.chat.inbox.ChatInboxViewModel Action) {
        // Sets 0x1, which no branch reads; the next click simply sees the new action.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setViewState(inbox.InboxIntent ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.BR.viewState);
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
        // Only a full invalidation attaches the listener, so a pass after setAction or
        // setViewState alone does nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionIcon.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        app.chat.inbox.ChatInboxViewModel action = mAction;
        inbox.InboxIntent viewState = mViewState;
        // action != null
        boolean actionJavaLangObjectNull = false;



        // With no action set the click is dropped, while a null viewState is still forwarded.
        actionJavaLangObjectNull = (action) != (null);
        if (actionJavaLangObjectNull) {



            action.dispatchViewAction(viewState);
        }
    }

}
