/*
 * Pairs a date string with a list of WithdrawBlotterBean.WithdrawInfo entries, offering plain
 * getters, setters and a toString for logging.
 */
package com.milevia.baseapp.mvvm.model.data.bean.wallet;

import java.util.ArrayList;

public final class WithdrawBlotterInfo {

    private String date;
    private ArrayList<WithdrawBlotterBean.WithdrawInfo> arrayList;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getArrayList.
     */
    public WithdrawBlotterInfo(String date, ArrayList<WithdrawBlotterBean.WithdrawInfo> arrayList) {
        this.date = date;
        this.arrayList = arrayList;
    }

    public final ArrayList<WithdrawBlotterBean.WithdrawInfo> getArrayList() {
        return this.arrayList;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setArrayList(ArrayList<WithdrawBlotterBean.WithdrawInfo> arrayList) {
        this.arrayList = arrayList;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        // The list part is rendered by ArrayList.toString, which calls each WithdrawInfo's own
        // toString.
        return "WithdrawBlotterInfo(date='" + this.date + "', arrayList=" + this.arrayList + ')';
    }
}
