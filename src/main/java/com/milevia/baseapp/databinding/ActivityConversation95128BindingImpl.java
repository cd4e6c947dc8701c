/*
 * Binds the conversation screen: it attaches click listeners to the order info view and to the
 * contact, 110 and order buttons, and keeps the slider button in step with the view model's slider
 * status LiveData. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reapplies only the parts each
 * bit covers, and then rebinds the included toolbar. Every click listener is a
 * BindingClickListener holding an integer id, which returns through onClick and is forwarded to
 * the current proxy if one is set.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView;
import com.milevia.baseapp.mvvm.view.customView.IconTextView32;
import com.milevia.baseapp.mvvm.view.customView.SliderButtonGif;
import com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateConversationActivityViewModel;
import com.milevia.basecomponentui.IconTextView;
import com.milevia.driver.R;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so that the six BindingClickListener instances built in the constructor
 * all report back into onClick, each with its own id.
 */
public class ActivityConversation95128BindingImpl extends ActivityConversation95128Binding implements BindingClickListener.ClickCallback {

    /**
     * Describes the one included layout, include_order_toolbar, placed inside the root (index 0)
     * and stored at index 6 of the 13-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 7 to 12 of the bindings array,
     * so mapBindings can locate them by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback is created once in the constructor and attached only on a full rebind (dirty
     * bit 0x10); the id given to its BindingClickListener selects the branch in onClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @NonNull
    public final IconTextView32 contactButton;
    @NonNull
    public final IconTextView32 call110Button;
    @NonNull
    public final android.widget.Button orderButton;
    /**
     * Bits: 0x1 toolbar binding changed, 0x2 slider LiveData changed, 0x4 proxy set, 0x8 view
     * model set, 0x10 full rebind. Starts with every bit set and is read or written only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // 13 slots: index 0 is the root, 1 to 5 the bound views, 6 the toolbar include, 7 to 12
        // the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_order_toolbar"}, new int[]{6}, new int[]{R.layout.include_order_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(androidx.loader.R.id.title, 8);
        sViewsWithIds.put(R.id.ic_conversation_tts_flag, 9);
        sViewsWithIds.put(R.id.cardView4, 10);
        sViewsWithIds.put(R.id.fragment_container, 11);
        sViewsWithIds.put(R.id.recordingView, 12);
    }

    public ActivityConversation95128BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 13-slot array that the other
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityConversation95128BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for the toolbar binding and slot 1
        // for the slider LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[10], (com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView) bindings[1], (androidx.fragment.app.FragmentContainerView) bindings[11], (android.widget.ImageView) bindings[9]
                , (com.milevia.baseapp.mvvm.view.customView.SliderButtonGif) bindings[4], (com.milevia.baseapp.mvvm.view.customView.RecordingView) bindings[12], (android.widget.TextView) bindings[8], (com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) bindings[6]
                , (android.view.View) bindings[7]);
        // Once mapBindings has found each bound view, its layout tag is no longer needed, so it is
        // cleared.
        this.orderInfoView.setTag(null);
        this.sliderButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contactButton = (IconTextView32) bindings[2];
        this.contactButton.setTag(null);
        this.call110Button = (IconTextView32) bindings[3];
        this.call110Button.setTag(null);
        this.orderButton = (android.widget.Button) bindings[5];
        this.orderButton.setTag(null);
        // Marks orderToolbarBinding as contained in this binding, so its rebinds are driven from
        // here through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.orderToolbarBinding);
        setRootTag(root);
        // listeners
        mCallback7 = new BindingClickListener(this, 3);//driverCancelsOrder
        mCallback4 = new BindingClickListener(this, 1);//callPassenger
        mCallback2 = new BindingClickListener(this, 6);//sendDispatchOrder
        mCallback5 = new BindingClickListener(this, 4);//callCustomerService-联系客服
        mCallback3 = new BindingClickListener(this, 2);//openImChat
        mCallback6 = new BindingClickListener(this, 5);//callPhone-拨打110
        // Sets bit 0x10, so the first executeBindings attaches every listener, icon and label and
        // also reads the slider status.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; the toolbar binding is asked separately because it
        // keeps its own flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 rather than ORing into them; 0x10 lies in both masks
            // used by executeBindings, so every block runs on the next pass.
            mDirtyFlags = 16L;
        }
        // The include is invalidated as well, so its bindings rerun when executeBindingsOn is
        // reached.
        orderToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for the toolbar, 1 for the LiveData
        // registered through updateLiveDataRegistration(1, ...). Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) object, fieldId);
            case 1:
                return onChangeSliderEvent((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIncludeToolbar(com.milevia.baseapp.databinding.IncludeOrderToolbarBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSliderEvent(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<SliderButtonStatus> SliderEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 lies inside the 0x1a mask, so a new slider value makes executeBindings
                // re-read confirm and rebind the slider button.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's own observers follow the same lifecycle.
        orderToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 10 match the ids sent by notifyPropertyChanged in setProxy and setViewModel;
        // any other id leaves state untouched and returns false.
        if (3 == variableId) {
            setProxy((com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity.ProxyClick) variable);
        } else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.StateConversationActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxy(@Nullable ConversationActivity.ProxyClick Proxy) {
        // onClick reads this field at click time, so replacing the proxy needs no reattachment of
        // listeners.
        this.proxy = Proxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    //ViewModel的变化触发相关UI刷新
    @Override
    public void setViewModel(@Nullable StateConversationActivityViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            // 0x8 lies inside the 0x1a mask, so the next pass calls getSliderStatus on the new
            // model and moves the LiveData registration to its result.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus> sliderButtongVo = null;
        StateConversationActivityViewModel ViewModel = viewModel;
        SliderButtonStatus sliderButtongVoValue = null;
        java.lang.String sliderButtongViewModelSliderVoConfirm = null;

        // 0x1a = 0x2 | 0x8 | 0x10. Example: after only setViewModel the flags are 0x8; 0x8 & 0x1a
        // = 0x8, so this block runs, while 0x8 & 0x10 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (ViewModel != null) {
                    sliderButtongVo = ViewModel.getSliderStatus();
                }
                // Called even when the LiveData is null, so slot 1 always tracks whatever the
                // current model supplies; the observer registered here is what calls
                // onChangeSliderEvent.
                updateLiveDataRegistration(1, sliderButtongVo);

                    // read viewmodel.sliderStatus.confirm
                    if (sliderButtongVo != null) {
                        sliderButtongVoValue = sliderButtongVo.getValue();
                    }
                    // If the model, the LiveData or its value is null, confirm stays null, and the
                    // slider button receives that null.
                    if (sliderButtongVoValue != null) {
                        sliderButtongViewModelSliderVoConfirm = sliderButtongVoValue.getConfirm();
                    }

        }
        // Only a full rebind reaches this block, because no setter sets 0x10; the listeners, icons
        // and labels never change afterward.
        if ((dirtyFlags & 0x10L) != 0) {

            Conversation95128OrderInfoView.bindClickCallPhone(this.orderInfoView, mCallback4);
            Conversation95128OrderInfoView.bindSendSmsRoot(this.orderInfoView, mCallback3);
            Conversation95128OrderInfoView.bindShowDriverCancelsOrder(this.orderInfoView, mCallback7);

            this.contactButton.setOnClickListener(mCallback5);
                IconTextView.setIconImageViewSrc(contactButton, R.drawable.ic_contact_customer_service);
                IconTextView.setTextValue(contactButton, "联系客服");
                this.call110Button.setOnClickListener(mCallback6);
                IconTextView.setIconImageViewSrc(call110Button, R.drawable.ic_110);
                IconTextView.setTextValue(call110Button, "拨打110");
                this.orderButton.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x1aL) != 0) {


            // Uses the same 0x1a mask as the read above, so the slider is rebound exactly when
            // confirm has been recomputed.
            SliderButtonGif.bindButtonStatus(this.sliderButton, sliderButtongViewModelSliderVoConfirm);
        }

        // The included toolbar is bound last, after this layout's own views.
        executeBindingsOn(orderToolbarBinding);
    }

    // callback impls
    // 为各 触发点 配备 并 发送给 Proxy
    @Override
    public final void onClick(int id, View view) {

        // Each case matches the id a callback was built with: 1 passenger call, 2 IM chat, 3
        // cancel order, 4 customer service, 5 callPhone with "110", 6 send dispatch order.
        switch (id) {
            case 6:
                {
                    // proxy is copied into a local once, so the null check and the call use the
                    // same object; with no proxy set, the click does nothing.
                    ConversationActivity.ProxyClick Proxy = proxy;

                    boolean Proxy_Not_Null = Proxy != null;
                    if (Proxy_Not_Null) {
                        Proxy.sendDispatchOrder();
                    }
                }
                break;
            case 1:// 打电话给 乘客
                {
                    ConversationActivity.ProxyClick Proxy = proxy;

                    boolean Proxy_Not_Null = Proxy != null;
                    if (Proxy_Not_Null) {
                        Proxy.clickCallPhoneToPassenger();
                    }
                }
                break;
            case 3: // 取消订单
                {
                    ConversationActivity.ProxyClick Proxy = proxy;

                    boolean Proxy_Not_Null = Proxy != null;
                    if (Proxy_Not_Null) {
                        Proxy.showDriverCancelsOrder();
                    }
                }
                break;
            case 2: {
                    ConversationActivity.ProxyClick Proxy = proxy;
                    boolean Proxy_Not_Null = Proxy != null;
                    if (Proxy_Not_Null) {
                        Proxy.openImChat();
                    }
                }
                break;
                // 联系客服
            case 4:
                {
                    ConversationActivity.ProxyClick Proxy = proxy;

                    boolean Proxy_Not_Null = Proxy != null;
                    if (Proxy_Not_Null) {
                        Proxy.clickCallCustomerServicePhone();
                    }
                }
                break;
            case 5:
                {
                    ConversationActivity.ProxyClick Proxy = proxy;

                    boolean Proxy_Not_Null = Proxy != null;
                    if (Proxy_Not_Null) {
                        Proxy.callPhone("110");
                    }
                }
                break;
        }
    }
}
