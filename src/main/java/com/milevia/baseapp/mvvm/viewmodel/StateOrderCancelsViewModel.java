/*
 * Reuses StateCompleteViewModel unchanged under a separate type.
 */
package com.milevia.baseapp.mvvm.viewmodel;

public class StateOrderCancelsViewModel extends StateCompleteViewModel {
}
