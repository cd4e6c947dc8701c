/*
 * Holds typed references to the views of the fragment_home_short_taking_order layout, plus two
 * public bindable fields: a HomeFragmentViewMode and a HomeFragment.ProxyClick. It builds on
 * ViewDataBinding. The static factories mirror those of FragmentHomeBinding: each ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout's id and a supplied or
 * default component, then casts. The view set overlaps FragmentHomeBinding's but has no
 * contentLayout, thirdShadowLayout, thirdIcon or bottomIcon, and its shadow-layout fields sit at
 * different constructor positions. This class declares no typed setter or getter for either
 * variable.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.view.customView.Conversation95128View;
import com.milevia.baseapp.mvvm.view.customView.ImView;
import com.milevia.baseapp.mvvm.view.customView.PermissionExplainView;
import com.milevia.baseapp.mvvm.view.customView.PermissionFloatingView;
import com.milevia.baseapp.mvvm.view.customView.PermissionView;
import com.milevia.baseapp.mvvm.view.customView.PersonalView3;
import com.milevia.baseapp.mvvm.view.page.home.fragment.HomeFragment;
import com.milevia.baseapp.mvvm.viewmodel.HomeFragmentViewMode;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract, so callers obtain an instance from the static bind or inflate methods, each of which
 * casts the ViewDataBinding result to this type.
 */
public abstract class FragmentHomeShortTakingOrderBinding extends ViewDataBinding {

    @Bindable
    public HomeFragmentViewMode mViewModel;

    /**
     * Click-handler variable. It stays null until assigned, since nothing in this class sets it.
     */
    @Bindable
    public HomeFragment.ProxyClick mProxyClick;

    @NonNull
    public final Banner banner;

    @NonNull
    public final Conversation95128View conversationView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Group orderGroup;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final MaterialCardView materialCard;

    /**
     * The two ShadowLayout fields of this class take their constructor arguments in different
     * positions from the like-named fields of FragmentHomeBinding. A call written for one class
     * cannot be reused for the other.
     */
    @NonNull
    public final ShadowLayout firstShadowLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final LinearLayout firstRowLayout;

    @NonNull
    public final LinearLayout secondRowLayout;

    @NonNull
    public final LinearLayout thirdRowLayout;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final MaterialCardView rewardCard;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final ShadowLayout secondShadowLayout;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImView imView;

    /**
     * Holds a LayoutHomeTopOrderList1Binding, the same type FragmentHomeBinding uses. Code that
     * works with the top order list through that object can accept either binding's field.
     */
    @NonNull
    public final LayoutHomeTopOrderList1Binding topOrderListBinding;

    @NonNull
    public final LayoutHomeRewardCenterCardBinding rewardCenterCardBinding;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout listContainerLayout;

    @NonNull
    public final ItemTitleView itemTitleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PermissionExplainView permissionExplainView;

    @NonNull
    public final PermissionFloatingView permissionFloatingView;

    @NonNull
    public final PersonalView3 personalView;

    @NonNull
    public final ConstraintLayout innerConstraintLayout;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View fifthDivider;

    @NonNull
    public final TextView pageTitleText;

    @NonNull
    public final BarView barView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final PermissionView permissionView;

