/*
 * Serializable bean pairing a biz_id with a list of message id strings, with getters, setters and
 * a readable toString.
 */
package com.milevia.baseapp.mvvm.model.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

public final class ReadMsgListBean implements Serializable {
    private String biz_id;
    private ArrayList<String> msg_id_list;

    /**
     * Stores the list reference as given, and the getter returns that same list, so a change made
     * through either side shows in the other.
     */
    public ReadMsgListBean(String biz_id, ArrayList<String> msg_id_list) {
        this.biz_id = biz_id;
        this.msg_id_list = msg_id_list;
    }

    public final String getBiz_id() {
        return this.biz_id;
    }

    public final ArrayList<String> getMsg_id_list() {
        return this.msg_id_list;
    }

    public final void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public final void setMsg_id_list(ArrayList<String> msg_id_list) {
        this.msg_id_list = msg_id_list;
    }

    public String toString() {
        // Prints biz_id in single quotes and the list through ArrayList's own toString, for
        // example ReadMsgListBean(biz_id='a', msg_id_list=[m1, m2]).
        return "ReadMsgListBean(biz_id='" + this.biz_id + "', msg_id_list=" + this.msg_id_list + ')';
    }
}
