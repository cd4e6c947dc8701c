/*
 * Binds a home screen layout to a home view model and a click proxy. The constructor maps 62 views
 * out of the inflated layout, creates nine numbered click listeners and schedules a first bind.
 * Each of eleven view-model LiveData values is observed in its own slot, 0 to 10. When one emits,
 * its handler sets that slot's bit in mDirtyFlags; setProxyClick, setViewModel and invalidateAll
 * set bits 0x800, 0x1000 and 0x2000. executeBindings later takes and clears those bits, rereads
 * only the marked sources and writes them to text views, the take-order button and the profile
 * view, while every click comes back through onClick to the current proxy. Each access to
 * mDirtyFlags inside a method is guarded by synchronized(this).
 */
package com.milevia.baseapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.milevia.baseapp.mvvm.model.data.bean.UserInfo;
import com.milevia.baseapp.mvvm.view.customView.PersonalView3;
import com.milevia.baseapp.mvvm.view.page.home.fragment.HomeFragment;
import com.milevia.baseapp.mvvm.viewmodel.HomeFragmentViewMode;
import com.milevia.basecomponentui.lineItem.ItemTitleView;

import callback.BindingClickListener;

/**
 * Implements BindingClickListener.Listener so that all nine listeners created in the constructor
 * call back into onClick, each carrying its own id.
 */
public class FragmentHomeShortTakingOrderBindingImpl extends FragmentHomeShortTakingOrderBinding implements BindingClickListener.Listener {

