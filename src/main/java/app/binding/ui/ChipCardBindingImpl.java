/*
 * Concrete chip card binding that records changed variables in a bit set and, on rebind, pushes
 * only the changed ones into the views. A setter stores its value, sets its bit and requests a
 * rebind. executeBindings then snapshots and clears the bits and updates each view whose mask
 * matches, with 0x2000 forcing all of them. Clicks on clickTarget, image and actionText come back
 * through onItemClick as callback ids 2, 1 and 3 and go to the presenter current at click time.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.ui.chips.ClickListener;
import app.ui.viewext.ViewExtensions;
import resources.ids.BR;
import resources.ids.CardIds;
import resources.ids.CardStrings;
import app.resources8.DrawableIds;
import tip.TipDialogCallbacks;
import image.ImageLoader;
import androidx.appcompat.content.res.AppCompatResources;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds UI components to view models.
 */
public class ChipCardBindingImpl extends ChipCardBinding implements ClickListener.ClickCallback {


    /**
     * No layouts are included, so includes stays null; sparseIncludes maps view IDs to slots 12
     * through 27 of the 28-slot bindings array, the remaining slots being filled from binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseIncludes;


    /**
     * Root of the layout, bindings slot 0; enabled drives its visibility and badgeVisible its
     * clickable state.
     */
    private final CardView cardView;

    /**
     * Each listener carries the callback id that onItemClick switches on; the three are created
     * once in the constructor and never replaced.
     */
    private final View.OnClickListener cardClickListener;

    private final View.OnClickListener rowClickListener;

    private final View.OnClickListener actionClickListener;

