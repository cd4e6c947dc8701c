/*
 * Bean for a result whose data is a plain String, stored alongside a String code, a message and a
 * success flag.
 */
package com.milevia.baseapp.mvvm.model.data.bean;

import java.io.Serializable;

/**
 * @description String字段的bean
 */
public final class StringTypeData implements Serializable {
    private String code;
    private String msg;
    /**
     * No method relates success to code. Each keeps exactly what the constructor or its setter
     * received, so callers must read them separately.
     */
    private boolean success;
    private String data;

    public StringTypeData(String code, String msg, boolean success, String data) {
        this.code = code;
        this.msg = msg;
        this.success = success;
        this.data = data;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final String getData() {
        return this.data;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final void setData(String data) {
        this.data = data;
    }
}
