package com.milevia.basecomponentui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

import androidx.annotation.IdRes;
import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * A container based on {@link GridLayout} for {@link RadioButton} which provides
 * a similar interface to {@link android.widget.RadioGroup}.
 * <p>
 * The group keeps at most one {@link RadioButton} checked: when another
 * {@link RadioButton} gets checked, the previously checked one is set to false.
 */
@Keep
public final class GridRadioGroup extends GridLayout {

    /**
     * View.NO_ID is -1, and check() tests the literal -1, so both mean nothing is checked.
     */
    private int mCheckedId = View.NO_ID;

    // tracks children radio buttons checked state
    private final CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener;
    // when true, mChildOnCheckedChangeListener discards events
    private boolean mProtectFromCheckedChange;
    private OnCheckedIdChangeListener mOnCheckedChangeListener;
    private final PassThroughHierarchyListener mPassThroughListener;

    public GridRadioGroup(Context context) {
        this(context, null);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mChildOnCheckedChangeListener = new CheckedChangeListener();
        mPassThroughListener = new PassThroughHierarchyListener();
        // Installed on super so every child RadioButton gets wired up. Events are passed on to
        // wrappedListener.
        super.setOnHierarchyChangeListener(mPassThroughListener);
    }

    public final int getMCheckedId() {
        return this.mCheckedId;
    }

    /**
     * Sets the field only: no button changes state and the listener is not called, unlike check().
     */
    public final void setMCheckedId(int checkedId) {
        this.mCheckedId = checkedId;
    }

    /**
     * Every change is reported, including NO_ID when the selection is cleared.
     */
    private void setCheckedId(@IdRes int checkedId) {
        this.mCheckedId = checkedId;
        OnCheckedIdChangeListener listener = this.mOnCheckedChangeListener;
        if (listener != null) {
            listener.onCheckedIdChanged(this, checkedId);
        }

    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View view = this.findViewById(viewId);
        // A missing id or a view that is not a RadioButton is ignored.
        if (view != null && view instanceof RadioButton) {
            ((RadioButton) view).setChecked(checked);
        }

    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A child added already checked takes over the selection. Its id is read before
        // super.addView, which is where an id is generated, so a checked button added with no id
        // is recorded as NO_ID.
        if (child instanceof RadioButton) {
            final RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                // Set so that unchecking the old button does not re-enter the child listener and
                // override the new id.
                mProtectFromCheckedChange = true;
                if (mCheckedId != View.NO_ID) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                setCheckedId(button.getId());
            }
        }

        super.addView(child, index, params);
    }

    /**
     * <p>Sets the selection to the radio button whose identifier is passed in
     * parameter. Using -1 as the selection identifier clears the selection.</p>
     *
     * @param id the unique id of the radio button to select in this group
     */
    public final void check(@IdRes int id) {
        // Checking the current id does nothing. check(-1) still notifies even if nothing was
        // checked.
        if (id != -1 && id == mCheckedId) {
            return;
        }

        // These setChecked calls run without the protect flag, so the child listener also fires,
        // and the callback can run more than once per check.
        if (mCheckedId != -1) {
            setCheckedStateForView(mCheckedId, false);
        }

        if (id != -1) {
            setCheckedStateForView(id, true);
        }

        setCheckedId(id);
    }

    /**
     * Register a callback to be invoked when the checked radio button changes in this group.
     *
     * @param listener the callback to call on checked state change
     */
    public final void setOnCheckedChangeListener(OnCheckedIdChangeListener listener) {
        // A null listener throws, so this method cannot remove the callback.
        Intrinsics.checkNotNullParameter(listener, "listener");
        mOnCheckedChangeListener = listener;
    }

    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.</p>
     */
    public interface OnCheckedIdChangeListener {
        /**
         * <p>Called when the checked radio button has changed. When the
         * selection is cleared, checkedId is {@link View#NO_ID}.</p>
         *
         * @param group     the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        void onCheckedIdChanged(GridRadioGroup group, @IdRes int checkedId);
    }

    /**
     * isChecked is not consulted: whichever button changed becomes mCheckedId.
     */
    public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Intrinsics.checkNotNullParameter(buttonView, "buttonView");
            // Breaks the recursion, because unchecking the previous button calls back into this
            // listener.
            if (mProtectFromCheckedChange) {
                return;
            }

            mProtectFromCheckedChange = true;
            if (mCheckedId != -1) {
                setCheckedStateForView(mCheckedId, false);
            }
            mProtectFromCheckedChange = false;

            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener, {@link #wrappedListener}, when one is set.</p>
     */
    public final class PassThroughHierarchyListener implements OnHierarchyChangeListener {
        /**
         * Listener that the events are forwarded to.
         */
        public ViewGroup.OnHierarchyChangeListener wrappedListener;

        @RequiresApi(17)
        public void onChildViewAdded(View parent, View child) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(child, "child");
            // create generated id for radio button in case of no id
            if (Intrinsics.areEqual(parent, GridRadioGroup.this) && child instanceof RadioButton) {
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId());
                }
                ((RadioButton) child).setOnCheckedChangeListener(mChildOnCheckedChangeListener);
            }

            if (wrappedListener != null) {
                wrappedListener.onChildViewAdded(parent, child);
            }
        }

        public void onChildViewRemoved(View parent, View child) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(child, "child");
            if (Intrinsics.areEqual(parent, GridRadioGroup.this) && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }

            if (wrappedListener != null) {
                wrappedListener.onChildViewRemoved(parent, child);
            }
        }
    }
}
