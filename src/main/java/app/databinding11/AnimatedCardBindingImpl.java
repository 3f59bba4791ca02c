/*
 * Binds the animated card. Each setter stores a value in a base-class field, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * pushes only the affected values into views. Bit 0x100 stands for a full rebind and is part of
 * every mask, so invalidateAll, which the constructor calls, refreshes every view once. Clicks on
 * startIcon and badgeIcon go through two ItemClickListener instances whose ids send onItemClick to
 * the goBack or onShareClicked method of actionCallback. setVariable maps variable ids onto the
 * same setters.
 */
package app.databinding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding6.ViewBindingKt;
import app.designsystem.binding.ViewExtensionsKt;
import app.listener.click.ItemClickListener;
import app.resources.ids11.BindingIds;
import app.resources.ids11.BindingVariables;
import br.com.miretec.merchant.profile.main.view.MerchantProfileFragment;

public class AnimatedCardBindingImpl extends AnimatedCardBinding implements ItemClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the Lottie view is located by id, and it goes at index 8. mapBindings fills the
        // rest of the nine-slot array without this map.
        sViewsWithIds.put(BindingIds.animation, 8);
    }
    /**
     * The action-click id is 1 and the icon-click id is 2. onItemClick switches on these values,
     * so they must stay distinct.
     */
    static final int BINDING_ITEM_CLICK_LISTENER_BASE = 0;
    final int BINDING_ITEM_CLICK_LISTENER_ACTION_CLICK = 1 + BINDING_ITEM_CLICK_LISTENER_BASE;
    final int BINDING_ITEM_CLICK_LISTENER_ICON_CLICK = 1 + BINDING_ITEM_CLICK_LISTENER_ACTION_CLICK;
    // listeners
    @NonNull
    private final View.OnClickListener mIconClickListener;
    @NonNull
    private final View.OnClickListener mActionClickListener;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns a nine-element array that the private constructor reads as: 0 card, 1
     * endIcon, 2 startIcon, 3 counterText, 4 captionText, 5 arrowIcon, 6 badgeIcon, 7 overlay, 8
     * animation.
     */
    public AnimatedCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AnimatedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
        );
        // Tags are cleared on the eight views other than animation, and setRootTag then records
        // this binding on the root view.
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.card.setTag(null);
        this.overlay.setTag(null);
        this.counterText.setTag(null);
        this.badgeIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // listeners
        mIconClickListener = new ItemClickListener(this, BINDING_ITEM_CLICK_LISTENER_ICON_CLICK);
        // Both listeners are built before invalidateAll runs, so the first binding pass can attach
        // them to startIcon and badgeIcon.
        mActionClickListener = new ItemClickListener(this, BINDING_ITEM_CLICK_LISTENER_ACTION_CLICK);
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set, including the 0x100 set at construction, until an
     * executeBindings pass takes the flags and zeroes them.
     */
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
                // 256 is 0x100, the full-rebind bit. The flags are assigned rather than ORed
                // because every mask in executeBindings already includes this bit, so any earlier
                // partial bits add nothing.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is tracked and a field change never
     * schedules work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * index0 is the id a listener was built with. badgeIcon carries the listener with id 2, which
     * selects onShareClicked, and startIcon carries id 1, which selects goBack. When
     * actionCallback is null, the click does nothing.
     */
    @Override
    public final void onItemClick(int index0, View index1) {
        boolean actionCallbackJavaLangObjectNull = false;
        switch (index0) {
            case BINDING_ITEM_CLICK_LISTENER_ACTION_CLICK: {
                MerchantProfileFragment actionCallback = this.actionCallback;

                actionCallbackJavaLangObjectNull = (actionCallback) != (null);
                if (actionCallbackJavaLangObjectNull) {

                    actionCallback.goBack();
                }
                break;
            }
            case BINDING_ITEM_CLICK_LISTENER_ICON_CLICK: {
                MerchantProfileFragment actionCallback = this.actionCallback;

                actionCallbackJavaLangObjectNull = (actionCallback) != (null);
                if (actionCallbackJavaLangObjectNull) {

                    actionCallback.onShareClicked();
                }
                break;
            }
        }
    }
    /**
     * The value goes into visible, not showIcon. Bit 0x2 is matched only by mask 0x102, which
     * passes visible to applyWhenLaidOut on card.
     */
    @Override
    public void setShowIcon(@Nullable Boolean ShowIcon) {
        this.visible = ShowIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.showIcon);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x40. onItemClick reads the callback when a click
     * arrives, so a replacement takes effect on the next click without any view update.
     */
    @Override
    public void setActionCallback(@Nullable MerchantProfileFragment ActionCallback) {
        this.actionCallback = ActionCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.actionCallback);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the overlay: executeBindings unboxes selected, treating null as false, and
     * passes the result to setShown.
     */
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }
    /**
     * Bit 0x4 sets the visibility of both badgeIcon and arrowIcon from the same highlighted value.
     */
    @Override
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.highlighted);
        super.requestRebind();
    }
    /**
     * The value goes into the showIcon field. For example, setCollapsed(true) ORs in 0x80; on the
     * next pass 0x80 & 0x180 is nonzero, so showIcon is unboxed to true and passed to setShown on
     * captionText.
     */
    @Override
    public void setCollapsed(@Nullable Boolean Collapsed) {
        this.showIcon = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.collapsed);
        super.requestRebind();
    }
    /**
     * Bit 0x20 sets counterText's text from title; captionText does not use title.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view updated in this pass sees the same
        // value.
        java.lang.String subtitleValue = subtitle;
        java.lang.Boolean visibleValue = visible;
        java.lang.Boolean highlightedValue = highlighted;
        java.lang.Boolean selectedValue = selected;
        java.lang.Boolean enabledValue = enabled;
        java.lang.String titleValue = title;
        java.lang.Boolean showIconValue = showIcon;
        boolean collapsedValue = false;
        boolean selectedBoolean = false;

        // safeUnbox turns a null Boolean into false. When no matching bit is set, both primitives
        // keep false and none of the later blocks that read them runs.
        if ((dirtyFlags & 0x108L) != 0) {
            selectedBoolean = ViewDataBinding.safeUnbox(selectedValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            collapsedValue = ViewDataBinding.safeUnbox(showIconValue);
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {
            // Click listeners are attached only on a full rebind because the listener objects are
            // fixed at construction.
            this.startIcon.setOnClickListener(mActionClickListener);
            this.badgeIcon.setOnClickListener(mIconClickListener);
        }
        // No setter in this class writes enabled, so endIcon's visibility is applied only when the
        // 0x100 bit is set.
        if ((dirtyFlags & 0x110L) != 0) {
            ViewExtensionsKt.setVisible(this.endIcon, enabledValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            ViewBindingKt.applyWhenLaidOut(this.card, visibleValue);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            ViewBindingKt.setShown(this.overlay, selectedBoolean);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.counterText, titleValue);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ViewExtensionsKt.setVisible(this.badgeIcon, highlightedValue);
            ViewExtensionsKt.setVisible(this.arrowIcon, highlightedValue);
        }
        // captionText is updated by two blocks: its shown state follows the showIcon field, and
        // its text follows subtitle.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingKt.setShown(this.captionText, collapsedValue);
        }
        // No setter here sets bit 0x1, so subtitle reaches captionText only on a full rebind.
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, subtitleValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): visible
        flag 2 (0x4L): highlighted
        flag 3 (0x8L): selected
        flag 4 (0x10L): enabled
        flag 5 (0x20L): title
        flag 6 (0x40L): actionCallback
        flag 7 (0x80L): showIcon
        flag 8 (0x100L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id calls its setter and returns true. A value of the wrong type makes the
        // cast throw ClassCastException, while null passes through. An unknown id returns false.
        if (BindingVariables.showIcon == variableId) {
            setShowIcon((Boolean) variable);
            return true;
        }
        if (BindingVariables.actionCallback == variableId) {
            setActionCallback((MerchantProfileFragment) variable);
            return true;
        }
        if (BindingVariables.selected == variableId) {
            setSelected((Boolean) variable);
            return true;
        }
        if (BindingVariables.highlighted == variableId) {
            setHighlighted((Boolean) variable);
            return true;
        }
        if (BindingVariables.collapsed == variableId) {
            setCollapsed((Boolean) variable);
            return true;
        }
        if (BindingVariables.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
