/*
 * Concrete data binding for the handshake card. It places the inflated layout's views into the
 * base-class fields, tracks pending work in a bit mask, and copies HandshakeViewUiModel values
 * into texts, visibility and the confirm button's enabled state. Setters and invalidateAll set
 * bits and request a rebind, and executeBindings later takes and clears the mask and updates only
 * the views tied to the set bits. Clicks reach the stored listener through two
 * PositionClickListener instances that call back into onItemClick with a fixed id.
 */
package handshake.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.ui.click6.PositionClickListener;
import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.handshake.presentation.view.HandshakeView;

import handshake.ui2.HandshakeViewUiModel;
import resources.BR;
import resources.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding Impl for handshake.binding.HandshakeBinding.
 */
public class HandshakeBindingImpl extends HandshakeBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views that have ids but no bound expressions to slots 11 to 15 of the 16-entry bindings
     * array; mapBindings fills the remaining slots with the other views it locates.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.endGuideline, 11);
        sViewsWithIds.put(ViewIds.startGuideline, 12);
        sViewsWithIds.put(ViewIds.icon, 13);
        sViewsWithIds.put(ViewIds.divider, 14);
        sViewsWithIds.put(ViewIds.subtitleText, 15);
    }

    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener clickAreaListener;

    /**
     * Bit 1 marks a new listener, bit 2 a new view model, and bit 4 a full rebind that also
     * attaches click listeners. Starting at -1 sets every bit, so hasPendingBindings reports work
     * even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * These two text views have no base-class field, and both display the handshake code.
     */
    private final TextView subtitleText1;

    private final TextView subtitleText2;

    public HandshakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private HandshakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes must match the slots mapBindings assigned; a mismatch throws
        // ClassCastException or binds a field to the wrong view.
        super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[15],
                (Group) bindings[10], (View) bindings[14], (Guideline) bindings[12],
                (View) bindings[8], (LinearLayout) bindings[3], (FrameLayout) bindings[2],
                (TextView) bindings[7], (FontIcon) bindings[13], (CardView) bindings[0],
                (LinearLayout) bindings[5], (Guideline) bindings[11], (TextView) bindings[1]);

        this.confirmButton.setTag(null);
        this.contentGroup.setTag(null);
        this.dividerTop.setTag(null);
        this.infoLayout.setTag(null);
        this.clickArea.setTag(null);
        this.messageText.setTag(null);

        this.subtitleText1 = (TextView) bindings[4];
        this.subtitleText1.setTag(null);

        this.subtitleText2 = (TextView) bindings[6];
        this.subtitleText2.setTag(null);

        this.card.setTag(null);
        this.footerLayout.setTag(null);
        this.descriptionText.setTag(null);

        setRootTag(root);

        // The ids given here come back in onItemClick: 2 for the confirm button and 1 for the
        // click area.
        this.confirmClickListener = new PositionClickListener(this, 2);
        this.clickAreaListener = new PositionClickListener(this, 1);

        // Sets the mask to 4 and schedules the first executeBindings, which attaches click
        // listeners and applies the view model even while it is still null.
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    /**
     * Id 1, from the click area, calls onAcceptClick; id 2, from the confirm button, calls
     * onDeclineClick. The listener is read at click time, so a listener set later takes effect
     * without reattaching the click handlers, and with no listener the click is dropped.
     */
    @Override
    public final void onItemClick(int id, View view) {
        if (id == 1) {
            HandshakeView.Listener listener = this.listener;
            if (listener == null ? false : true) {
                listener.onAcceptClick();
            }
        } else if (id == 2) {
            HandshakeView.Listener listener = this.listener;
            if (listener == null ? false : true) {
                listener.onDeclineClick();
            }

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.listener == variableId) {
            setListener((HandshakeView.Listener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HandshakeViewUiModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(HandshakeView.Listener listener) {
        this.listener = listener;
        synchronized (this) {
            // No view update in executeBindings depends on bit 1, because the listener is read
            // only when a click arrives.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HandshakeViewUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the mask and resets it under the lock, so a setter that runs
            // during binding sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String handshakeCode;
        String handshakeSourceExplanation;

        HandshakeViewUiModel viewModel = this.viewModel;
        boolean howItWorksVisible;
        String titleMessage;
        boolean shortHandshakeCodeVisible;
        boolean confirmButtonEnabled;
        boolean contactlessHandshakeShouldShow;
        String titleContentDescription;
        boolean handshakeCodeVisible;
        boolean hasExpandCode;

        // Bit 2 (a new view model) or bit 4 (a full rebind) requires reading the model. For
        // example, dirtyFlags 1 gives 1 & 6 = 0, so the defaults are chosen and no view is
        // updated.
        if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
                hasExpandCode = viewModel.getHasExtraSpace();
                handshakeCode = viewModel.getHandshakeCode();
                titleContentDescription = viewModel.getContentDescriptionTitle();
                titleMessage = viewModel.getTitle();
                shortHandshakeCodeVisible = viewModel.isShortHandshakeCodeVisible();
                handshakeSourceExplanation = viewModel.getHandshakeSourceExplanation();
                confirmButtonEnabled = viewModel.isContactlessButtonEnabled();
                howItWorksVisible = viewModel.isHowItWorksVisible();
                contactlessHandshakeShouldShow = viewModel.getShouldShowContactlessHandshake();
                handshakeCodeVisible = viewModel.isHandshakeCodeVisible();
            } else {
                hasExpandCode = false;
                handshakeCode = null;
                titleContentDescription = null;
                titleMessage = null;
                shortHandshakeCodeVisible = false;
                confirmButtonEnabled = false;
                handshakeSourceExplanation = null;
                howItWorksVisible = false;
                contactlessHandshakeShouldShow = false;
                handshakeCodeVisible = false;
            }
        } else {
            hasExpandCode = false;
            handshakeCode = null;
            titleContentDescription = null;
            titleMessage = null;
            shortHandshakeCodeVisible = false;
            confirmButtonEnabled = false;
            handshakeSourceExplanation = null;
            howItWorksVisible = false;
            contactlessHandshakeShouldShow = false;
            handshakeCodeVisible = false;
        }

        // Click listeners are attached only on a full rebind, that is, after invalidateAll.
        if ((4 & dirtyFlags) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
            this.clickArea.setOnClickListener(clickAreaListener);
        }

        if ((6 & dirtyFlags) != 0) {
            this.confirmButton.setEnabled(confirmButtonEnabled);
            ViewExtensionsKt.setVisible(this.contentGroup, contactlessHandshakeShouldShow);
            ViewExtensionsKt.setVisible(this.dividerTop, hasExpandCode);
            ViewExtensionsKt.setVisible(this.infoLayout, handshakeCodeVisible);
            TextViewBindingAdapter.setText(this.messageText, handshakeSourceExplanation);
            ViewExtensionsKt.setVisible(this.messageText, howItWorksVisible);
            TextViewBindingAdapter.setText(this.subtitleText1, handshakeCode);
            TextViewBindingAdapter.setText(this.subtitleText2, handshakeCode);
            ViewExtensionsKt.setVisible(this.footerLayout, shortHandshakeCodeVisible);
            TextViewBindingAdapter.setText(this.descriptionText, titleMessage);
            // The content description is set only when getBuildSdkInt reports at least 4; the
            // displayed title text is set either way.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.descriptionText.setContentDescription(titleContentDescription);
            }
        }
    }

}
