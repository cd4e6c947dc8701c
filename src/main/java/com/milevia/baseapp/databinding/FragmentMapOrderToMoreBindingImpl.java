/*
 * Binds the order "more" screen. It reads the order from the view model's LiveData and the
 * grab-button state from the presenter, then pushes them into the order card, the title text and
 * two icon buttons. Setters and LiveData changes only OR bits into mDirtyFlags and schedule a
 * rebind. executeBindings later snapshots and clears those bits and refreshes only the view groups
 * whose mask overlaps them. Every click listener built in the constructor returns to
 * onBindingClick, which maps its callback id to one presenter method. The included toolbar binding
 * shares this binding's lifecycle owner, pending-state check and execution pass.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo;
import com.milevia.driver.R;

import callback.BindingClickListener;

/**
 * Implements BindingClickListener.Listener itself, so each listener only has to carry a callback
 * id back to onBindingClick.
 */
public class FragmentMapOrderToMoreBindingImpl extends FragmentMapOrderToMoreBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.IconTextView32 mboundView3;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.IconTextView32 mboundView4;
    // click listeners, numbered by callback id
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    // Dispatches a click to the presenter by callback id
    @Override
    public final void onBindingClick(int sourceId , android.view.View callbackArg_0) {
        // Presenter
        com.milevia.baseapp.mvvm.view.page.map.fragment.OrderMoreFragment.MorePresenter presenter = mPresenter;
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;

        // With a null presenter every click is dropped, so clicks before setPresenter, or after it
        // is set to null, do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Ids match the listeners made in the constructor. Ids 1 to 3 are attached to the
            // order card, 4 to titleText, 5 to mboundView3 and 6 to mboundView4, all in the
            // full-rebind block of executeBindings. Any other id falls into the empty default.
            switch (sourceId) {
                case 6:
                {
                    // The number is a fixed literal passed as is; nothing here reads it from the
                    // order.
                    presenter.dial("110");
                    break;
                }
                case 5:
                {
                    presenter.contactCustomerService();
                    break;
                }
                case 4:
                {
                    presenter.switchRestingState();
                    break;
                }
                case 3:
                {
                    presenter.showDriverCancelsOrder();
                    break;
                }
                case 2:
                {
                    presenter.sendSms();
                    break;
                }
                case 1:
                {
                    presenter.callPhone();
                    break;
                }
                default:
                {
                }
            }
        }
    }

    static {
        // The bindings array has eight slots. The include_order_toolbar layout under the root view
        // (index 0) is bound into slot 5, which the constructor casts to
        // IncludeOrderToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"include_order_toolbar"}
            , new int[] {5}
            , new int[] {R.layout.include_order_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions still get fixed slots, cardView3 at 6 and
        // cardView4 at 7, which the other constructor casts out of the array.
        sViewsWithIds.put(R.id.cardView3, 6);
        sViewsWithIds.put(R.id.cardView4, 7);
    }

    public FragmentMapOrderToMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an array of 8 entries, covering
        // slots 0 to 7. The next constructor then casts that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMapOrderToMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: 0 for the toolbar binding and 1 for the
        // order LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) bindings[5]
            );
        // mapBindings finds bound views by their layout tags; once they are mapped, those tags are
        // cleared.
        this.orderInfoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.milevia.baseapp.mvvm.view.customView.IconTextView32) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.milevia.baseapp.mvvm.view.customView.IconTextView32) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        // Makes the toolbar binding a child of this one. Its pending work is still checked in
        // hasPendingBindings and run in executeBindings.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 4);
        // Listeners are created once and kept in final fields, so every full rebind reattaches the
        // same instances.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 5);
        // This must come last. It replaces the all-ones initial mDirtyFlags with only the
        // full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings (0x16, 0x18,
                // 0x10) contains it, so all view groups are refreshed. The plain assignment
                // discards any bits set earlier.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own dirty flags, so it must be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 3 are the ids of the viewModel and presenter variables, the same ids passed to
        // notifyPropertyChanged. Any other id returns false to tell the caller the variable does
        // not belong to this layout.
        if (8 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel) variable);
        }
        else if (3 == variableId) {
            setPresenter((com.milevia.baseapp.mvvm.view.page.map.fragment.OrderMoreFragment.MorePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new view model sets 0x4. Since 0x4 & 0x16 != 0, the order LiveData is
            // read again, and since 0x4 & 0x18 == 0, the title's enabled and visibility state is
            // left as it was.
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding for property 8 before the rebind is
        // scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.milevia.baseapp.mvvm.view.page.map.fragment.OrderMoreFragment.MorePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: a new presenter sets 0x8. Since 0x8 & 0x18 != 0, titleText's enabled and
            // visibility state is refreshed, while 0x8 & 0x16 == 0 and 0x8 & 0x10 == 0 skip the
            // order data and the listener setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, so the included toolbar binding is given
        // the same owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained
        // binding. Returning true marks the change as handled and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInfo((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo> Info, int fieldId) {
        // Only fieldId 0 sets the order bit 0x2, which the 0x16 mask in executeBindings picks up.
        // Any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(com.milevia.baseapp.databinding.IncludeOrderToolbarBinding ToolbarBinding, int fieldId) {
        // 0x1 is outside every mask tested in executeBindings. The toolbar's own views are
        // refreshed through executeBindingsOn.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes arriving during this pass
            // set new bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoIsRestingViewTitleAndroidStringOrderMainViewOrderToMoreInfoIsRestingViewTitleJavaLangStringInfoIsRestingViewTitleAndroidStringOrderMainViewOrderToMoreInfoNotRestingViewTitle = null;

        OrderInfo info = null;
        com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel viewModel = mViewModel;
        com.milevia.baseapp.mvvm.view.page.map.fragment.OrderMoreFragment.MorePresenter presenter = mPresenter;
        boolean isResting = false;
        boolean presenterGrabEnabledJavaLangBoolean = false;
        int presenterIsGrabVisibleAndroidVisibilityGONE = 0;

        // 0x16 is the full rebind (0x10) plus the view model (0x4) plus the order value (0x2). Any
        // of them causes the order to be read again.
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData infoLiveData = null;
            if (viewModel != null) {
                // read viewModel.getInfo()
                infoLiveData = viewModel.getOrderInfo();
            }
            // Re-registers local field 1 each time the order is read, so a replaced view model
            // moves the observation to its LiveData. A null LiveData leaves nothing observed.
            updateLiveDataRegistration(1, infoLiveData);

            if (infoLiveData != null) {
                info = (OrderInfo) infoLiveData.getValue();
            }
            // With no view model, no LiveData or a null order, isResting stays false.
            if (info != null) {
                // read info.getResting()
                isResting = info.getResting();
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(isResting) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The title is one of two fixed strings, chosen by isResting. A missing order
                // gives the second one.
                infoIsRestingViewTitleAndroidStringOrderMainViewOrderToMoreInfoIsRestingViewTitleJavaLangStringInfoIsRestingViewTitleAndroidStringOrderMainViewOrderToMoreInfoNotRestingViewTitle = isResting ? "完成当前订单后继续接单" : "完成当前订单后休息";
        }
        // 0x18 is the full rebind (0x10) plus the presenter (0x8). With a null presenter the title
        // ends up disabled with visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
                if (presenter != null) {
                    // read presenter.isGrabEnabled()
                    presenterGrabEnabledJavaLangBoolean = presenter.isGrabEnabled();
                    // read presenter.getGrabVisibility()
                    presenterIsGrabVisibleAndroidVisibilityGONE = presenter.getGrabVisibility();
                }
        }
        // Only the full-rebind bit reattaches the listeners and the fixed icons and labels, since
        // none of them depend on a variable.
        if ((dirtyFlags & 0x10L) != 0) {
            com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView.bindClickCallPhone(this.orderInfoView, mCallback1);
            com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView.bindSendSmsRoot(this.orderInfoView, mCallback2);
            com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView.bindShowDriverCancelsOrder(this.orderInfoView, mCallback3);
            this.mboundView3.setOnClickListener(mCallback5);
            com.milevia.basecomponentui.IconTextView.setIconImageViewSrc(this.mboundView3, R.drawable.ic_contact_customer_service);
            com.milevia.basecomponentui.IconTextView.setTextValue(this.mboundView3, "联系客服");
            this.mboundView4.setOnClickListener(mCallback6);
            com.milevia.basecomponentui.IconTextView.setIconImageViewSrc(this.mboundView4, R.drawable.ic_110);
            com.milevia.basecomponentui.IconTextView.setTextValue(this.mboundView4, "拨打110");
            this.titleText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // bindOrderInfo receives null when no order is available.
            com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView.bindOrderInfo(this.orderInfoView, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, infoIsRestingViewTitleAndroidStringOrderMainViewOrderToMoreInfoIsRestingViewTitleJavaLangStringInfoIsRestingViewTitleAndroidStringOrderMainViewOrderToMoreInfoNotRestingViewTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleText.setEnabled(presenterGrabEnabledJavaLangBoolean);
            this.titleText.setVisibility(presenterIsGrabVisibleAndroidVisibilityGONE);
        }
        // Runs the included toolbar's pending bindings inside this same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): viewModel.getInfo()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): presenter
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): info not resting
        flag 6 (0x40L): info resting
    flag mapping end*/
}
