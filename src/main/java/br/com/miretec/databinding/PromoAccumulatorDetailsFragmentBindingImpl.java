/*
 * Locates every view and included binding of the promo accumulator details layout by slot index.
 * It also keeps a dirty-bit mask that decides when a rebind is pending. The layout has no
 * variables of its own, so a rebind only forwards to the included toolbar, accumulator and
 * accumulator3 bindings. Change notices from those three each set one bit, and invalidateAll sets
 * a further bit. executeBindings reads and clears the mask under the same lock that guards every
 * other write to it.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.miretec.BR;
import br.com.miretec.R;

public class PromoAccumulatorDetailsFragmentBindingImpl extends PromoAccumulatorDetailsFragmentBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Twelve slots in all: slot 0 is the root ConstraintLayout and slot 1 the RelativeLayout
		// that hosts the two accumulator includes.
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		// Includes inside slot 1: accumulator_circle lands in slot 3 and accumulator_circle_3 in
		// slot 4, paired by position across the three arrays.
		sIncludes.setIncludes(1, new String[]{"accumulator_circle", "accumulator_circle_3"}, new int[]{3, 4}, new int[]{R.layout.accumulator_circle, R.layout.accumulator_circle_3});
		sIncludes.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{2}, new int[]{R.layout.common_simple_toolbar});
		// Views found by id go to slots 5 to 11; the constructor casts each slot to its field's
		// type, so a slot change here must be matched there.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mgm_content, 5);
		sViewsWithIds.put(R.id.scroll_container, 6);
		sViewsWithIds.put(R.id.title, 7);
		sViewsWithIds.put(R.id.share_content_illustrative_image, 8);
		sViewsWithIds.put(R.id.promo_status_message, 9);
		sViewsWithIds.put(R.id.description, 10);
		sViewsWithIds.put(R.id.check, 11);
	}

	// views
	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	private final RelativeLayout mboundView1;

	/**
	 * Bits: 0x1 accumulator3 changed, 0x2 accumulator changed, 0x4 toolbar changed, 0x8 full
	 * invalidation; starting at -1 means every bit is set.
	 */
	private long mDirtyFlags = -1L;
	public PromoAccumulatorDetailsFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// mapBindings walks the root tree and returns a 12-element array filled from the two
		// tables above; the private constructor reads it by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private PromoAccumulatorDetailsFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// 3 is the count of observed local fields, the three included bindings, dispatched by ids
		// 0 to 2 in onFieldChange.
		super(bindingComponent, root, 3
			, (AccumulatorCircleBinding) bindings[3]
			, (AccumulatorCircle3Binding) bindings[4]
			, (TextView) bindings[11]
			, (TextView) bindings[10]
			, (RelativeLayout) bindings[5]
			, (TextView) bindings[9]
			, (NestedScrollView) bindings[6]
			, (ImageView) bindings[8]
			, (TextView) bindings[7]
			, (CommonSimpleToolbarBinding) bindings[2]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (RelativeLayout) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		// Marks everything dirty and schedules the first bind, so the included bindings run once
		// after construction.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Plain assignment rather than OR: a full invalidation replaces any per-field
				// bits, since everything will be rebound anyway.
				mDirtyFlags = 0x8L;
		}
		// Each included binding keeps its own dirty state, so each one must be invalidated
		// separately.
		toolbar.invalidateAll();
		accumulator.invalidateAll();
		accumulator3.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		if (accumulator.hasPendingBindings()) {
			return true;
		}
		if (accumulator3.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbar.setLifecycleOwner(lifecycleOwner);
		accumulator.setLifecycleOwner(lifecycleOwner);
		accumulator3.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeAccumulator3((AccumulatorCircle3Binding) object, fieldId);
			case 1 :
				return onChangeAccumulator((AccumulatorCircleBinding) object, fieldId);
			case 2 :
				return onChangeToolbar((CommonSimpleToolbarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeAccumulator3(AccumulatorCircle3Binding Accumulator3, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeAccumulator(AccumulatorCircleBinding Accumulator, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeToolbar(CommonSimpleToolbarBinding Toolbar, int fieldId) {
		// Only a whole-object change (BR._all) counts; for example, an accumulator change then a
		// toolbar change leaves the mask at 0x2 | 0x4 = 0x6.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Read and clear happen together under the lock, so a change that arrives during the
		// rebind sets a fresh bit and is not lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The rebind consists only of running pending bindings in the included layouts, in the
		// order toolbar, accumulator, accumulator3.
		executeBindingsOn(toolbar);
		executeBindingsOn(accumulator);
		executeBindingsOn(accumulator3);
	}
}
