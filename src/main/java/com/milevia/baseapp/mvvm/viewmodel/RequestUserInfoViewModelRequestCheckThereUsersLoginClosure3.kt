/*
 * Singleton error callback for the other-driver login check: the AppException is dropped without
 * any callback or message.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException

/**
 * 请求是否有别的司机登录成功，异常回调
 */
object RequestUserInfoViewModelRequestCheckThereUsersLoginClosure3 :  Function1<AppException, Unit> {

    override fun invoke(p1: AppException) {
        // 异常不做处理
    }

}
