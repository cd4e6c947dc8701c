/*
 * Abstract binding for the conversation screen's layout. It holds typed references to its card
 * container, order info view, fragment container, content image, slider button, recording view,
 * status text, a content view, and the binding of an included order toolbar. It also declares two
 * bindable variables, a StateConversationActivityViewModel and a ConversationActivity.ProxyClick.
 * The static bind and inflate methods pass R.layout.activity_conversation95128 to the base class
 * and cast the result. A concrete subclass implements both setters.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView;
import com.milevia.baseapp.mvvm.view.customView.RecordingView;
import com.milevia.baseapp.mvvm.view.customView.SliderButtonGif;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateConversationActivityViewModel;
import com.milevia.driver.R;

public abstract class ActivityConversation95128Binding extends ViewDataBinding {

    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final Conversation95128OrderInfoView orderInfoView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final SliderButtonGif sliderButton;
    @NonNull
    public final RecordingView recordingView;
    @NonNull
    public final TextView statusText;
    /**
     * An included layout comes through as its own binding object rather than a single view, so its
     * views are reached through this field.
     */
    @NonNull
    public final IncludeOrderToolbarBinding orderToolbarBinding;
    @NonNull
    public final View contentView;
    /**
     * The viewModel bindable has a public getter below; proxy has only its abstract setter.
     */
    @Bindable
    public StateConversationActivityViewModel viewModel;
    /**
     * Like viewModel, it is public and bindable, but changes should go through setProxy so the
     * subclass can mark them dirty.
     */
    @Bindable
    public ConversationActivity.ProxyClick proxy;

    /**
     * The local field count and the view arguments come from the concrete subclass's mapped
     * bindings, in this parameter order.
     */
    public ActivityConversation95128Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                            @NonNull CardView cardContainer,
                                            @NonNull Conversation95128OrderInfoView orderInfoView,
                                            @NonNull FragmentContainerView fragmentContainer,
                                            @NonNull ImageView contentImage,
                                            @NonNull SliderButtonGif sliderButton,
                                            @NonNull RecordingView recordingView,
                                            @NonNull TextView statusText,
                                            @NonNull IncludeOrderToolbarBinding orderToolbarBinding,
                                            @NonNull View contentView) {
        // The base class receives only the component, root and field count. Every view reference
        // is kept in the final fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.orderInfoView = orderInfoView;
        this.fragmentContainer = fragmentContainer;
        this.contentImage = contentImage;
        this.sliderButton = sliderButton;
        this.recordingView = recordingView;
        this.statusText = statusText;
        this.orderToolbarBinding = orderToolbarBinding;
        this.contentView = contentView;
    }

    /**
     * Passes DataBindingUtil's default component, so callers need not supply one.
     */
    public static ActivityConversation95128Binding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConversation95128Binding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast assumes the view was inflated from the conversation
        // layout.
        return ((ActivityConversation95128Binding) (bind(component, view, R.layout.activity_conversation95128)));
    }

    @NonNull
    public static ActivityConversation95128Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, through inflateWithComponent with a null root and attachToRoot false.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConversation95128Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root. Otherwise root only supplies
        // layout parameters.
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityConversation95128Binding inflateInGroup(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityConversation95128Binding) (inflateInternal(inflater, R.layout.activity_conversation95128, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static ActivityConversation95128Binding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
        // The null root keeps the inflated tree unattached until the caller places it.
        return ((ActivityConversation95128Binding) (inflateInternal(inflater, R.layout.activity_conversation95128, null, false, component)));
    }

    @Nullable
    public StateConversationActivityViewModel getViewModel() {
        // Returns the field as last stored, which may be null before setViewModel is called.
        return viewModel;
    }

    /**
     * The subclass stores the view model and schedules a rebind of the views that use it.
     */
    public abstract void setViewModel(@Nullable StateConversationActivityViewModel viewModel);

    /**
     * The subclass stores the click proxy the layout's handlers call into.
     */
    public abstract void setProxy(@Nullable ConversationActivity.ProxyClick proxy);
}