    /**
     * Left null because no included layout is bound through this table; the two included layouts
     * at slots 24 and 25 are found by id through sViewsWithIds and wrapped by hand in the
     * constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout resource ids to slots 24 to 61 of the array that mapBindings fills; slots 0 to
     * 23 are not listed here and hold the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indices the constructor casts from the bindings
        // array, so changing a number on one side alone would put the wrong view into a typed
        // field.
        sViewsWithIds.put(com.milevia.driver.R.id.includeGrabOrder, 24);
        sViewsWithIds.put(com.milevia.driver.R.id.includeHomeRewardCenterCard, 25);
        sViewsWithIds.put(com.milevia.driver.R.id.homeTopBg, 26);
        sViewsWithIds.put(com.milevia.driver.R.id.homeTopBarBg, 27);
        sViewsWithIds.put(com.milevia.driver.R.id.toolBar, 28);
        sViewsWithIds.put(androidx.loader.R.id.title, 29);
        sViewsWithIds.put(com.milevia.driver.R.id.permissionExplainView, 30);
        sViewsWithIds.put(com.milevia.driver.R.id.swipeLayoutHeaderBg, 31);
        sViewsWithIds.put(com.milevia.driver.R.id.swipeLayout, 32);
        sViewsWithIds.put(com.milevia.driver.R.id.home_root, 33);
        sViewsWithIds.put(com.milevia.driver.R.id.homeTopOrderBg, 34);
        sViewsWithIds.put(com.milevia.driver.R.id.requestUnfinishOrder, 35);
        sViewsWithIds.put(com.milevia.driver.R.id.rewardCenter, 36);
        sViewsWithIds.put(com.milevia.driver.R.id.personalViewRoot, 37);
        sViewsWithIds.put(com.milevia.driver.R.id.sign_flagRoot, 38);
        sViewsWithIds.put(com.milevia.driver.R.id.ic_home_top_bg, 39);
        sViewsWithIds.put(com.milevia.driver.R.id.home_flow_card_shadow_layout_bg, 40);
        sViewsWithIds.put(com.milevia.driver.R.id.home_flow_card_bg, 41);
        sViewsWithIds.put(com.milevia.driver.R.id.home_flow_card, 42);
        sViewsWithIds.put(com.milevia.driver.R.id.home_stats_column1, 43);
        sViewsWithIds.put(com.milevia.driver.R.id.home_stats_column2, 44);
        sViewsWithIds.put(com.milevia.driver.R.id.home_stats_column3, 45);
        sViewsWithIds.put(com.milevia.driver.R.id.initiateCollection, 46);
        sViewsWithIds.put(com.milevia.driver.R.id.initiate_collection_text, 47);
        sViewsWithIds.put(com.milevia.driver.R.id.scrollViewHome, 48);
        sViewsWithIds.put(com.milevia.driver.R.id.loopRefreshRoot, 49);
        sViewsWithIds.put(com.milevia.driver.R.id.loopRefreshIcon, 50);
        sViewsWithIds.put(com.milevia.driver.R.id.slideHind, 51);
        sViewsWithIds.put(com.milevia.driver.R.id.order_loop_rl, 52);
        sViewsWithIds.put(com.milevia.driver.R.id.conversation95128View, 53);
        sViewsWithIds.put(com.milevia.driver.R.id.banner, 54);
        sViewsWithIds.put(com.milevia.driver.R.id.imView, 55);
        sViewsWithIds.put(com.milevia.driver.R.id.homeTopOrderListBg2, 56);
        sViewsWithIds.put(com.milevia.driver.R.id.icon95128, 57);
        sViewsWithIds.put(com.milevia.driver.R.id.home_bottom_button, 58);
        sViewsWithIds.put(androidx.loader.R.id.line1, 59);
        sViewsWithIds.put(com.milevia.driver.R.id.diffuseView, 60);
        sViewsWithIds.put(com.milevia.driver.R.id.groupBottomButton, 61);
    }
    /**
     * Pending work as bits: 0x1 to 0x400 are LiveData slots 0 to 10, 0x800 the click proxy, 0x1000
     * the view model and 0x2000 a full rebind. It starts at -1, every bit set, until the
     * constructor's invalidateAll replaces it with 0x2000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views held by this class rather than by its base class; each is cast from a fixed slot of
     * the bindings array in the constructor, with rootLayout taken from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView orderStatusText;
    @NonNull
    public final TextView orderPriceText;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView orderTitleText;
    @NonNull
    public final LinearLayout orderInfoLayout;
    @NonNull
    public final TextView takeOrderButton;
    @NonNull
    public final TextView loopText;
    @NonNull
    public final TextView loopStatusText;
    @NonNull
    public final TextView loopCountText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener itemTitleClickListener;
    /**
     * Each listener field is created once in the constructor with a fixed id from 1 to 9 and
     * attached to its view only in a full-rebind pass; the id alone decides which ProxyClick
     * method onClick calls.
     */
    @Nullable
    public final android.view.View.OnClickListener rewardTextClickListener;
    @Nullable
    public final android.view.View.OnClickListener permissionFloatingClickListener;
    @Nullable
    public final android.view.View.OnClickListener permissionViewClickListener;
    @Nullable
    public final android.view.View.OnClickListener personalViewClickListener;
    @Nullable
    public final android.view.View.OnClickListener bottomTextClickListener;
    @Nullable
    public final android.view.View.OnClickListener rewardCardClickListener;
    @Nullable
    public final android.view.View.OnClickListener stopTakingOrderClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeIconClickListener;

