/*
 * Implements the sign binding. It finds sixteen views in one pass, binds the personal view to
 * fields of the view model's user info, gives the personal view white text colours, and sends
 * clicks on the bottom shadow layout to the DatePicker listener. Four dirty bits, guarded by
 * synchronizing on this, decide what executeBindings redoes: 0x1 for a new value in the observed
 * userInfoEvent, 0x2 for the listener, 0x4 for the view model and 0x8 for a full invalidation. The
 * userInfoEvent LiveData is registered in local field slot 0. Its changes come back through
 * onFieldChange, which sets 0x1 and causes a rebind.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.PersonalView;
import com.milevia.baseapp.mvvm.view.page.home.sing.SignActivity;
import com.milevia.baseapp.mvvm.viewmodel.SignViewModel;
import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivitySignBindingImpl extends ActivitySignBinding implements BindingClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 3 to 15; slots 0 to 2 are the root, the personal view and the bottom shadow
    // layout, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view2, 3);
    sViewsWithIds.put(R.id.toolBar, 4);
    sViewsWithIds.put(R.id.homepage_cv_userInfo, 5);
    sViewsWithIds.put(R.id.signButtonRoot, 6);
    sViewsWithIds.put(R.id.signState, 7);
    sViewsWithIds.put(R.id.signStateFlag, 8);
    sViewsWithIds.put(R.id.signButton, 9);
    sViewsWithIds.put(R.id.signText, 10);
    sViewsWithIds.put(R.id.textClockTime, 11);
    sViewsWithIds.put(R.id.bg, 12);
    sViewsWithIds.put(R.id.filterDropdownBoxDateText, 13);
    sViewsWithIds.put(R.id.refreshLayout, 14);
    sViewsWithIds.put(R.id.recyclerViewSign, 15);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * The root and the personal view are kept only in this class; the personal view receives every
   * user info value and both text colours.
   */
  @NonNull
  public final PersonalView personalView;
  /**
   * Built once with this object as callback and source id 1; executeBindings attaches it to the
   * bottom shadow layout.
   */
  @Nullable
  public final View.OnClickListener clickListener;

  /**
   * The -1 start value is replaced by 8L when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public ActivitySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 16 slots, matching the highest index 15 used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public ActivitySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, which reserves slot 0 for the userInfoEvent registration
    // made in executeBindings.
    super(bindingComponent, root, 1
        , (com.lihang.ShadowLayout) bindings[12]
        , (com.lihang.ShadowLayout) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextClock) bindings[11]
        , (com.milevia.basecomponentui.bar.BarView) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.shadowBottom.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.personalView = (com.milevia.baseapp.mvvm.view.customView.PersonalView) bindings[1];
    this.personalView.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 8L, which drops any pending 0x1, 0x2 or 0x4. Both masks 0x8 and 0xd contain 0x8,
      // so a full invalidation still redoes the constant setup and all user info.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 3 and 10 match the ids that the two setters pass to notifyPropertyChanged; any other id
    // returns false.
    if (3 == variableId) {
      setListener((SignActivity.DatePicker) variable);
    }
    else if (10 == variableId) {
      setViewModel((SignViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable SignActivity.DatePicker Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x2 is in neither mask 0x8 nor 0xd, so changing the listener causes a rebind that
      // writes nothing; onClick picks up the new value directly.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SignViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is inside mask 0xd, so a new view model moves the LiveData registration to its
      // event and refreshes all user info fields.
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserInfoEvent((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.UserInfo>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelUserInfoEvent(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.UserInfo> ViewModelUserInfoEvent, int fieldId) {
    // Only fieldId 0, meaning the LiveData's value itself changed, sets 0x1 and returns true so
    // that a rebind is scheduled; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Reads and clears the bits in one locked step, so a change made during this pass is kept for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String ViewModelUserInfoEventGetCompanyName = null;
    java.lang.String ViewModelUserInfoEventGetDriverName = null;
    androidx.lifecycle.LiveData<?> androidXLifecycleLiveDataOfComMileviaBasecomponentBaseViewmodelSingleLiveEventOfComMileviaBaseappMvvmModelDataBeanUserInfoViewModelUserInfoEvent = null;
    int ViewModelUserInfoEventGetVehicleState = 0;
    com.milevia.baseapp.mvvm.model.data.bean.UserInfo viewModelUserInfoEventGetValue = null;
    java.lang.String ViewModelUserInfoEventGetVehiclePlateNumber = null;
    java.lang.String ViewModelUserInfoEventGetVehicleNo = null;
    com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.UserInfo> viewModelUserInfoEventGetValue1 = null;
    com.milevia.baseapp.mvvm.viewmodel.SignViewModel viewModel = this.viewModel;

    // Runs for 0x1, 0x4 or 0x8, since 0xd = 0x1 | 0x4 | 0x8. With a null view model the event is
    // null, updateLiveDataRegistration(0, null) drops any earlier observer, and every value below
    // stays null or 0.
    if ((dirtyFlags & 0xdL) != 0) {



        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // read viewModel != null ? viewModel.userInfoEvent : null
        viewModelUserInfoEventGetValue1 = ((viewModelJavaLangObjectNull) ? (viewModel.getUserInfoEvent()) : (null));



        androidXLifecycleLiveDataOfComMileviaBasecomponentBaseViewmodelSingleLiveEventOfComMileviaBaseappMvvmModelDataBeanUserInfoViewModelUserInfoEvent = viewModelUserInfoEventGetValue1;
        // Registering on every pass keeps slot 0 observing the event of the view model that is
        // current now.
        updateLiveDataRegistration(0, androidXLifecycleLiveDataOfComMileviaBasecomponentBaseViewmodelSingleLiveEventOfComMileviaBaseappMvvmModelDataBeanUserInfoViewModelUserInfoEvent);


        if (androidXLifecycleLiveDataOfComMileviaBasecomponentBaseViewmodelSingleLiveEventOfComMileviaBaseappMvvmModelDataBeanUserInfoViewModelUserInfoEvent != null) {
          viewModelUserInfoEventGetValue = (com.milevia.baseapp.mvvm.model.data.bean.UserInfo) androidXLifecycleLiveDataOfComMileviaBasecomponentBaseViewmodelSingleLiveEventOfComMileviaBaseappMvvmModelDataBeanUserInfoViewModelUserInfoEvent.getValue();
        }

        // read viewModel.userInfoEvent != null ? viewModel.userInfoEvent.getValue() : null
        boolean viewModelUserInfoEventValueJavaLangObjectNull = (viewModelUserInfoEventGetValue) != (null);
        // When the event holds no value yet, the strings stay null and the vehicle state stays 0,
        // and these defaults are still written to the view below.
        if (viewModelUserInfoEventValueJavaLangObjectNull) {


          // read viewModel.userInfoEvent.getValue().getCompany_name()
          ViewModelUserInfoEventGetCompanyName = viewModelUserInfoEventGetValue.getCompany_name();
          // read viewModel.userInfoEvent.getValue().getDriver_name()
          ViewModelUserInfoEventGetDriverName = viewModelUserInfoEventGetValue.getDriver_name();
          // read viewModel.userInfoEvent.getValue().getVehicle_plate_number()
          ViewModelUserInfoEventGetVehiclePlateNumber = viewModelUserInfoEventGetValue.getVehicle_plate_number();
          // read viewModel.userInfoEvent.getValue().getVehicle_no()
          ViewModelUserInfoEventGetVehicleNo = viewModelUserInfoEventGetValue.getVehicle_no();
          // read viewModel.userInfoEvent.getValue().getVehicle_state()
          ViewModelUserInfoEventGetVehicleState = viewModelUserInfoEventGetValue.getVehicle_state();
        }
      }
    // Constant setup that runs only on invalidation: the click listener, and white for the fleet
    // and user name text.
    if ((dirtyFlags & 0x8L) != 0) {
      this.shadowBottom.setOnClickListener(this.clickListener);
      PersonalView.bindFleetTextColor(this.personalView, getColorFromResource(personalView, R.color.white));
      PersonalView.bindUserNameTextColor(this.personalView, getColorFromResource(personalView, R.color.white));
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Uses the same 0xd mask as the read block, so the views are written exactly when their
      // values have just been recomputed, null or 0 included.
      PersonalView.bindFleet(this.personalView, ViewModelUserInfoEventGetCompanyName);
      PersonalView.bindLicensePlate(this.personalView, ViewModelUserInfoEventGetVehiclePlateNumber);
      PersonalView.bindProfilePhotoImageUrl(this.personalView, ViewModelUserInfoEventGetVehicleNo);
      PersonalView.bindUserName(this.personalView, ViewModelUserInfoEventGetDriverName);
      PersonalView.bindVehicleState(this.personalView, ViewModelUserInfoEventGetVehicleState);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
      // Copied to a local so a concurrent setListener cannot null it between the check and the
      // call; sourceId is ignored, and with no listener the click does nothing.
      SignActivity.DatePicker Listener = listener;


      boolean Listener_JavaLangObjectNull = (Listener) != (null);
      if (Listener_JavaLangObjectNull) {



        Listener.showDatePicker();
      }
  }
}
