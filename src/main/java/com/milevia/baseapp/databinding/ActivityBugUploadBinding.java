/*
 * Abstract binding for the bug-upload layout. It holds typed references to the layout's views and
 * the bindable ProblemTime proxy, and offers static bind and inflate entry points. Each entry
 * point calls the base class's bind or inflateInternal with R.layout.activity_bug_upload and casts
 * the result to this type; the concrete subclass implements setProxy.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.milevia.baseapp.mvvm.view.customView.BottomButtonView;
import com.milevia.baseapp.mvvm.view.page.setting.activity.BugUploadActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

public abstract class ActivityBugUploadBinding extends ViewDataBinding {

    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final TextView appTypeText;
    @NonNull
    public final TextView appVersionText;
    @NonNull
    public final BottomButtonView bottomButtonView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextInputEditText problemInput;
    @NonNull
    public final ItemTitleView submitItem;
    @NonNull
    public final BarView toolBar;
    /**
     * Written by setProxy and read by the subclass when the submit item is clicked.
     */
    @Bindable
    public BugUploadActivity.ProblemTime proxy;

    /**
     * The local field count tells the base class how many observables the subclass tracks. The
     * view arguments come from the subclass's mapped bindings array in this order.
     */
    public ActivityBugUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView appIcon,
                                    TextView appNameText,
                                    TextView appTypeText,
                                    TextView appVersionText,
                                    BottomButtonView bottomButtonView,
                                    TextInputEditText problemInput,
                                    ItemTitleView submitItem,
                                    BarView toolBar,
                                    View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.appNameText = appNameText;
        this.appTypeText = appTypeText;
        this.appVersionText = appVersionText;
        this.bottomButtonView = bottomButtonView;
        this.problemInput = problemInput;
        this.submitItem = submitItem;
        this.toolBar = toolBar;
        this.dividerView = dividerView;
    }

    /**
     * Supplies the default DataBindingComponent from DataBindingUtil, so callers need not pass
     * one.
     */
    public static ActivityBugUploadBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBugUploadBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes that view came from the
        // bug-upload layout.
        return ((ActivityBugUploadBinding) (bind(component, view, R.layout.activity_bug_upload)));
    }

    @NonNull
    public static ActivityBugUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through inflateWithComponent, which passes a null root and
        // attachToRoot false.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBugUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBugUploadBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return ((ActivityBugUploadBinding) (inflateInternal(inflater, R.layout.activity_bug_upload, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static ActivityBugUploadBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // The null root and false attach flag leave the inflated view detached until the caller
        // adds it somewhere.
        return ((ActivityBugUploadBinding) (inflateInternal(inflater, R.layout.activity_bug_upload, null, false, component)));
    }

    /**
     * The subclass stores the proxy, marks it dirty and notifies property id 3.
     */
    public abstract void setProxy(@Nullable BugUploadActivity.ProblemTime problemTime);
}
