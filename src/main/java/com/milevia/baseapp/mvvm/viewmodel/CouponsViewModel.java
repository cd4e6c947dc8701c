/*
 * Holds the LiveData shared by the coupon pages: the exchange account, the signed-in driver, the
 * apply details, the chosen bank card and the quota progress. Pages observe through the getters
 * and can write straight into the returned MutableLiveData objects; only quota progress has its
 * own setter.
 */
package com.milevia.baseapp.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.milevia.baseapp.mvvm.model.base.BaseApplicationKt;
import com.milevia.baseapp.mvvm.model.data.bean.BankCardInfo;
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo;
import com.milevia.baseapp.mvvm.model.data.bean.card.ApplyDetailsBean;
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaProgressBean;
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionAccountBean;
import com.milevia.basecomponent.base.viewmodel.BaseViewModel;

/**
 * 卡券页面（卡券首页、申领、任务、奖励中心）共用的页面数据
 */
public final class CouponsViewModel extends BaseViewModel {
    /** 兑换金账户（可提现、待还款金额） */
    private final MutableLiveData<ExchangeBullionAccountBean> exchangeBullionAccount = new MutableLiveData<>();
    /** 当前登录司机 */
    private final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>(BaseApplicationKt.getAppViewModel().getUserInfo());
    /** 申领详情 */
    private final MutableLiveData<ApplyDetailsBean> applyDetails = new MutableLiveData<>();
    /** 选中的收款银行卡 */
    private final MutableLiveData<BankCardInfo> bankCard = new MutableLiveData<>();
    /** 额度领取进度 */
    private final MutableLiveData<QuotaProgressBean> quotaProgress = new MutableLiveData<>();

    public final MutableLiveData<ExchangeBullionAccountBean> getExchangeBullionAccount() {
        return exchangeBullionAccount;
    }

    /**
     * Its first value is taken once, when this view model is created, from the app view model's
     * current user.
     */
    public final MutableLiveData<UserInfo> getUserInfo() {
        return userInfo;
    }

    public final MutableLiveData<ApplyDetailsBean> getApplyDetails() {
        return applyDetails;
    }

    public final MutableLiveData<BankCardInfo> getBankCard() {
        return bankCard;
    }

    /**
     * A one-time read of the current card, null until something has been set.
     */
    public final BankCardInfo getBankCardValue() {
        return bankCard.getValue();
    }

    public final MutableLiveData<QuotaProgressBean> getQuotaProgress() {
        return quotaProgress;
    }

    /**
     * Uses setValue, so it must run on the main thread; active observers are notified before it
     * returns.
     */
    public final void updateQuotaProgress(QuotaProgressBean progress) {
        quotaProgress.setValue(progress);
    }
}
