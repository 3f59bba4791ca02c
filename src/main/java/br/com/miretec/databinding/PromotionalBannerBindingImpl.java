/*
 * Finds the five id-bearing views of the promotional banner in the inflated tree and keeps a
 * one-bit dirty mask. The layout has no variables, observed fields or includes, so a rebind only
 * clears the mask and sets nothing on any view.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

public class PromotionalBannerBindingImpl extends PromotionalBannerBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// The layout includes no other layouts, so there is no include table.
		sIncludes = null;
		// Slots 1 to 5 come from view ids; slot 0 is the root LinearLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container, 1);
		sViewsWithIds.put(R.id.promotion_image, 2);
		sViewsWithIds.put(R.id.title, 3);
		sViewsWithIds.put(R.id.subtitle, 4);
		sViewsWithIds.put(R.id.track_order_arrow, 5);
	}

	// views
	@NonNull
	private final LinearLayout mboundView0;

	private long mDirtyFlags = -1L;
	public PromotionalBannerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Six slots: the root plus the five id-bearing views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private PromotionalBannerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Zero observed fields. Slot 4 feeds subtitle and slot 3 feeds title, matching the id
		// table rather than argument position.
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[1]
			, (ImageView) bindings[2]
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			, (ImageView) bindings[5]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The single bit 0x1 means full invalidation; hasPendingBindings stays true until
				// executeBindings clears it.
				mDirtyFlags = 0x1L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Read and clear under one lock, so an invalidation arriving during a rebind is not lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
