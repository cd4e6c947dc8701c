/*
 * Holds a grab status, an optional fail code and a timeout flag, and maps the code to message
 * text.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

import com.milevia.baseapp.mvvm.model.util.TtsUtil

data class GrabOrderQuery(
    var grab_status: Int, var fail_reason: Int?, var timeout:Boolean? = false) {
    /**
     * Null or any code other than 1 and 4 keeps the default text, and code 4 takes its text from
     * TtsUtil.
     */
    fun failReason(): String{
        var failed="订单已取消"
        if(fail_reason!=null  && fail_reason==1)
            failed="已被抢走"
        else if(fail_reason!=null  && fail_reason==4)
            failed=TtsUtil.getGrabFailedPrompt()
        return failed
    }
}
