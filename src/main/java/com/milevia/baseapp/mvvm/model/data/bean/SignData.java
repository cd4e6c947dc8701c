/*
 * Serializable pair of a contract number and a URL, set in the constructor and changeable through
 * setters, with no checks on either value.
 */
package com.milevia.baseapp.mvvm.model.data.bean;

import java.io.Serializable;

public final class SignData implements Serializable {
    private String contract_no;
    private String url;

    /**
     * Both values are stored as given, and null is accepted.
     */
    public SignData(String contract_no, String url) {
        this.contract_no = contract_no;
        this.url = url;
    }

    public final String getContract_no() {
        return this.contract_no;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setContract_no(String contract_no) {
        this.contract_no = contract_no;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
