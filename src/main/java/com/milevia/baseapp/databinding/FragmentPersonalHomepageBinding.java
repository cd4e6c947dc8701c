/*
 * Declares the typed binding for the personal homepage layout. It exposes a toolbar, a card
 * container, a linear container, three item titles and four photo cards, and it carries two
 * bindable variables, a view model and a fragment actions handler. The subclass, through the
 * constructor, supplies each view it found in the inflated layout. The static inflate and bind
 * overloads produce instances for fragment_personal_homepage, and those without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

/**
 * Both bindable variables have abstract setters, so a subclass decides whether setting one
 * schedules a rebind.
 */
public abstract class FragmentPersonalHomepageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView firstItemTitle;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView secondItemTitle;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView thirdItemTitle;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.PhotoCardView firstPhotoCard;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.PhotoCardView secondPhotoCard;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.PhotoCardView thirdPhotoCard;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.PhotoCardView fourthPhotoCard;
    @NonNull
    public final com.milevia.basecomponentui.bar.BarView toolBar;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    /**
     * Set through setViewModel and may be null until the fragment supplies it.
     */
    @Bindable
    public com.milevia.baseapp.mvvm.viewmodel.PersonalHomePageFragmentViewModel mViewModel;
    /**
     * Set through setFragment and held apart from the view model, so each can change on its own.
     */
    @Bindable
    public com.milevia.baseapp.mvvm.view.page.home.fragment.PersonalHomepageFragment.HomepageActions mFragment;

    /**
     * Parameter order has to match the order in which the subclass passes its cast views. Two
     * neighbouring parameters of the same type that are swapped would still compile but would wire
     * the wrong views.
     */
    public FragmentPersonalHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , com.milevia.basecomponentui.lineItem.ItemTitleView firstItemTitle
        , com.milevia.basecomponentui.lineItem.ItemTitleView secondItemTitle
        , com.milevia.basecomponentui.lineItem.ItemTitleView thirdItemTitle
        , com.milevia.baseapp.mvvm.view.customView.PhotoCardView firstPhotoCard
        , com.milevia.baseapp.mvvm.view.customView.PhotoCardView secondPhotoCard
        , com.milevia.baseapp.mvvm.view.customView.PhotoCardView thirdPhotoCard
        , com.milevia.baseapp.mvvm.view.customView.PhotoCardView fourthPhotoCard
        , com.milevia.basecomponentui.bar.BarView toolBar
        , androidx.cardview.widget.CardView cardContainer
        ) {
        // The superclass records the root and the observable field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstItemTitle = firstItemTitle;
        this.secondItemTitle = secondItemTitle;
        this.thirdItemTitle = thirdItemTitle;
        this.firstPhotoCard = firstPhotoCard;
        this.secondPhotoCard = secondPhotoCard;
        this.thirdPhotoCard = thirdPhotoCard;
        this.fourthPhotoCard = fourthPhotoCard;
        this.toolBar = toolBar;
        this.cardContainer = cardContainer;
    }
    /**
     * Takes a nullable view model, and null clears the current one.
     */
    public abstract void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.PersonalHomePageFragmentViewModel ViewModel);
    /**
     * Takes a nullable actions handler, and null clears the current one.
     */
    public abstract void setFragment(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.PersonalHomepageFragment.HomepageActions Fragment);
    @NonNull
    public static FragmentPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers only pass the inflater, parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller adds the view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id chooses fragment_personal_homepage, and the cast assumes it yields this
        // binding type.
        return (FragmentPersonalHomepageBinding)inflateInternal(inflater, R.layout.fragment_personal_homepage, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root as well as returned.
        return (FragmentPersonalHomepageBinding)inflateInternal(inflater, R.layout.fragment_personal_homepage, root, attachToRoot, component);
    }
    public static FragmentPersonalHomepageBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonalHomepageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view has to come from fragment_personal_homepage for the cast to hold.
        return (FragmentPersonalHomepageBinding)bind(bindingComponent, view, R.layout.fragment_personal_homepage);
    }
}
