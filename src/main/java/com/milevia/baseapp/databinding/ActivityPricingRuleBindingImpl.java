/*
 * Fills the pricing-rule binding from a view tree: mapBindings walks the layout into a five-slot
 * array using the include table and the id table, and the constructor casts each slot into its
 * field. The only local field is the included toolbar binding, so a change it reports through
 * onFieldChange sets a dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the toolbar as well. No data variables are bound, so
 * executeBindings only clears flags and runs the toolbar's own bindings.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

public class ActivityPricingRuleBindingImpl extends ActivityPricingRuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; the entry for index 0 says the root view contains the
        // include_order_toolbar layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_order_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_order_toolbar});
        // Maps view ids to slots: 2 is the separator, 3 the description text and 4 the list; slot
        // 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.descText, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPricingRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPricingRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving it free for other use.
        this.mboundView0.setTag(null);
        // Links the toolbar binding as a child, so its bindings run inside this binding's pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs only after every field is set, because invalidateAll also touches the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value; bit 0x2 stands for a full rebind and bit
                // 0x1 for a toolbar change, as the flag mapping below records.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting on this binding
        // waits for its child too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that bindings inside the included toolbar observe with the same lifecycle
        // owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.milevia.baseapp.databinding.IncludeOrderToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, a change of the whole object, sets bit 0x1; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