    /**
     * Entry point at inflation time: mapBindings walks the root view and fills an array of 62
     * slots, indices 0 to 61, which the second constructor then casts into typed fields.
     */
    public FragmentHomeShortTakingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    public FragmentHomeShortTakingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the base class is the number of LiveData observer slots, matching slots
        // 0 to 10 used by updateLiveDataRegistration in executeBindings. Slots 24 and 25 are
        // included layouts; each is wrapped in its own binding through bind only when the view was
        // found, otherwise the base receives null.
        super(bindingComponent, root, 11
            , (com.youth.banner.Banner) bindings[54]
            , (com.milevia.baseapp.mvvm.view.customView.Conversation95128View) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (com.lihang.ShadowLayout) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.view.View) bindings[27]
            , (com.lihang.ShadowLayout) bindings[26]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[57]
            , (com.milevia.baseapp.mvvm.view.customView.ImView) bindings[55]
            , bindings[24] != null ? com.milevia.baseapp.databinding.LayoutHomeTopOrderList1Binding.bind((android.view.View) bindings[24]) : null
            , bindings[25] != null ? com.milevia.baseapp.databinding.LayoutHomeRewardCenterCardBinding.bind((android.view.View) bindings[25]) : null
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionExplainView) bindings[30]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionFloatingView) bindings[15]
            , (com.milevia.baseapp.mvvm.view.customView.PersonalView3) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[48]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[51]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (com.milevia.basecomponentui.bar.BarView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionView) bindings[16]
            );
        // Clears the tag each of these views carried in the layout for lookup, so that tag does
        // not stay on the view once its slot is known.
        this.amountText.setTag(null);
        this.bottomText.setTag(null);
        this.closeIcon.setTag(null);
        this.containerFrame.setTag(null);
        this.fourthDivider.setTag(null);
        this.itemTitleView.setTag(null);
        // The fields declared in this class are assigned here from the array before their tags are
        // cleared; the remaining views named in this run were already stored by the base
        // constructor.
        this.loopCountText = (TextView) bindings[9];
        this.loopCountText.setTag(null);
        this.loopStatusText = (TextView) bindings[8];
        this.loopStatusText.setTag(null);
        this.loopText = (TextView) bindings[7];
        this.loopText.setTag(null);
        this.orderInfoLayout = (LinearLayout) bindings[17];
        this.orderInfoLayout.setTag(null);
        this.orderPriceText = (TextView) bindings[11];
        this.orderPriceText.setTag(null);
        this.orderStatusText = (TextView) bindings[10];
        this.orderStatusText.setTag(null);
        this.orderTimeText = (TextView) bindings[13];
        this.orderTimeText.setTag(null);
        this.orderTitleText = (TextView) bindings[14];
        this.orderTitleText.setTag(null);
        this.permissionFloatingView.setTag(null);
        this.permissionView.setTag(null);
        this.personalView.setTag(null);
        this.rewardCard.setTag(null);
        this.rewardText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.subtitleText.setTag(null);
        this.takeOrderButton = (TextView) bindings[21];
        this.takeOrderButton.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched back from that
        // view.
        setRootTag(root);
        // listeners
        itemTitleClickListener = new BindingClickListener(this, 6);
        // The second argument is the id onClick switches on: 6 clickBlank, 7
        // openTakingOrderSetting, 4 requestOverlayPermission, 5 refreshNearbyOrders, 2
        // clickUserCenter, 3 clickSign, 8 clickStartTakingOrder, 9 stopTakingOrder, 1 openScan.
        rewardTextClickListener = new BindingClickListener(this, 7);
        permissionFloatingClickListener = new BindingClickListener(this, 4);
        permissionViewClickListener = new BindingClickListener(this, 5);
        personalViewClickListener = new BindingClickListener(this, 2);
        bottomTextClickListener = new BindingClickListener(this, 3);
        rewardCardClickListener = new BindingClickListener(this, 8);
        stopTakingOrderClickListener = new BindingClickListener(this, 9);
        closeIconClickListener = new BindingClickListener(this, 1);
        // Must come after every listener field is assigned, because the pass it schedules is the
        // one that attaches those listeners to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2000 rather than adding it: every mask tested in executeBindings
                // includes 0x2000, so this single bit is enough to make the next pass reread every
                // source and reattach all listeners.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules executeBindings through the base class; the views are not touched in this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work; the check runs under the same lock the setters and
        // handlers use when they set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a layout variable id to its setter: 3 to setProxyClick and 10 to setViewModel. Any
     * other id returns false, telling the caller this layout has no such variable; a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.home.fragment.HomeFragment.ProxyClick) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.HomeFragmentViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the proxy and then marks 0x800. Only the 0x3808 block of executeBindings reads the
     * proxy, so the next pass recomputes just the take-order button's enabled state; click
     * handling needs no rebind because onClick reads mProxyClick at click time.
     */
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.HomeFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Reports the change under the same id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Marks 0x1000, which is part of every LiveData mask, so the next pass asks the new view model
     * for each LiveData again and moves all eleven observer slots over to it. With a null view
     * model every slot is registered with null and every bound value falls back to null, false or
     * 0.
     */
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.HomeFragmentViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called by the base class when the LiveData observed in slot localFieldId emits; the switch
     * hands each slot to the handler that sets its bit. A slot outside 0 to 10 returns false, so
     * no rebind is requested for it.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds viewModel.getTodayOnlineLabel(), registered in executeBindings.
                return onTitleChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                // Slot 2 is the only Boolean source, viewModel.getOnlineStatus(), which drives
                // both the title text and the take-order button.
                return onDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                // Slot 3 holds viewModel.getUserInfo(), the source for the profile view, the
                // bottom text, two backgrounds and the button's enabled state.
                return onUserInfoChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.UserInfo>) object, fieldId);
            case 4 :
                return onStatusChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 5 :
                return onTimeChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onPriceChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 7 :
                return onVehicleStateChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 8 :
                return onCountChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 9 :
                return onNameChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 10 :
                // Slot 10 holds viewModel.getTodayIncome(), shown in amountText.
                return onBannerChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1 and returns true, which the base
     * class treats as a request to rebind. Example: a new todayOnlineLabel value arrives with
     * fieldId 0, bit 0x1 is set, and the next pass rewrites only orderTitleText.
     */
    public final boolean onTitleChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> ViewModelOrderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the hourUnit LiveData: sets bit 0x2, so the next pass rewrites orderTimeText.
     */
    public final boolean onSubtitleChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> ViewModelOrderSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, onlineStatus: sets bit 0x4, so the next pass rewrites titleText's text and size and
     * takeOrderButton's text and background.
     */
    public final boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnlineStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, userInfo: sets bit 0x8, so the next pass rebinds the profile view, bottomText, both
     * backgrounds and the button's enabled state.
     */
    public final boolean onUserInfoChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, todayOrders: sets bit 0x10, so the next pass rewrites loopCountText.
     */
    public final boolean onStatusChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, orderCountUnit: sets bit 0x20, so the next pass rewrites orderStatusText.
     */
    public final boolean onTimeChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> ViewModelOrderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, totalOrders: sets bit 0x40, so the next pass rewrites subtitleText.
     */
    public final boolean onPriceChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> ViewModelOrderPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, totalOrdersLabel: sets bit 0x80, so the next pass rewrites loopStatusText.
     */
    public final boolean onVehicleStateChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> ViewModelVehicleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, orderUnit: sets bit 0x100, so the next pass rewrites loopText.
     */
    public final boolean onCountChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> ViewModelLoopText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, todayOrdersLabel: sets bit 0x200, so the next pass rewrites orderPriceText.
     */
    public final boolean onNameChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> ViewModelRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, todayIncome: sets bit 0x400, so the next pass rewrites amountText.
     */
    public final boolean onBannerChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> ViewModelPermissionExplainVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * One binding pass. It reads the sources whose bits are pending, re-registers their LiveData
     * observers and then writes each view under the same mask that produced its value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step; a bit set by a handler after
        // this point stays in mDirtyFlags and triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works with one proxy and one view model
        // even if a setter runs meanwhile.
        HomeFragment.ProxyClick proxyClick = mProxyClick;
        HomeFragmentViewMode viewModel = mViewModel;
        // Defaults for skipped or null sources: text stays null, flags false and numbers 0. A
        // value is only written inside a block with the same mask as the block that computed it,
        // so a default never overwrites a view whose source did not change.
        String todayIncome = null;
        String takeOrderText = null;
        Drawable takeOrderBackground = null;
        String orderCountUnit = null;
        Drawable signStateBackground = null;
        String vehicleNo = null;
        Drawable signFlagBackground = null;
        String signStateText = null;
        String driverName = null;
        String vehiclePlateNumber = null;
        String companyName = null;
        String hourUnit = null;
        String orderUnit = null;
        String todayOnlineLabel = null;
        boolean signState = false;
        boolean takeOrderEnabled = false;
        String todayOrdersLabel = null;
        float titleTextSize = 0;
        String totalOrders = null;
        int vehicleState = 0;
        String totalOrdersLabel = null;
        String todayOrders = null;

        // 0x3fff covers bits 0x1 through 0x2000, so any pending change enters; each inner block
        // then tests its own bit together with 0x1000 for the view model and 0x2000 for a full
        // rebind.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                // read viewModel.todayOnlineLabel
                LiveData<String> todayOnlineLabelData = null;
                if (viewModel != null) {
                    todayOnlineLabelData = viewModel.getTodayOnlineLabel();
                }
                // Registering on every pass keeps slot 0 observing the current view model's
                // LiveData; with a null view model, null is registered and the label stays null.
                updateLiveDataRegistration(0, todayOnlineLabelData);
                if (todayOnlineLabelData != null) {
                    todayOnlineLabel = todayOnlineLabelData.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                // read viewModel.hourUnit
                LiveData<String> hourUnitData = null;
                if (viewModel != null) {
                    hourUnitData = viewModel.getHourUnit();
                }
                updateLiveDataRegistration(1, hourUnitData);
                if (hourUnitData != null) {
                    hourUnit = hourUnitData.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                // read viewModel.onlineStatus
                LiveData<Boolean> onlineStatusData = null;
                if (viewModel != null) {
                    onlineStatusData = viewModel.getOnlineStatus();
                }
                updateLiveDataRegistration(2, onlineStatusData);
                Boolean onlineStatusValue = null;
                if (onlineStatusData != null) {
                    onlineStatusValue = onlineStatusData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value takes the false branch below.
                boolean onlineStatus = safeUnbox(onlineStatusValue);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(onlineStatus) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Example: onlineStatus true picks sp_textSize22, the first string literal and
                // shape_transparent; false picks sp_textSize2, the second literal and
                // selector_btn_commit_logout_card. titleText and takeOrderButton later get the
                // same text.
                titleTextSize = titleText.getResources().getDimension(onlineStatus ? com.milevia.driver.R.dimen.sp_textSize22 : com.milevia.driver.R.dimen.sp_textSize2);
                takeOrderText = onlineStatus ? "\u542c\u5355\u4e2d" : "\u5f00\u59cb\u63a5\u5355";
                takeOrderBackground = AppCompatResources.getDrawable(takeOrderButton.getContext(), onlineStatus ? com.milevia.driver.R.drawable.shape_transparent : com.milevia.driver.R.drawable.selector_btn_commit_logout_card);
            }
            // Entered for userInfo (0x8), the proxy (0x800), the view model or a full rebind,
            // because the button's enabled state depends on both userInfo and the proxy.
            if ((dirtyFlags & 0x3808L) != 0) {
                // read viewModel.userInfo
                LiveData<UserInfo> userInfoData = null;
                if (viewModel != null) {
                    userInfoData = viewModel.getUserInfo();
                }
                updateLiveDataRegistration(3, userInfoData);
                UserInfo userInfo = null;
                if (userInfoData != null) {
                    userInfo = userInfoData.getValue();
                }
                // The profile values are recomputed only when userInfo, the view model or a full
                // rebind is pending; a proxy change alone skips them and also skips their writes
                // further down.
                if ((dirtyFlags & 0x3008L) != 0) {
                    // With null userInfo, signState stays false and the four strings stay null, so
                    // the false branch's text and backgrounds are used.
                    if(userInfo != null) {
                        signState = userInfo.getSign_state();
                        vehicleNo = userInfo.getVehicle_no();
                        driverName = userInfo.getDriver_name();
                        vehiclePlateNumber = userInfo.getVehicle_plate_number();
                        companyName = userInfo.getCompany_name();
                    }
                    if((dirtyFlags & 0x3008L) != 0) {
                        if(signState) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // All three values follow signState: true gives the first string literal,
                    // shape_bg_sign_in for fourthDivider and sign_state_bg_true for
                    // containerFrame; false gives the second literal, shape_bg_sign_out and
                    // sign_state_bg_false.
                    signStateText = signState ? "\u5df2\u51fa\u8f66" : "\u5df2\u6536\u8f66";
                    signFlagBackground = AppCompatResources.getDrawable(fourthDivider.getContext(), signState ? com.milevia.driver.R.drawable.shape_bg_sign_in : com.milevia.driver.R.drawable.shape_bg_sign_out);
                    signStateBackground = signState ? AppCompatResources.getDrawable(containerFrame.getContext(), com.milevia.driver.R.drawable.sign_state_bg_true) : AppCompatResources.getDrawable(containerFrame.getContext(), com.milevia.driver.R.drawable.sign_state_bg_false);
                }
                // vehicleState is read outside the 0x3008 check because the enabled state below
                // also needs it when only the proxy changed.
                if (userInfo != null) {
                    vehicleState = userInfo.getVehicle_state();
                }
                // Without a proxy takeOrderEnabled stays false and the button is disabled; with a
                // proxy but null userInfo, isNotFinished is asked about vehicle state 0.
                if(proxyClick != null) {
                    // read proxyClick.isNotFinished(viewModel.userInfo.getValue().vehicle_state)
                    takeOrderEnabled = proxyClick.isNotFinished(vehicleState);
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                // read viewModel.todayOrders
                LiveData<String> todayOrdersData = null;
                if (viewModel != null) {
                    todayOrdersData = viewModel.getTodayOrders();
                }
                updateLiveDataRegistration(4, todayOrdersData);
                if (todayOrdersData != null) {
                    todayOrders = todayOrdersData.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                // read viewModel.orderCountUnit
                LiveData<String> orderCountUnitData = null;
                if (viewModel != null) {
                    orderCountUnitData = viewModel.getOrderCountUnit();
                }
                updateLiveDataRegistration(5, orderCountUnitData);
                if (orderCountUnitData != null) {
                    orderCountUnit = orderCountUnitData.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                // read viewModel.totalOrders
                LiveData<String> totalOrdersData = null;
                if (viewModel != null) {
                    totalOrdersData = viewModel.getTotalOrders();
                }
                updateLiveDataRegistration(6, totalOrdersData);
                if (totalOrdersData != null) {
                    totalOrders = totalOrdersData.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                // read viewModel.totalOrdersLabel
                LiveData<String> totalOrdersLabelData = null;
                if (viewModel != null) {
                    totalOrdersLabelData = viewModel.getTotalOrdersLabel();
                }
                updateLiveDataRegistration(7, totalOrdersLabelData);
                if (totalOrdersLabelData != null) {
                    totalOrdersLabel = totalOrdersLabelData.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                // read viewModel.orderUnit
                LiveData<String> orderUnitData = null;
                if (viewModel != null) {
                    orderUnitData = viewModel.getOrderUnit();
                }
                updateLiveDataRegistration(8, orderUnitData);
                if (orderUnitData != null) {
                    orderUnit = orderUnitData.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                // read viewModel.todayOrdersLabel
                LiveData<String> todayOrdersLabelData = null;
                if (viewModel != null) {
                    todayOrdersLabelData = viewModel.getTodayOrdersLabel();
                }
                updateLiveDataRegistration(9, todayOrdersLabelData);
                if (todayOrdersLabelData != null) {
                    todayOrdersLabel = todayOrdersLabelData.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                // read viewModel.todayIncome
                LiveData<String> todayIncomeData = null;
                if (viewModel != null) {
                    todayIncomeData = viewModel.getTodayIncome();
                }
                updateLiveDataRegistration(10, todayIncomeData);
                if (todayIncomeData != null) {
                    todayIncome = todayIncomeData.getValue();
                }
            }
        }
        // From here on the views are written; each write sits behind the same mask as the block
        // that computed its value, so only views whose sources changed are touched.
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, takeOrderText);
            TextViewBindingAdapter.setTextSize(this.titleText, titleTextSize);
            ViewBindingAdapter.setBackground(this.takeOrderButton, takeOrderBackground);
            TextViewBindingAdapter.setText(this.takeOrderButton, takeOrderText);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, totalOrders);
        }
        // Only a full rebind reaches this block: it attaches the nine listeners and sets
        // itemTitleView's right title color. The listener objects never change, so no later pass
        // has to redo this.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.actionText.setOnClickListener(this.stopTakingOrderClickListener);
            this.rewardText.setOnClickListener(this.rewardTextClickListener);
            this.rewardCard.setOnClickListener(this.rewardCardClickListener);
            this.itemTitleView.setOnClickListener(this.itemTitleClickListener);
            ItemTitleView.rightTitleTextColor(this.itemTitleView, getColorFromResource(this.itemTitleView, com.milevia.driver.R.color.black999));
            this.permissionFloatingView.setOnClickListener(this.permissionFloatingClickListener);
            // personalView receives its listener, id 2 for clickUserCenter, through this adapter
            // rather than through setOnClickListener.
            PersonalView3.bindProfilePhotoImageViewClick(this.personalView, this.personalViewClickListener);
            this.bottomText.setOnClickListener(this.bottomTextClickListener);
            this.closeIcon.setOnClickListener(this.closeIconClickListener);
            this.permissionView.setOnClickListener(this.permissionViewClickListener);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, todayIncome);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.orderStatusText, orderCountUnit);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.orderPriceText, todayOrdersLabel);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.orderTimeText, hourUnit);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.orderTitleText, todayOnlineLabel);
        }
        // Also runs on a proxy-only change, since takeOrderEnabled comes from the proxy's
        // isNotFinished result.
        if ((dirtyFlags & 0x3808L) != 0) {
            this.takeOrderButton.setEnabled(takeOrderEnabled);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.loopText, orderUnit);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.loopStatusText, totalOrdersLabel);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.loopCountText, todayOrders);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Each value below comes from userInfo; with null userInfo these adapters receive null
            // strings, a false sign state and vehicle state 0.
            PersonalView3.bindFleet(this.personalView, companyName);
            PersonalView3.bindLicensePlate(this.personalView, vehiclePlateNumber);
            PersonalView3.bindProfilePhotoImageUrl(this.personalView, vehicleNo);
            PersonalView3.bindSignState(this.personalView, signState);
            PersonalView3.bindUserName(this.personalView, driverName);
            PersonalView3.bindVehicleState(this.personalView, vehicleState);
            TextViewBindingAdapter.setText(this.bottomText, signStateText);
            // View.setBackground exists only from API 16, so on older builds both backgrounds are
            // left as they were.
            if(getBuildSdkInt() >= 16) {
                fourthDivider.setBackground(signFlagBackground);
                containerFrame.setBackground(signStateBackground);
            }
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        com.milevia.baseapp.mvvm.view.page.home.fragment.HomeFragment.ProxyClick proxyClick = mProxyClick;

        // callbackArg_0 is the id given to each BindingClickListener in the constructor; the view
        // argument is not used. Each case calls one ProxyClick method and does nothing when no
        // proxy is set, and an unknown id matches no case. Because mProxyClick is read at click
        // time, a newly set proxy takes effect without a rebind.
        switch(callbackArg_0) {
            // Id 6 is the listener attached to itemTitleView.
            case 6: {
                // proxyClick.clickBlank()
                if(proxyClick != null) {
                    proxyClick.clickBlank();
                }
                break;
            }
            // Id 7 is the listener attached to rewardText.
            case 7: {
                // proxyClick.openTakingOrderSetting()
                if(proxyClick != null) {
                    proxyClick.openTakingOrderSetting();
                }
                break;
            }
            // Id 4 is the listener attached to permissionFloatingView.
            case 4: {
                // proxyClick.requestOverlayPermission()
                if(proxyClick != null) {
                    proxyClick.requestOverlayPermission();
                }
                break;
            }
            // Id 5 is the listener attached to permissionView.
            case 5: {
                // proxyClick.refreshNearbyOrders()
                if(proxyClick != null) {
                    proxyClick.refreshNearbyOrders();
                }
                break;
            }
            // Id 2 is the listener that PersonalView3.bindProfilePhotoImageViewClick attaches to
            // personalView.
            case 2: {
                // proxyClick.clickUserCenter()
                if(proxyClick != null) {
                    proxyClick.clickUserCenter();
                }
                break;
            }
            // Id 3 is the listener attached to bottomText, whose text follows signState.
            case 3: {
                // proxyClick.clickSign()
                if(proxyClick != null) {
                    proxyClick.clickSign();
                }
                break;
            }
            // Id 8 is the listener attached to rewardCard.
            case 8: {
                // proxyClick.clickStartTakingOrder()
                if(proxyClick != null) {
                    proxyClick.clickStartTakingOrder();
                }
                break;
            }
            // Id 9 is the listener attached to actionText.
            case 9: {
                // proxyClick.stopTakingOrder()
                if(proxyClick != null) {
                    proxyClick.stopTakingOrder();
                }
                break;
            }
            // Id 1 is the listener attached to closeIcon.
            case 1: {
                // proxyClick.openScan()
                if(proxyClick != null) {
                    proxyClick.openScan();
                }
                break;
            }
        }
    }
}
