/*
 * Screen view model that adds no state beyond BaseViewModel.
 */
package com.milevia.baseapp.mvvm.viewmodel;

import com.milevia.basecomponent.base.viewmodel.BaseViewModel;

public final class StateIMViewModel extends BaseViewModel {
}
