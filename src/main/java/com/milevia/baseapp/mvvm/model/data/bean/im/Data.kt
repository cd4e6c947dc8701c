/*
 * Pairs a list of Info entries with a Page value as one data payload.
 */
package com.milevia.baseapp.mvvm.model.data.bean.im

import java.util.ArrayList

data class Data(
    var list: ArrayList<Info>,
    var page: Page
)
