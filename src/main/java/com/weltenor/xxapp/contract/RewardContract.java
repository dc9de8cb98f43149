/*
 * Payment contract with one order call per pay channel, Alipay, WeChat and YinLian, each matched
 * by a view setter for the same channel that receives a RewardBean. The presenter also reports a
 * client-side payment success and loads the user summary, all from RequestBean parameters and with
 * an isShowLoadingUI flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;

public interface RewardContract {

    // setPresenter takes a RewardView, as both implementers declare it.
    interface RewardView extends BaseView<RewardView> {
        void setUserData(LearnUserBean userInfo, boolean isShowLoadingUI);

        void setAliPayData(RewardBean rewardBean, boolean isShowLoadingUI);

        void setWxinPayData(RewardBean rewardBean, boolean isShowLoadingUI);

        void setYinlianPayData(RewardBean rewardBean, boolean isShowLoadingUI);
    }

    interface RewardPresenter extends BasePresenter {
        void GenerateAliPayOrder(RequestBean requestBean, boolean isShowLoadingUI);

        void GenerateWxinPayOrder(RequestBean requestBean, boolean isShowLoadingUI);

        void GenerateYinLianOrder(RequestBean requestBean, boolean isShowLoadingUI);

        /**
         * No view callback in this contract answers this call; the view is given only user data
         * and the three order results.
         */
        void paySuccessForClient(RequestBean requestBean, boolean isShowLoadingUI);

        /**
         * Its answer arrives at the view through setUserData as a LearnUserBean.
         */
        void loadUserInfo(RequestBean requestBean, boolean isShowLoadingUI);
    }
}
