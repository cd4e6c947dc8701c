/*
 * Suspend request for the IM common phrases, passing 0 and Int.MAX_VALUE as paging arguments so a
 * single call covers all phrases.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgCommonPhraseBean
import com.milevia.baseapp.mvvm.model.data.network.apiService

/**
 * IM常用语的网络请求（全部常用语，一页取完）
 */
internal class RequestOrderStartViewModelImCommonPhraseClosure : suspend () -> ImMsgCommonPhraseBean {

    override suspend fun invoke(): ImMsgCommonPhraseBean {
        return apiService.imCommonPhrase(0, Int.MAX_VALUE)
    }
}
