/*
 * Wraps a single key string in a Serializable object.
 */
package com.milevia.baseapp.mvvm.model.data.bean

import java.io.Serializable

data class GaoMapKeyBean(

    var key:String
): Serializable