    /**
     * Dirty bits: 0x1 label, 0x2 enabled, 0x4 count, 0x8 active, 0x10 expanded, 0x20 caption, 0x40
     * presenter, 0x80 badgeVisible, 0x100 subtitle, 0x200 description, 0x400 checked, 0x800 title,
     * 0x1000 selected, 0x2000 rebind everything. Starting at -1 sets every bit.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        sparseIncludes = new SparseIntArray();
        sparseIncludes.put(CardIds.hintText, 12);
        sparseIncludes.put(CardIds.trailingIcon, 13);
        sparseIncludes.put(CardIds.primaryText, 14);
        sparseIncludes.put(CardIds.leadingIcon, 15);
        sparseIncludes.put(CardIds.titleText, 16);
        sparseIncludes.put(CardIds.guidelineTop, 17);
        sparseIncludes.put(CardIds.guidelineEnd, 18);
        sparseIncludes.put(CardIds.guidelineBottom, 19);
        sparseIncludes.put(CardIds.guidelineStart, 20);
        sparseIncludes.put(CardIds.badge, 21);
        sparseIncludes.put(CardIds.divider, 22);
        sparseIncludes.put(CardIds.footerText, 23);
        sparseIncludes.put(CardIds.trailingText, 24);
        sparseIncludes.put(CardIds.trailingSubtext, 25);
        sparseIncludes.put(CardIds.avatar, 26);
        sparseIncludes.put(CardIds.dividerBarrier, 27);
    }

    public ChipCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and fills 28 slots, which the private constructor
        // casts to view types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, includes, sparseIncludes));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; since 0x2000 is part of every mask tested in
            // executeBindings, this single bit forces every view update and the listener
            // attachment.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no observable is registered, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public final void onItemClick(int callbackId, View callbackSrc) {
        // Read at click time rather than during binding, so the 0x40 bit from setPresenter updates
        // no view; with no presenter set, a click does nothing.
        TipDialogCallbacks presenter = this.presenter;

        switch (callbackId) {
            // Callback id 2 belongs to cardClickListener, attached to clickTarget.
            case 2: {
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.dismiss();
                }
                break;
            }
            // Callback id 1 belongs to rowClickListener, attached to image.
            case 1: {
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.confirm();
                }
                break;
            }
            // Callback id 3 belongs to actionClickListener, attached to actionText.
            case 3: {
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.retry();
                }
                break;
            }
        }
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // Tracked setters share this order: store the value, set the bit under the lock, notify
        // observers of the BR id, then request a rebind that applies all pending bits in one pass.
        // Setting an equal value still marks it dirty.
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setActive(Boolean active) {
        this.active = active;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void setCaption(String caption) {
        this.caption = caption;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.caption);
        super.requestRebind();
    }

    @Override
    public void setBadgeVisible(
            Boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.badgeVisible);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setPresenter(TipDialogCallbacks presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        // Unlike the other tracked setters this one sends no property-change notification, and
        // setVariable has no branch for label, so it is set only by calling this method.
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setChipCount(Integer chipCount) {
        this.chipCount = chipCount;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setActionVisible(Boolean actionVisible) {
        this.actionVisible = actionVisible;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.count == variableId) {
            setCount((Integer) variable);
        } else if (BR.active == variableId) {
            setActive((Boolean) variable);
        } else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else if (BR.caption == variableId) {
            setCaption((String) variable);
        } else if (BR.badgeVisible == variableId) {
            setBadgeVisible((Boolean) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((TipDialogCallbacks) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen together under the lock, so a setter running during this pass
        // sets a fresh bit and schedules another pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.Boolean enabled = this.enabled;
        java.lang.Integer count = this.count;
        java.lang.Boolean active = this.active;
        java.lang.Boolean expanded = this.expanded;
        java.lang.String caption = this.caption;
        java.lang.Boolean badgeVisible = this.badgeVisible;
        java.lang.String subtitle = this.subtitle;
        java.lang.String description = this.description;
        java.lang.Boolean checked = this.checked;
        java.lang.String title = this.title;
        java.lang.Boolean selected = this.selected;

        // Derived values keep these defaults unless their source bit or 0x2000 is set; the view
        // updates below test the same masks, so a default never reaches a view whose source didn't
        // change.
        int countResource = 0;
        boolean trailingRes = false;
        boolean statusRes = false;
        java.lang.String descriptionJavaLangObjectnullDes = null;
        boolean clickTargetEnabled = false;

        if ((dirtyFlags & 0x2004L) != 0) {

            // safeUnbox turns a null count into 0, so countIcon then receives resource 0.
            countResource = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            // the action is shown and the card is clickable only while badgeVisible is not set
            trailingRes = !(ViewDataBinding.safeUnbox(badgeVisible));
            // A null badgeVisible unboxes to false, so while it is unset trailingRes and statusRes
            // are true.
            statusRes = (ViewDataBinding.safeUnbox(trailingRes));
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            // Resources come from descriptionText, so the format string follows that view's
            // configuration; description is the only format argument.
            descriptionJavaLangObjectnullDes = java.lang.String.format(this.descriptionText.getResources().getString(CardStrings.messageId), description);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            // A null checked unboxes to false, which disables clickTarget.
            clickTargetEnabled = (ViewDataBinding.safeUnbox(checked));
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            ViewBindingKt.setImageRes(this.countIcon, countResource);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Only a full invalidation attaches listeners, and the constructor triggers one;
            // because they dispatch through onItemClick, presenter changes never require
            // reattaching them.
            this.clickTarget.setOnClickListener(this.cardClickListener);
            this.image.setOnClickListener(this.rowClickListener);
            this.actionText.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            // checkedFlag still holds the value applied in the previous pass, so the helper gets
            // old and new value: previous true with checked now null passes true, then false, and
            // checkedFlag becomes false.
            ViewExtensions.setEnabledIfChanged(this.clickTarget, this.checkedFlag, clickTargetEnabled);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // title is the image source handed to ImageLoader, with imagePlaceholder as the
            // fallback drawable; a null title still makes this call.
            ImageLoader.loadImage(this.image, title, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), DrawableIds.imagePlaceholder));
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            ViewBindingKt.setVisibleWhenNotEmpty(this.labelText, label);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            ViewExtensionsKt.setVisible(this.actionText, trailingRes);
            this.cardView.setClickable(statusRes);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // 0x3000 is the selected bit 0x1000 plus the full-invalidation bit.
            ViewExtensionsKt.setVisible(this.actionGroup, selected);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            // enabled controls the whole card's visibility, not its enabled state.
            ViewExtensionsKt.setVisible(this.cardView, enabled);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            ViewExtensionsKt.setVisible(this.expandedGroup, expanded);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            ViewExtensionsKt.setVisible(this.activeGroup, active);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, descriptionJavaLangObjectnullDes);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            TextViewBindingAdapter.setText(this.captionText, caption);
        }

        if ((dirtyFlags & 0x2400L) != 0) {
            // Updated last, after the comparison above has used the previous value.
            this.checkedFlag = clickTargetEnabled;
        }
    }


    /**
     * Last checked value applied to clickTarget; it starts false, so the first pass compares
     * against false.
     */
    private boolean checkedFlag;

    /**
     * Slot 0 is the CardView root, held here rather than in the base class; every other slot is
     * cast in the order the base constructor takes its views.
     */
    private ChipCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (Barrier) bindings[21]
                , (AppCompatImageView) bindings[26]
                , (TextView) bindings[16]
                , (View) bindings[22]
                , (Barrier) bindings[27]
                , (AppCompatImageView) bindings[1]
                , (View) bindings[5]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (Group) bindings[9]
                , (Guideline) bindings[20]
                , (Guideline) bindings[18]
                , (Guideline) bindings[17]
                , (Guideline) bindings[19]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[14]
                , (Group) bindings[11]
                , (Group) bindings[10]
                , (TextView) bindings[8]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (TextView) bindings[23]
                , (TextView) bindings[7]
        );
        // Clears the binding tags on the tagged views; setRootTag then ties the root view to this
        // binding.
        this.countIcon.setTag(null);
        this.clickTarget.setTag(null);
        this.subtitleText.setTag(null);
        this.image.setTag(null);
        this.labelText.setTag(null);
        this.actionText.setTag(null);
        this.actionGroup.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.expandedGroup.setTag(null);
        this.activeGroup.setTag(null);
        this.descriptionText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(view);
        // These callback ids must match the cases in onItemClick.
        this.cardClickListener = new ClickListener(this, 2);
        this.rowClickListener = new ClickListener(this, 1);
        this.actionClickListener = new ClickListener(this, 3);
        // Sets 0x2000 and requests the first bind, which also attaches the click listeners.
        invalidateAll();
    }

}
