/*
 * Binds a card summary layout. Setters for a view model, an image source and two Boolean flags
 * store the value, set a dirty bit and request a rebind. executeBindings later pushes only the
 * affected values into the views. The view model supplies six texts and the action button's
 * content description, the image source feeds the logo through ImageLoader, and the two flags
 * control whether the subtitle and the action button are visible. Dirty bits are 0x1 view model,
 * 0x2 image source, 0x4 setLoading, 0x8 setEnabled and 0x10 full refresh; every mask in
 * executeBindings includes 0x10, so invalidateAll redraws everything.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.miretec.core.toolkit.view.LoadingButton;
import cardsummary.CardSummaryViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;
import image.ImageLoader;
import app.payment2.ImageUrlType;
import payment.BindingFlags;
import payment.Dimens;
import payment.ViewIds;

public class CardSummaryBinding extends CheckoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array, so
     * mapBindings can place the guides, the badge and the title text; these four views go to the
     * base class but are never tagged or written here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.endGuide, 9);
        sViewsWithIds.put(ViewIds.startGuide, 10);
        sViewsWithIds.put(ViewIds.badge, 11);
        sViewsWithIds.put(ViewIds.titleText, 12);
    }
    // variables
    private long mDirtyFlags = -1L;

    public CardSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 13 view slots into an array; the private constructor casts each
        // slot to the view type it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CardSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[11]
        , (Guideline) bindings[10]
        , (Guideline) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (LoadingButton) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
        // initialize views
        this.logo.setTag(null);
        // Clears the binding tags on each view that has expressions, after mapBindings has used
        // them to find the views.
        this.layout.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.feeText.setTag(null);
        this.footerText.setTag(null);

        setRootTag(root);
        // Schedules the first full bind; setters called before it runs only add bits to that same
        // pending pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them, because 0x10 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setSummary(ImageUrlType Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(BindingFlags.summary);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CardSummaryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingFlags.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        // setLoading stores into loadingValue, and executeBindings uses it to show or hide the
        // subtitle, not the button.
        this.loadingValue = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(BindingFlags.loading);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        // setEnabled writes the field named loading, which executeBindings reads back as Enabled
        // to show or hide the action button.
        this.loading = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(BindingFlags.enabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter that runs after this point
            // sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CardSummaryViewModel Model = this.viewModel;
        ImageUrlType Summary = this.summary;
        Boolean Loading = this.loadingValue;
        Boolean Enabled = this.loading;

        String actionText = null;
        String feeText = null;
        String totalText = null;
        String discountText = null;
        String subtitleText = null;
        String priceText = null;
        String footerText = null;

        // With a null Model the texts stay null, so the views below are cleared rather than
        // keeping old values. Example: calling only setViewModel leaves flags at 0x1, which
        // matches 0x11 but not 0x12, 0x14 or 0x18, so only the texts and the description change.
        if ((dirtyFlags & 0x11L) != 0) {
            if (Model != null) {
                actionText = Model.getActionDescription();
                feeText = Model.getFee();
                totalText = Model.getTotal();
                discountText = Model.getDiscount();
                subtitleText = Model.getSubtitle();
                priceText = Model.getPrice();
                footerText = Model.getFooter();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Reloads the logo when the image source changes or on full refresh. The drawable
            // resolved from Dimens.placeholderSize against the logo's context fills two argument
            // slots, and the other optional arguments are null.
            ImageLoader.loadImage(
                 this.logo,  null, Summary,  null,  null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logo.getContext(), Dimens.placeholderSize), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logo.getContext(), Dimens.placeholderSize), null,  null,  null,  null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
            TextViewBindingAdapter.setText(this.priceText, priceText);
            TextViewBindingAdapter.setText(this.discountText, discountText);
            TextViewBindingAdapter.setText(this.totalText, totalText);
            TextViewBindingAdapter.setText(this.feeText, feeText);
            TextViewBindingAdapter.setText(this.footerText, footerText);
            // setContentDescription exists from API level 4, so builds below that skip the
            // description.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.actionButton.setContentDescription(actionText);
            }
        }
        // Example: setLoading(false) alone leaves flags at 0x04, so this is the only block that
        // runs.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewExtensionsKt.setVisible(this.subtitleText, Loading);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewExtensionsKt.setVisible(this.actionButton, Enabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches generic variable ids to the typed setters and returns false for an unknown
        // id; a value of the wrong type fails its cast with ClassCastException.
        if (BindingFlags.summary == variableId) {
            setSummary((ImageUrlType) variable);
        } else if (BindingFlags.viewModel == variableId) {
            setViewModel((CardSummaryViewModel) variable);
        } else if (BindingFlags.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BindingFlags.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
