/*
 * Reuses HomeFragmentViewMode unchanged under a separate type.
 */
package com.milevia.baseapp.mvvm.viewmodel;

public final class UserCenterFragmentViewModel extends HomeFragmentViewMode {
}
