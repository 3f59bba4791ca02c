/*
 * Binds a TransactionItem into a three-row card. setDetails stores the item, sets bit 0x1 and
 * requests a rebind, and executeBindings reads its two dates, subtitle, tag text and title into
 * six text views. value1 and value2 are hidden when their text is null. invalidateAll sets bit
 * 0x2, and both bits share one 0x3 mask, so any change rewrites every view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import payment.BindingFlags;
import payment.ViewIds;
import app.transaction.TransactionDate;
import app.transaction.TransactionItem;

public class DetailsContentBinding extends DetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the two views without expressions, value3 and the guideline, so mapBindings puts them
     * in slots 6 and 7; this class never tags or writes them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.value3, 6);
        sViewsWithIds.put(ViewIds.guideline, 7);
    }
    // variables
    private long mDirtyFlags = -1L;

    public DetailsContentBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 8 view slots, with the root container in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DetailsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: for example label1 comes from slot 3 and label3
        // from slot 1.
        super(bindingComponent, root, 0
        , (Guideline) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[0]
        );
        // initialize views
        this.label1.setTag(null);
        this.value1.setTag(null);
        this.label2.setTag(null);
        this.value2.setTag(null);
        this.label3.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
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
            // A full refresh sets only 0x2, which falls inside the 0x3 mask that executeBindings
            // checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDetails(TransactionItem Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingFlags.transactionItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setDetails that runs during this
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TransactionItem Details = this.mDetails;

        boolean detailsExpirationTimestampNotNull = false;
        String detailsOccurredOnGetFormattedTimestamp = null;
        String detailsSubtitle = null;
        String detailsTagText = null;
        String detailsTitle = null;
        boolean detailsTagTextNotNull = false;
        String detailsExpirationDateGetFormattedTimestamp = null;

        if ((dirtyFlags & 0x3L) != 0) {
            TransactionDate detailsExpirationDate = null;
            TransactionDate detailsOccurredOn = null;

            // With a null item every text stays null and both visibility flags stay false, so all
            // rows are cleared and value1 and value2 are hidden.
            if (Details != null) {
                // read details.subtitle
                detailsSubtitle = Details.getSubtitle();
                // read details.tagText
                detailsTagText = Details.getTagText();
                // read details.expirationDate
                detailsExpirationDate = Details.getExpirationDate();
                // read details.occurredOn
                detailsOccurredOn = Details.getOccurredOn();
                // read details.title
                detailsTitle = Details.getTitle();
            }

            // Example: an item with tag text but no expiration date leaves value2 visible with the
            // tag, and value1 hidden with null text.
            detailsTagTextNotNull = detailsTagText != null;
            if (detailsExpirationDate != null) {
                detailsExpirationDateGetFormattedTimestamp = detailsExpirationDate.getFormattedTimestamp();
            }
            // The occurredOn date goes to label1 with no visibility check, so a null date only
            // empties the text.
            if (detailsOccurredOn != null) {
                detailsOccurredOnGetFormattedTimestamp = detailsOccurredOn.getFormattedTimestamp();
            }
            // the expiration line is shown only when it has text
            if (detailsExpirationDateGetFormattedTimestamp != null) {
                detailsExpirationTimestampNotNull = true;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // label1 gets the occurrence date and value1 the expiration date; label2, value2 and
            // label3 get the subtitle, the tag text and the title.
            TextViewBindingAdapter.setText(this.label1, detailsOccurredOnGetFormattedTimestamp);
            TextViewBindingAdapter.setText(this.value1, detailsExpirationDateGetFormattedTimestamp);
            ViewExtensionsKt.setVisible(this.value1, detailsExpirationTimestampNotNull);
            TextViewBindingAdapter.setText(this.label2, detailsSubtitle);
            TextViewBindingAdapter.setText(this.value2, detailsTagText);
            ViewExtensionsKt.setVisible(this.value2, detailsTagTextNotNull);
            TextViewBindingAdapter.setText(this.label3, detailsTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the transactionItem id is accepted, the same id that setDetails uses when it
        // notifies.
        if (BindingFlags.transactionItem == variableId) {
            setDetails((TransactionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
