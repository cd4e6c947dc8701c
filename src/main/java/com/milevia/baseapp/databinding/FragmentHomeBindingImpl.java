/*
 * Binds the home-screen layout to a view model and a click proxy. The constructor maps the
 * inflated views into an array and assigns them to fields, executeBindings writes computed values
 * into those views, and handleClick routes view clicks to the proxy. One long bitmask,
 * mDirtyFlags, records what changed: bits 0x1 to 0x400 are the eleven observed LiveData slots,
 * 0x800 the click proxy, 0x1000 the view model and 0x2000 a full rebind. The LiveData callbacks
 * and both setters only set bits and request a rebind. The next executeBindings takes and clears
 * the mask under the object lock, then recomputes and writes only the values whose bits are set.
 */
package com.milevia.baseapp.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.milevia.baseapp.mvvm.model.data.bean.UserInfo;
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler;
import com.milevia.baseapp.mvvm.view.customView.PersonalView3;
import com.milevia.baseapp.mvvm.view.page.home.fragment.HomeFragment;
import com.milevia.baseapp.mvvm.viewmodel.HomeFragmentViewMode;
import com.milevia.basecomponentui.lineItem.ItemTitleView;

import callback.BindingClickListener;

/**
 * Implements the click callback so that each BindingClickListener built in the constructor reports
 * back to handleClick with its own numeric id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements BindingClickListener.ClickCallback {

    /**
     * Null because the two included layouts, in slots 29 and 30, are wrapped in their own bindings
     * by the constructor instead.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to fixed slots 29 to 66 of the array filled by
     * mapBindings, so the constructor can read those views by index.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new android.util.SparseIntArray();
        // Slots 29 and 30 hold the roots of included layouts; the constructor wraps each in its
        // own binding class only when the view was found.
        viewIdIndexes.put(com.milevia.driver.R.id.includeGrabOrder, 29);
        viewIdIndexes.put(com.milevia.driver.R.id.includeHomeRewardCenterCard, 30);
        viewIdIndexes.put(com.milevia.driver.R.id.homeTopBg, 31);
        viewIdIndexes.put(com.milevia.driver.R.id.homeTopBarBg, 32);
        viewIdIndexes.put(com.milevia.driver.R.id.toolBar, 33);
        viewIdIndexes.put(androidx.loader.R.id.title, 34);
        viewIdIndexes.put(com.milevia.driver.R.id.permissionExplainView, 35);
        viewIdIndexes.put(com.milevia.driver.R.id.swipeLayoutHeaderBg, 36);
        viewIdIndexes.put(com.milevia.driver.R.id.swipeLayout, 37);
        viewIdIndexes.put(com.milevia.driver.R.id.home_root, 38);
        viewIdIndexes.put(com.milevia.driver.R.id.homeTopOrderBg, 39);
        viewIdIndexes.put(com.milevia.driver.R.id.requestUnfinishOrder, 40);
        viewIdIndexes.put(com.milevia.driver.R.id.rewardCenter, 41);
        viewIdIndexes.put(com.milevia.driver.R.id.personalViewRoot, 42);
        viewIdIndexes.put(com.milevia.driver.R.id.sign_flagRoot, 43);
        viewIdIndexes.put(com.milevia.driver.R.id.ic_home_top_bg, 44);
        viewIdIndexes.put(com.milevia.driver.R.id.home_flow_card_shadow_layout_bg, 45);
        viewIdIndexes.put(com.milevia.driver.R.id.home_flow_card_bg, 46);
        viewIdIndexes.put(com.milevia.driver.R.id.home_flow_card, 47);
        viewIdIndexes.put(com.milevia.driver.R.id.home_stats_column1, 48);
        viewIdIndexes.put(com.milevia.driver.R.id.home_stats_column2, 49);
        viewIdIndexes.put(com.milevia.driver.R.id.home_stats_column3, 50);
        viewIdIndexes.put(com.milevia.driver.R.id.initiateCollection, 51);
        viewIdIndexes.put(com.milevia.driver.R.id.initiate_collection_text, 52);
        viewIdIndexes.put(com.milevia.driver.R.id.scrollViewHome, 53);
        viewIdIndexes.put(com.milevia.driver.R.id.loopRefreshRoot, 54);
        viewIdIndexes.put(com.milevia.driver.R.id.imageView6, 55);
        viewIdIndexes.put(com.milevia.driver.R.id.slideHind, 56);
        viewIdIndexes.put(com.milevia.driver.R.id.conversation95128View, 57);
        viewIdIndexes.put(com.milevia.driver.R.id.banner, 58);
        viewIdIndexes.put(com.milevia.driver.R.id.imView, 59);
        viewIdIndexes.put(com.milevia.driver.R.id.homeTopOrderListBg2, 60);
        viewIdIndexes.put(com.milevia.driver.R.id.icon95128, 61);
        viewIdIndexes.put(com.milevia.driver.R.id.home_bottom_button_bg, 62);
        viewIdIndexes.put(com.milevia.driver.R.id.home_bottom_button, 63);
        viewIdIndexes.put(androidx.loader.R.id.line1, 64);
        viewIdIndexes.put(com.milevia.driver.R.id.diffuseView, 65);
        viewIdIndexes.put(com.milevia.driver.R.id.groupBottomButton, 66);
    }
    /**
     * Root of the layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout2;
    /**
     * Tagged views that are not already held by the superclass, read from slots below 29.
     * executeBindings writes the view-model strings into the text views.
     */
    @NonNull
    public final android.widget.TextView textValue4;
    @NonNull
    public final android.widget.TextView textValue;
    @NonNull
    public final android.widget.TextView textValue2;
    @NonNull
    public final android.widget.TextView textValue1;
    @NonNull
    public final android.widget.LinearLayout statsRowLayout;
    @NonNull
    public final android.widget.TextView signOutLabel;
    @NonNull
    public final android.widget.TextView statusTextView;
    @NonNull
    public final android.widget.TextView textValue7;
    @NonNull
    public final android.widget.TextView textValue6;
    @NonNull
    public final android.widget.TextView textValue3;
    /**
     * Each listener is created once in the constructor and carries the id that handleClick
     * switches on. The number in each field name is that id plus one, so mCallback7 reports id 6.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with only the
     * full-rebind bit 0x2000 before any pass runs. Every read and write of this field happens
     * while holding the object lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: it builds the view array and hands it to the array constructor below.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 67 slots: 0 to 28 for tagged views and 29 to 66 for the ids in viewIdIndexes.
        // Every index the next constructor reads must stay below 67.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, includedLayouts, viewIdIndexes));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the count of observable local slots. It matches localFieldId 0 to 10
        // in onFieldChange and the ten plus one updateLiveDataRegistration calls.
        super(bindingComponent, root, 11
            , (com.youth.banner.Banner) bindings[58]
            , (com.milevia.baseapp.mvvm.view.customView.Conversation95128View) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[66]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[63]
            , (com.lihang.ShadowLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[46]
            , (com.lihang.ShadowLayout) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.view.View) bindings[32]
            , (com.lihang.ShadowLayout) bindings[31]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[61]
            , (com.milevia.baseapp.mvvm.view.customView.ImView) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , bindings[29] != null ? com.milevia.baseapp.databinding.LayoutHomeTopOrderList1Binding.bind((android.view.View) bindings[29]) : null
            , bindings[30] != null ? com.milevia.baseapp.databinding.LayoutHomeRewardCenterCardBinding.bind((android.view.View) bindings[30]) : null
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[54]
            , (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionExplainView) bindings[35]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionFloatingView) bindings[15]
            , (com.milevia.baseapp.mvvm.view.customView.PersonalView3) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[53]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[56]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[37]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (com.milevia.basecomponentui.bar.BarView) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionView) bindings[16]
            );
        // Clears the tag that mapBindings used to find this view, so the view does not keep the
        // layout's marker string.
        this.actionText.setTag(null);
        this.rewardText.setTag(null);
        this.contentLayout.setTag(null);
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.rewardCard.setTag(null);
        this.subtitleText.setTag(null);
        this.arrowIcon.setTag(null);
        // Slot 0 is the layout root.
        this.rootConstraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout2.setTag(null);
        this.textValue4 = (android.widget.TextView) bindings[10];
        this.textValue4.setTag(null);
        this.textValue = (android.widget.TextView) bindings[11];
        this.textValue.setTag(null);
        this.textValue2 = (android.widget.TextView) bindings[13];
        this.textValue2.setTag(null);
        this.textValue1 = (android.widget.TextView) bindings[14];
        this.textValue1.setTag(null);
        this.statsRowLayout = (android.widget.LinearLayout) bindings[17];
        this.statsRowLayout.setTag(null);
        this.signOutLabel = (android.widget.TextView) bindings[19];
        this.signOutLabel.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[26];
        this.statusTextView.setTag(null);
        this.textValue7 = (android.widget.TextView) bindings[7];
        this.textValue7.setTag(null);
        this.textValue6 = (android.widget.TextView) bindings[8];
        this.textValue6.setTag(null);
        this.textValue3 = (android.widget.TextView) bindings[9];
        this.textValue3.setTag(null);
        this.itemTitleView.setTag(null);
        this.recyclerView.setTag(null);
        this.permissionFloatingView.setTag(null);
        this.personalView.setTag(null);
        this.fourthDivider.setTag(null);
        this.bottomIcon.setTag(null);
        this.bottomText.setTag(null);
        this.closeIcon.setTag(null);
        this.containerFrame.setTag(null);
        this.permissionView.setTag(null);
        // Attaches this binding to the root view so that library lookups from the view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback7 = new BindingClickListener(this, 6);
        // Ids 1 to 10 are unique, and each one matches one case in handleClick. Changing an id
        // here without changing its case would send clicks to another proxy method.
        mCallback10 = new BindingClickListener(this, 9);
        mCallback8 = new BindingClickListener(this, 7);
        mCallback11 = new BindingClickListener(this, 10);
        mCallback5 = new BindingClickListener(this, 4);
        mCallback4 = new BindingClickListener(this, 3);
        mCallback6 = new BindingClickListener(this, 5);
        mCallback2 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 2);
        mCallback9 = new BindingClickListener(this, 8);
        // Marks only the full-rebind bit and schedules a pass. That first pass also attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Called by each BindingClickListener with the id it was created with. The proxy is read from
     * the field once per click, so a proxy replaced later is used by later clicks.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Ids map back to views through the listener assignments in executeBindings. For example,
        // id 1 comes from closeIcon and id 9 comes from rewardCard.
        switch (sourceId) {
            case 1: {
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                // With no proxy set yet, the click is silently dropped. Each case below applies
                // this same rule.
                if (proxyClick != null) {
                    proxyClick.clickUserCenter();
                }
                break;
            }
            // Id 2 comes from the profile photo inside personalView, wired through
            // PersonalView3.bindProfilePhotoImageViewClick.
            case 2: {
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.openScan();
                }
                break;
            }
            // Id 3 comes from containerFrame.
            case 3: {
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.refreshNearbyOrders();
                }
                break;
            }
            // Id 4 comes from permissionFloatingView.
            case 4: {
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.requestOverlayPermission();
                }
                break;
            }
            // Id 5 comes from permissionView.
            case 5: {
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.clickBlank();
                }
                break;
            }
            // Id 6 comes from contentLayout.
            case 6: {
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.openHistoricalOrders();
                }
                break;
            }
            // Id 7 comes from itemTitleView.
            case 7: {
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.openTakingOrderSetting();
                }
                break;
            }
            // Id 8 comes from titleText.
            case 8: {
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.stopTakingOrder();
                }
                break;
            }
            case 9: {
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.clickStartTakingOrder();
                }
                break;
            }
            // Id 10 comes from amountText.
            case 10: {
                HomeFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.clickSign();
                }
                break;
            }
            // Unknown ids do nothing, since every listener made in the constructor uses 1 to 10.
            default:
                break;
        }
    }

    /**
     * Runs in two phases. First it computes every value whose dirty bits are set, then it writes
     * those values to their views. Every mask combines one source bit with 0x1000 and 0x2000. A
     * new view model or a full rebind therefore refreshes everything, while one LiveData change
     * refreshes only its own views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a copy and clearing the mask in one locked step means any change that arrives
        // while this pass runs sets fresh bits for the next pass. That change is never lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads both variables once, so the whole pass works against one consistent view model and
        // proxy.
        HomeFragment.ProxyClick proxyClick = mProxyClick;
        HomeFragmentViewMode viewModel = mViewModel;
        // Starts as null because the income block below has no else branch to assign it.
        String orderIncomeValue = null;
        String vehicleNo;
        float listeningTextSize;
        String startText;
        float startCardElevation;
        String listeningText;
        int outlineSpotShadowColor;
        String totalOrderUnitTitleValue;
        String totalOrderCountValue;
        String totalInnerTimeValue;
        Drawable signStateBackground;
        Drawable signFlagBackground;
        float listeningElevation;
        String signStateText;
        String driverName;
        String vehiclePlateNumber;
        int strokeColor;
        Drawable overlayDrawable;
        boolean startEnabled;
        String orderCountValue;
        String totalOrderCountUnitValue;
        String signOutOrderCountValue;
        String totalOrderUnitValue;
        String totalOrderCountTitleValue;
        int vehicleState;
        boolean disable;
        boolean signState;
        String companyName;
        // 0x3fff is every source bit from 0x1 to 0x2000. When none is set, the else branch further
        // down gives every value its default.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Slot 0: the view model's today-online label. Its text is written to textValue1.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData<String> totalOrderCount = viewModel != null ? viewModel.getTodayOnlineLabel() : null;
                // Points observer slot 0 at the current LiveData, so a replaced view model stops
                // feeding this slot. LiveData updates arrive only after a lifecycle owner has been
                // set on the binding.
                updateLiveDataRegistration(0, totalOrderCount);
                // A null view model or a null LiveData both yield null text. The text view is then
                // cleared, not left holding its old text.
                totalOrderCountValue = totalOrderCount != null ? totalOrderCount.getValue() : null;
            } else {
                totalOrderCountValue = null;
            }
            // Slot 1: the hour-unit label. Its text is written to textValue2.
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData<String> totalInnerTime = viewModel != null ? viewModel.getHourUnit() : null;
                updateLiveDataRegistration(1, totalInnerTime);
                totalInnerTimeValue = totalInnerTime != null ? totalInnerTime.getValue() : null;
            } else {
                totalInnerTimeValue = null;
            }
            long isOnlineFlags = dirtyFlags & 0x3004L;
            // Slot 2: the online status. It drives the listening label on actionText, the start
            // label on statusTextView and the elevations of both views.
            if (isOnlineFlags != 0L) {
                LiveData<Boolean> isOnline = viewModel != null ? viewModel.getOnlineStatus() : null;
                updateLiveDataRegistration(2, isOnline);
                Boolean isOnlineValue = isOnline != null ? isOnline.getValue() : null;
                // A missing or null Boolean counts as offline, so the first pass before any data
                // shows the offline state.
                boolean online = isOnlineValue != null ? isOnlineValue : false;
                if (isOnlineFlags != 0L) {
                    // Records the chosen branch in the local copy only. mDirtyFlags was already
                    // cleared, so these bits never reach the next pass.
                    if (online) {
                        dirtyFlags |= 0x2000000L | 0x20000000L | 0x80000000L | 0x200000000L | 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x1000000L | 0x10000000L | 0x40000000L | 0x100000000L | 0x4000000000L;
                    }
                }
                // getDimension returns pixels, and the text-size adapter applies the value in
                // pixels, so the two stay consistent.
                listeningTextSize = actionText.getResources()
                        .getDimension(online ? com.milevia.driver.R.dimen.sp_textSize22
                        : com.milevia.driver.R.dimen.sp_textSize2);
                // The start label is shown only when offline. It becomes empty when online, so
                // statusTextView and actionText never show text at the same time.
                startText = online ? "" : "开始接单";
                Resources resources = actionText.getResources();
                // Online example: actionText gets dp_elevation4 and rewardCard gets dp_elevation0.
                // Offline swaps the two, which raises the start card instead.
                listeningElevation = online ? resources.getDimension(com.milevia.driver.R.dimen.dp_elevation4)
                        : resources.getDimension(com.milevia.driver.R.dimen.dp_elevation0);
                startCardElevation = online ? rewardCard.getResources().getDimension(com.milevia.driver.R.dimen.dp_elevation0)
                        : rewardCard.getResources().getDimension(com.milevia.driver.R.dimen.dp_elevation4);
                listeningText = online ? "听单中" : "";
            } else {
                listeningText = null;
                startText = null;
                listeningTextSize = 0.0F;
                startCardElevation = 0.0F;
                listeningElevation = 0.0F;
            }
            // Slot 3: the user info. The mask also includes 0x800, because startEnabled depends on
            // the proxy as well as on the user info.
            if ((dirtyFlags & 0x3808L) != 0L) {
                LiveData<UserInfo> userInfo = viewModel != null ? viewModel.getUserInfo() : null;
                updateLiveDataRegistration(3, userInfo);
                UserInfo userInfoValue = userInfo != null ? userInfo.getValue() : null;
                // Driver, vehicle and sign fields are recomputed only when the user info itself,
                // the view model or a full rebind changed, not for a proxy change alone.
                long userInfoFlags = dirtyFlags & 0x3008L;
                if (userInfoFlags != 0L) {
                    // With no user info, every text becomes null and both flags become false. The
                    // screen then shows the signed-out, enabled state.
                    if (userInfoValue != null) {
                        signState = userInfoValue.getSign_state();
                        vehicleNo = userInfoValue.getVehicle_no();
                        driverName = userInfoValue.getDriver_name();
                        vehiclePlateNumber = userInfoValue.getVehicle_plate_number();
                        companyName = userInfoValue.getCompany_name();
                        disable = userInfoValue.getDisable();
                    } else {
                        vehicleNo = null;
                        driverName = null;
                        vehiclePlateNumber = null;
                        companyName = null;
                        signState = false;
                        disable = false;
                    }
                    if (userInfoFlags != 0L) {
                        // Branch bits recorded in the local copy, like the online bits above.
                        if (signState) {
                            dirtyFlags |= 0x80000L | 0x200000L | 0x800000000L;
                        } else {
                            dirtyFlags |= 0x40000L | 0x100000L | 0x400000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3008L) != 0L) {
                        // Bit 0x4000 marks the not-disabled case. The visibility step below checks
                        // it to decide whether signState alone controls the signed-in views.
                        if (disable) {
                            dirtyFlags |= 0x8000L | 0x800000L;
                        } else {
                            dirtyFlags |= 0x4000L | 0x400000L;
                        }
                    }
                    // A fixed label for each sign state, written to bottomText.
                    signStateText = signState ? "已出车" : "已收车";
                    // Drawables are resolved with AppCompatResources from each target view's own
                    // context, so theme attributes resolve for that view.
                    signStateBackground = signState
                            ? AppCompatResources.getDrawable(fourthDivider.getContext(),
                            com.milevia.driver.R.drawable.shape_bg_sign_in)
                            : AppCompatResources.getDrawable(fourthDivider.getContext(),
                            com.milevia.driver.R.drawable.shape_bg_sign_out);
                    signFlagBackground = AppCompatResources.getDrawable(containerFrame.getContext(),
                            signState ? com.milevia.driver.R.drawable.sign_state_bg_true
                            : com.milevia.driver.R.drawable.sign_state_bg_false);
                    // A disabled account shows its own overlay, whatever the sign state.
                    // OrderLoopHandler.bindSignState also receives both flags.
                    if (disable) {
                        overlayDrawable = AppCompatResources.getDrawable(bottomIcon.getContext(),
                                com.milevia.driver.R.drawable.ic_account_disabled);
                    } else {
                        overlayDrawable = AppCompatResources.getDrawable(bottomIcon.getContext(),
                                com.milevia.driver.R.drawable.ic_sign_out_overlay);
                    }
                } else {
                    // Reached when only the click proxy changed. These defaults are never written
                    // to views, because the user-info write step needs 0x3008.
                    overlayDrawable = null;
                    signStateBackground = null;
                    signFlagBackground = null;
                    signStateText = null;
                    vehicleNo = null;
                    driverName = null;
                    vehiclePlateNumber = null;
                    companyName = null;
                    signState = false;
                    disable = false;
                }
                // Read on both paths, so a new proxy alone still checks isNotFinished against the
                // current vehicle state. Without user info the state is 0.
                vehicleState = userInfoValue != null ? userInfoValue.getVehicle_state() : 0;
                // With no proxy, the start card stays disabled. Example: proxy set and
                // isNotFinished(0) true, so startEnabled is true and the card gets the selector
                // stroke colour.
                startEnabled = proxyClick != null ? proxyClick.isNotFinished(vehicleState) : false;
                if ((dirtyFlags & 0x3808L) != 0L) {
                    if (startEnabled) {
                        dirtyFlags |= 0x8000000L | 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x4000000L | 0x1000000000L;
                    }
                }
                // An enabled card uses the selector colours. A disabled card uses color_DCDCDC for
                // both its stroke and its shadow.
                if (startEnabled) {
                    strokeColor = ViewDataBinding.getColorFromResource(rewardCard,
                            com.milevia.driver.R.color.selector_color_stroke1);
                } else {
                    strokeColor = ViewDataBinding.getColorFromResource(rewardCard,
                            com.milevia.driver.R.color.color_DCDCDC);
                }
                outlineSpotShadowColor = startEnabled ? ViewDataBinding.getColorFromResource(rewardCard,
                        com.milevia.driver.R.color.selector_outline_spot_shadow_color_button1)
                        : ViewDataBinding.getColorFromResource(rewardCard, com.milevia.driver.R.color.color_DCDCDC);
            } else {
                // No user-info or proxy change: defaults only. The steps that would write them are
                // skipped by the same mask.
                signStateBackground = null;
                signFlagBackground = null;
                signStateText = null;
                vehicleNo = null;
                driverName = null;
                vehiclePlateNumber = null;
                companyName = null;
                overlayDrawable = null;
                startEnabled = false;
                strokeColor = 0;
                outlineSpotShadowColor = 0;
                vehicleState = 0;
                signState = false;
                disable = false;
            }
            // Slot 4: today's orders, written to textValue3.
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData<String> orderCount = viewModel != null ? viewModel.getTodayOrders() : null;
                updateLiveDataRegistration(4, orderCount);
                orderCountValue = orderCount != null ? orderCount.getValue() : null;
            } else {
                orderCountValue = null;
            }
            // Slot 5: the order-count unit, written to textValue4.
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData<String> totalOrderCountUnit = viewModel != null ? viewModel.getOrderCountUnit() : null;
                updateLiveDataRegistration(5, totalOrderCountUnit);
                totalOrderCountUnitValue = totalOrderCountUnit != null ? totalOrderCountUnit.getValue() : null;
            } else {
                totalOrderCountUnitValue = null;
            }
            // Slot 6: the total orders, written to rewardText.
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData<String> signOutOrderCount = viewModel != null ? viewModel.getTotalOrders() : null;
                updateLiveDataRegistration(6, signOutOrderCount);
                signOutOrderCountValue = signOutOrderCount != null ? signOutOrderCount.getValue() : null;
            } else {
                signOutOrderCountValue = null;
            }
            // Slot 7: the total-orders label, written to textValue6.
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData<String> totalOrderUnit = viewModel != null ? viewModel.getTotalOrdersLabel() : null;
                updateLiveDataRegistration(7, totalOrderUnit);
                totalOrderUnitValue = totalOrderUnit != null ? totalOrderUnit.getValue() : null;
            } else {
                totalOrderUnitValue = null;
            }
            // Slot 8: the order unit, written to textValue7.
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData<String> totalOrderCountTitle = viewModel != null ? viewModel.getOrderUnit() : null;
                updateLiveDataRegistration(8, totalOrderCountTitle);
                totalOrderCountTitleValue = totalOrderCountTitle != null ? totalOrderCountTitle.getValue() : null;
            } else {
                totalOrderCountTitleValue = null;
            }
            // Slot 9: the today-orders label, written to textValue.
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData<String> totalOrderUnitTitle = viewModel != null ? viewModel.getTodayOrdersLabel() : null;
                updateLiveDataRegistration(9, totalOrderUnitTitle);
                totalOrderUnitTitleValue = totalOrderUnitTitle != null ? totalOrderUnitTitle.getValue() : null;
            } else {
                totalOrderUnitTitleValue = null;
            }
            // Slot 10: today's income, written to subtitleText.
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData<String> orderIncome = viewModel != null ? viewModel.getTodayIncome() : null;
                updateLiveDataRegistration(10, orderIncome);
                // A null LiveData leaves the text at its initial null, so subtitleText is cleared.
                if (orderIncome != null) {
                    orderIncomeValue = orderIncome.getValue();
                }
            }
        } else {
            // Nothing changed. Every write step below is skipped as well, because each one tests a
            // subset of 0x3fff.
            signOutOrderCountValue = null;
            vehicleNo = null;
            listeningText = null;
            startText = null;
            companyName = null;
            vehiclePlateNumber = null;
            driverName = null;
            overlayDrawable = null;
            signStateText = null;
            signStateBackground = null;
            signFlagBackground = null;
            totalOrderCountUnitValue = null;
            totalOrderUnitTitleValue = null;
            totalInnerTimeValue = null;
            totalOrderCountValue = null;
            totalOrderCountTitleValue = null;
            totalOrderUnitValue = null;
            orderCountValue = null;
            startEnabled = false;
            strokeColor = 0;
            outlineSpotShadowColor = 0;
            listeningElevation = 0.0F;
            listeningTextSize = 0.0F;
            startCardElevation = 0.0F;
            signState = false;
            disable = false;
            vehicleState = 0;
        }
        // hidden when the account is disabled or the driver is not signed in
        boolean hideSignedInViews = (dirtyFlags & 0x4000L) != 0L ? !signState : false;
        long signFlags = dirtyFlags & 0x3008L;
        int signedInVisibility;
        if (signFlags != 0L) {
            // A disabled account always hides the signed-in views, whatever the sign state.
            if (disable) {
                hideSignedInViews = true;
            }
            if (signFlags != 0L) {
                dirtyFlags |= hideSignedInViews ? 0x20000L : 0x10000L;
            }
            // INVISIBLE keeps the layout space, so the hidden views do not shift their neighbours.
            // Example: signed in and not disabled gives VISIBLE.
            signedInVisibility = hideSignedInViews ? View.INVISIBLE : View.VISIBLE;
        } else {
            // Never applied, because the write step for these views uses the same 0x3008 test.
            signedInVisibility = 0;
        }
        // Online-state writes. The elevation call is guarded by SDK level because
        // View.setElevation exists only from API 21.
        if ((dirtyFlags & 0x3004L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                actionText.setElevation(listeningElevation);
            }
            TextViewBindingAdapter.setText(actionText, listeningText);
            TextViewBindingAdapter.setTextSize(actionText, listeningTextSize);
            rewardCard.setCardElevation(startCardElevation);
            TextViewBindingAdapter.setText(statusTextView, startText);
        }
        // Slot 6 text, written to rewardText.
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(rewardText, signOutOrderCountValue);
        }
        // Listeners and the title colour do not depend on data. They are set only on a full
        // rebind, which means once after construction or after a later invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0L) {
            contentLayout.setOnClickListener(mCallback7);
            amountText.setOnClickListener(mCallback11);
            titleText.setOnClickListener(mCallback9);
            rewardCard.setOnClickListener(mCallback10);
            itemTitleView.setOnClickListener(mCallback8);
            ItemTitleView titleView = itemTitleView;
            // The right-title colour comes from the black999 resource, resolved through the title
            // view's own context.
            ItemTitleView.rightTitleTextColor(titleView,
                    ViewDataBinding.getColorFromResource(titleView, com.milevia.driver.R.color.black999));
            permissionFloatingView.setOnClickListener(mCallback5);
            // Routes the profile-photo click inside personalView to id 2 in handleClick.
            PersonalView3.bindProfilePhotoImageViewClick(personalView, mCallback3);
            closeIcon.setOnClickListener(mCallback2);
            containerFrame.setOnClickListener(mCallback4);
            permissionView.setOnClickListener(mCallback6);
        }
        // Start-card state follows startEnabled. It is rewritten whenever the user info, the proxy
        // or the view model changes.
        if ((dirtyFlags & 0x3808L) != 0L) {
            rewardCard.setEnabled(startEnabled);
            rewardCard.setStrokeColor(strokeColor);
            statusTextView.setEnabled(startEnabled);
            // Spot-shadow colour is available only from API 28. Older devices keep the card's
            // default shadow.
            if (ViewDataBinding.getBuildSdkInt() >= 28) {
                rewardCard.setOutlineSpotShadowColor(outlineSpotShadowColor);
            }
        }
        // Slot 10 text, written to subtitleText.
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, orderIncomeValue);
        }
        // User-info writes. The visibility, the personal-view fields, the sign overlay and the
        // backgrounds are all updated together from one snapshot of the user info.
        if ((dirtyFlags & 0x3008L) != 0L) {
            arrowIcon.setVisibility(signedInVisibility);
            signOutLabel.setVisibility(signedInVisibility);
            recyclerView.setVisibility(signedInVisibility);
            PersonalView3.bindFleet(personalView, companyName);
            PersonalView3.bindLicensePlate(personalView, vehiclePlateNumber);
            PersonalView3.bindProfilePhotoImageUrl(personalView, vehicleNo);
            PersonalView3.bindSignState(personalView, signState);
            PersonalView3.bindUserName(personalView, driverName);
            PersonalView3.bindVehicleState(personalView, vehicleState);
            // The drawable is set first, and then OrderLoopHandler.bindSignState receives the same
            // bottomIcon with both flags.
            ImageViewBindingAdapter.setImageDrawable(bottomIcon, overlayDrawable);
            OrderLoopHandler.bindSignState(bottomIcon, signState, disable);
            TextViewBindingAdapter.setText(bottomText, signStateText);
            // View.setBackground exists from API 16, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                fourthDivider.setBackground(signStateBackground);
                containerFrame.setBackground(signFlagBackground);
            }
        }
        // Slot 5 text, written to textValue4.
        if ((dirtyFlags & 0x3020L) != 0L) {
            TextViewBindingAdapter.setText(textValue4, totalOrderCountUnitValue);
        }
        // Slot 9 text, written to textValue.
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(textValue, totalOrderUnitTitleValue);
        }
        // Slot 1 text, written to textValue2.
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(textValue2, totalInnerTimeValue);
        }
        // Slot 0 text, written to textValue1.
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(textValue1, totalOrderCountValue);
        }
        // Slot 8 text, written to textValue7.
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(textValue7, totalOrderCountTitleValue);
        }
        // Slot 7 text, written to textValue6.
        if ((dirtyFlags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(textValue6, totalOrderUnitValue);
        }
        // Slot 4 text, written to textValue3.
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(textValue3, orderCountValue);
        }
    }

    /**
     * Stores the proxy before marking bit 0x800, so the scheduled pass reads the new value. It
     * then raises property change 3, the same id that setVariable accepts for the proxy.
     */
    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.HomeFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x800 reruns only the user-info and start-card step, since startEnabled depends
            // on the proxy.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        // Schedules a pass instead of running one, so several setter calls in a row lead to a
        // single executeBindings.
        super.requestRebind();
    }

    /**
     * Stores the view model and sets bit 0x1000. Every mask in executeBindings includes that bit,
     * so the next pass re-reads and re-registers all eleven LiveData slots from the new model.
     */
    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.HomeFragmentViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Handler for slot 7, the total-orders label. A whole-object change (fieldId 0) sets bit 0x80
     * and returns true, so the library schedules a rebind. Any other fieldId is ignored.
     */
    public final boolean onStatusEventChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> StatusEventOrderStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any dirty bit is set, including changes that arrived after the last pass began.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 9, the today-orders label. It sets bit 0x200 on a whole-object change.
     */
    public final boolean onEventChanged9(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> PushMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces, rather than adds to, all pending bits with the full-rebind bit 0x2000. Every block
     * in executeBindings tests that bit, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Handler for slot 0, the today-online label. It sets bit 0x1.
     */
    public final boolean onEventChanged0(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> EntryOpenTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 8, the order unit. It sets bit 0x100.
     */
    public final boolean onEventChanged8(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> MatchRequestOrderFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 5, the order-count unit. It sets bit 0x20.
     */
    public final boolean onEventChanged5(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> MatchRequestOrderFail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 1, the hour unit. It sets bit 0x2.
     */
    public final boolean onEventChanged1(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> SendOrderStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The library calls this with the slot number given to updateLiveDataRegistration. Each slot n
     * maps to a handler that sets bit 1 shifted left by n. A slot outside 0 to 10 returns false,
     * and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEventChanged0((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onEventChanged1((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                // Slot 2 holds the online-status LiveData and marks bit 0x4.
                return onBooleanLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onUserInfoChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.UserInfo>) object, fieldId);
            case 4 :
                return onEventChanged4((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 5 :
                return onEventChanged5((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onEventChanged6((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 7 :
                return onStatusEventChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 8 :
                return onEventChanged8((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 9 :
                return onEventChanged9((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 10 :
                return onEventChanged10((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Handler for slot 6, the total orders. It sets bit 0x40.
     */
    public final boolean onEventChanged6(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> AfterMatchingOrderStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 4, today's orders. It sets bit 0x10.
     */
    public final boolean onEventChanged4(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> MatchRequestOrderStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 10, today's income. It sets bit 0x400.
     */
    public final boolean onEventChanged10(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<java.lang.String> GetNewOrderMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the library. Id 3 goes to setProxyClick and id 10 goes to
     * setViewModel.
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
            // Unknown ids return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Handler for slot 2, the online status. It sets bit 0x4, which reruns only the online-state
     * step.
     */
    public final boolean onBooleanLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BooleanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 3, the user info. It sets bit 0x8, which reruns both the user-info step and
     * the start-card step.
     */
    public final boolean onUserInfoChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.UserInfo> userInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
