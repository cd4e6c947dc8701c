/*
 * Holds one page of disposal records alongside its Page value; the list may be absent.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violataion

import com.milevia.baseapp.mvvm.model.data.bean.Page
import java.util.ArrayList

data class Data(
    val list: ArrayList<DisposalRecord>? = null,
    val page: Page
)
