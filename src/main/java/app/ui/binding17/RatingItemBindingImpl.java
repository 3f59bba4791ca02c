/*
 * Concrete binding for the rating card layout. setVariable routes generic variable ids to typed
 * setters, and each setter stores its value, raises one bit in dirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and pushes only the changed values into the
 * views. The selected value decides whether the card accepts clicks, and onItemClick invokes the
 * current handler. Every read and write of dirtyFlags is synchronized on the instance, so a bit
 * raised while a pass runs is kept for the next pass.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.orderdetail.listener.ClickListener;
import br.com.miretec.core.toolkit.view.CustomRatingBar;
import feedback.BR;
import merchant.ui.RatingBarExtensionsKt;
import app.designsystem.binding.ViewExtensionsKt;
import ui.binding6.ViewBindingKt;
import ui.callback2.SimpleCallback;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RatingItemBindingImpl extends RatingBinding implements ClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the rating container is looked up by id, and it lands at index 6 of the seven-slot
        // array that mapBindings fills.
        viewsWithIds.put(feedback.ViewIds.ratingContainer, 6);
    }

    // one bit per variable; 0x200 marks everything as changed
    private long dirtyFlags = -1;

    private final android.view.View.OnClickListener clickListener;

    public RatingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    /**
     * Reports true at first because dirtyFlags starts at -1 with all bits set, and keeps reporting
     * true until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes only the 0x200 bit, which every mask in executeBindings includes, so the next pass
     * rewrites every view. Any earlier bits are overwritten, but that bit already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {

        // The field is read once into a local, so the null check and the call use the same
        // reference even if setHandler runs in between. With no handler set, the click does
        // nothing.
        SimpleCallback handler = this.handler;

        boolean handlerNotNull = handler != null;

        if (handlerNotNull) {

            handler.onCompleted();
        }
    }

    /**
     * Returns true when variableId matches one of the nine bound variables and false otherwise.
     * The value is cast to the setter's type, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.label == variableId) {
            setLabel((String) variable);
        } else if (BR.handler == variableId) {
            setHandler((SimpleCallback) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.featured == variableId) {
            setFeatured((Boolean) variable);
        } else if (BR.verified == variableId) {
            setVerified((Boolean) variable);
        } else if (BR.rating == variableId) {
            setRating((Float) variable);
        } else if (BR.count == variableId) {
            setCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners, then schedule a rebind. The bit must be set before requestRebind so that
     * the scheduled pass sees it.
     */
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    /**
     * Bit 64 is never tested in executeBindings, because no view depends on the handler;
     * onItemClick reads the field directly when a click arrives.
     */
    @Override
    public void setHandler(SimpleCallback handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean isSelected) {
        this.selected = isSelected;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setFeatured(Boolean featured) {
        this.featured = featured;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.featured);
        super.requestRebind();
    }

    @Override
    public void setVerified(Boolean verified) {
        this.verified = verified;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.verified);
        super.requestRebind();
    }

    @Override
    public void setRating(Float rating) {
        this.rating = rating;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long fullDirty;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass raises its bit again and causes a later pass instead of being lost.
            fullDirty = dirtyFlags;
            dirtyFlags = 0;
        }

        final Boolean variableVerified = this.verified;
        final Float variableRating = this.rating;
        final Boolean variableFeatured = this.featured;
        float largeNumbersRatingFloat = 0.0f;
        final String variableLabel = this.label;
        final String variableSubtitle = this.subtitle;
        final Boolean variableEnabled = this.enabled;
        final Integer variableCount = this.count;
        final Boolean variableSelected = this.selected;

        // Each mask is the variable's bit plus 0x200, so either a change or invalidateAll selects
        // that view update. For example, setLabel followed by setCount leaves 8 | 128 = 136, so
        // only the titleView text and the footerView text are rewritten.
        final boolean variableVerifiedBoolean = (fullDirty & 0x201L) != 0;
        final boolean variableRatingBoolean = (fullDirty & 0x202L) != 0;
        if (variableRatingBoolean) {
            // safeUnbox turns a null rating into 0.0f.
            largeNumbersRatingFloat = ViewDataBinding.safeUnbox(variableRating);
        }
        final boolean variableFeaturedBoolean = (fullDirty & 0x204L) != 0;
        final boolean variableLabelBoolean = (fullDirty & 0x208L) != 0;
        final boolean variableSubtitleBoolean = (fullDirty & 0x210L) != 0;
        final boolean variableEnabledBoolean = (fullDirty & 0x220L) != 0;
        boolean notSelected = false;
        final boolean variableCountBoolean = (fullDirty & 0x280L) != 0;
        final int variableCountInt = variableCountBoolean ? ViewDataBinding.safeUnbox(variableCount) : 0;
        final boolean variableSelectedBoolean = (fullDirty & 0x300L) != 0;
        boolean cardClickable;
        if (variableSelectedBoolean) {
            // A null selected unboxes to false, so notSelected is true, the card stays clickable
            // and subtitleView is shown. With selected set to true, the card stops accepting
            // clicks and subtitleView is hidden.
            notSelected = !ViewDataBinding.safeUnbox(variableSelected);
            cardClickable = ViewDataBinding.safeUnbox(notSelected);
        } else {
            cardClickable = false;
        }

        if (variableRatingBoolean) {
            RatingBarExtensionsKt.setRating(this.ratingBar, largeNumbersRatingFloat);
        }
        if (variableLabelBoolean) {
            TextViewBindingAdapter.setText(this.titleView, variableLabel);
        }
        if (variableFeaturedBoolean) {
            // titleView takes its text from label and its visibility from featured, so either bit
            // updates it on its own.
            ViewExtensionsKt.setVisible(this.titleView, variableFeatured);
        }
        if (variableEnabledBoolean) {
            ViewExtensionsKt.setVisible(this.card, variableEnabled);
        }
        if (variableSelectedBoolean) {
            // The listener is attached on every selection change, and cardClickable alone decides
            // whether the card accepts clicks.
            ViewBindingAdapter.setOnClick(this.card, clickListener, cardClickable);
            ViewExtensionsKt.setVisible(this.subtitleView, notSelected);
        }
        if (variableSubtitleBoolean) {
            TextViewBindingAdapter.setText(this.priceView, variableSubtitle);
        }
        if (variableVerifiedBoolean) {
            ViewExtensionsKt.setVisible(this.priceView, variableVerified);
        }
        if (variableCountBoolean) {
            ViewBindingKt.setTextRes(this.footerView, variableCountInt);
        }
    }

    private RatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, and the casts map slots 2, 4, 0, 6, 5, 3 and 1 onto the
        // superclass view fields in its parameter order.
        super(bindingComponent, root, 0
                , (CustomRatingBar) bindings[2]
                , (TextView) bindings[4]
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Tags are cleared on the mapped views once mapping is done, and setRootTag then marks the
        // root with this binding.
        this.ratingBar.setTag(null);
        this.titleView.setTag(null);
        this.card.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);

        setRootTag(root);

        // Built with this instance as its callback and the id 1. As a final field, it is assigned
        // before invalidateAll schedules the first pass that attaches it to the card.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The superclass was given zero local fields, so no observable field is registered and no
     * field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
