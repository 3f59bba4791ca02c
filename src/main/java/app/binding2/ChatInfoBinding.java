/*
 * Binds an info block whose only variable, a nullable Boolean, drives the visibility of the root
 * layout through setVisible; the icon and three text views are mapped by id and handed to the base
 * class without any bindings of their own.
 */
package app.binding2;

public class ChatInfoBinding extends BaseFormBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.R.id.info_icon, 1);
        sViewsWithIds.put(chat.R.id.title_view, 2);
        sViewsWithIds.put(chat.R.id.body_text, 3);
        sViewsWithIds.put(chat.R.id.footer_text, 4);
    }
    private final android.widget.LinearLayout root;
    /**
     * 0x1 marks a new value, 0x2 a full invalidation; both select the single branch of
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ChatInfoBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
             final android.view.View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // The 0 means no observed fields; the views are passed in the order icon, body, title,
        // footer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setValue(java.lang.Boolean Value) {
        // Stored as given, null included, and handed unchanged to setVisible on the next rebind.
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.value);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (app.res.BR.value == variableId) {
            setValue((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps a setValue made during this pass
        // pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean value = this.value;
        // Mask 0x3 covers both bits, so the first bind applies the value even if setValue was
        // never called, passing null.
        if ((dirtyFlags & 0x3L) != 0) {

            app.designsystem.binding.ViewExtensionsKt.setVisible(this.root, value);
        }
    }

}
