/*
 * Pairs a date string with a list of coupon application records. The constructor and both setters
 * reject null. The list is stored and returned by reference, so changes made through either side
 * show in the other.
 */
package com.milevia.baseapp.mvvm.model.data.bean.card.coupons;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeBlotterInfo {
    private String date;
    private ArrayList<CouponsApplyListBean.Data.CouponsApplyListBeanInfo> arrayList;

    /**
     * Both checks run before any field is assigned, so a null argument fails construction without
     * building the object.
     */
    public ExchangeBlotterInfo(String str, ArrayList<CouponsApplyListBean.Data.CouponsApplyListBeanInfo> arrayList2) {
        Intrinsics.checkNotNullParameter(str, "date");
        Intrinsics.checkNotNullParameter(arrayList2, "arrayList");
        this.date = str;
        this.arrayList = arrayList2;
    }

    /**
     * Returns the stored list itself, so adding or removing items here changes this object's
     * contents.
     */
    public final ArrayList<CouponsApplyListBean.Data.CouponsApplyListBeanInfo> getArrayList() {
        return this.arrayList;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setArrayList(ArrayList<CouponsApplyListBean.Data.CouponsApplyListBeanInfo> arrayList2) {
        Intrinsics.checkNotNullParameter(arrayList2, "<set-?>");
        this.arrayList = arrayList2;
    }

    public final void setDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.date = str;
    }

    public String toString() {
        return "WithdrawBlotterInfo(date='" + this.date + "', arrayList=" + this.arrayList + ')';
    }
}