    /**
     * Positional parameters with eleven TextView and four ImageView slots. Two same-typed
     * arguments can swap without a compile error and bind the wrong view, so the call site must
     * keep exactly this order.
     */
    public FragmentHomeShortTakingOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Banner banner, Conversation95128View conversationView,
        CardView cardView, TextView titleText, TextView subtitleText, Group orderGroup,
        TextView infoText, RelativeLayout headerLayout, MaterialCardView materialCard,
        ShadowLayout firstShadowLayout, TextView actionText, ConstraintLayout rootConstraintLayout,
        LinearLayout firstRowLayout, LinearLayout secondRowLayout, LinearLayout thirdRowLayout,
        TextView rewardText, MaterialCardView rewardCard, View firstDivider,
        ShadowLayout secondShadowLayout, View secondDivider, TextView balanceText,
        TextView amountText, ImageView firstIcon, ImageView secondIcon, ImView imView,
        LayoutHomeTopOrderList1Binding topOrderListBinding,
        LayoutHomeRewardCenterCardBinding rewardCenterCardBinding, RelativeLayout bannerLayout,
        TextView noticeText, TextView moreText, ImageView arrowIcon,
        LinearLayout listContainerLayout, ItemTitleView itemTitleView, RecyclerView recyclerView,
        PermissionExplainView permissionExplainView, PermissionFloatingView permissionFloatingView,
        PersonalView3 personalView, ConstraintLayout innerConstraintLayout, Button firstButton,
        Button secondButton, NestedScrollView scrollView, View fourthDivider,
        LinearLayout bottomLayout, TextView bottomText, LinearLayout footerLayout,
        SmartRefreshLayout refreshLayout, View fifthDivider, TextView pageTitleText, BarView barView,
        ImageView closeIcon, FrameLayout containerFrame, PermissionView permissionView) {
        // The superclass call comes first, as Java demands. It forwards the component, root and
        // local field count before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain reference assignments in parameter order. No view is looked up by id here, so a
        // wrong argument is stored as-is.
        this.banner = banner;
        this.conversationView = conversationView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.orderGroup = orderGroup;
        this.infoText = infoText;
        this.headerLayout = headerLayout;
        this.materialCard = materialCard;
        this.firstShadowLayout = firstShadowLayout;
        this.actionText = actionText;
        this.rootConstraintLayout = rootConstraintLayout;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.thirdRowLayout = thirdRowLayout;
        this.rewardText = rewardText;
        this.rewardCard = rewardCard;
        this.firstDivider = firstDivider;
        this.secondShadowLayout = secondShadowLayout;
        this.secondDivider = secondDivider;
        this.balanceText = balanceText;
        this.amountText = amountText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.imView = imView;
        this.topOrderListBinding = topOrderListBinding;
        this.rewardCenterCardBinding = rewardCenterCardBinding;
        this.bannerLayout = bannerLayout;
        this.noticeText = noticeText;
        this.moreText = moreText;
        this.arrowIcon = arrowIcon;
        this.listContainerLayout = listContainerLayout;
        this.itemTitleView = itemTitleView;
        this.recyclerView = recyclerView;
        this.permissionExplainView = permissionExplainView;
        this.permissionFloatingView = permissionFloatingView;
        this.personalView = personalView;
        this.innerConstraintLayout = innerConstraintLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scrollView = scrollView;
        this.fourthDivider = fourthDivider;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.fifthDivider = fifthDivider;
        this.pageTitleText = pageTitleText;
        this.barView = barView;
        this.closeIcon = closeIcon;
        this.containerFrame = containerFrame;
        this.permissionView = permissionView;
    }

    /**
     * Uses ViewDataBinding's static three-argument bind with this layout's id. That overload is
     * distinct from the one-argument bind below, so the two do not call each other in a loop. A
     * returned binding of another class fails the cast with ClassCastException.
     */
    @Deprecated
    public static FragmentHomeShortTakingOrderBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (FragmentHomeShortTakingOrderBinding)bind(component, view,
            com.milevia.driver.R.layout.fragment_home_short_taking_order);
    }

    /**
     * Binds a view already inflated from fragment_home_short_taking_order, using DataBindingUtil's
     * default component.
     */
    public static FragmentHomeShortTakingOrderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards root and attachToRoot to inflateInternal unchanged. With a non-null root and
     * attachToRoot false, root contributes layout params but does not receive the view.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeShortTakingOrderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeShortTakingOrderBinding)ViewDataBinding.inflateInternal(inflater,
            com.milevia.driver.R.layout.fragment_home_short_taking_order, root, attachToRoot, component);
    }

    /**
     * Always inflates without a parent (null root, attachToRoot false). The returned binding's
     * root stays detached until the caller adds it somewhere.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeShortTakingOrderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentHomeShortTakingOrderBinding)ViewDataBinding.inflateInternal(inflater,
            com.milevia.driver.R.layout.fragment_home_short_taking_order, null, false, component);
    }

    /**
     * Detached inflation with the default component; the caller adds getRoot() to a container
     * afterwards.
     */
    @NonNull
    public static FragmentHomeShortTakingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Default-component form of the four-argument overload, for callers that have a parent
     * ViewGroup.
     */
    @NonNull
    public static FragmentHomeShortTakingOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
