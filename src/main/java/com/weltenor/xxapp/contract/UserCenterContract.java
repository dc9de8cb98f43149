/*
 * User-center view and presenter: the presenter loads user info and the tuisong data and performs
 * qiandao, each from RequestBean parameters, and the view receives a LearnUserBean, a
 * LearnTuisongBean and a boolean result for qiandao. setMenuData takes an AppBean list that no
 * presenter call in this contract produces.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface UserCenterContract {

    interface UserCenterView extends BaseView<UserCenterPresenter> {
        void setUserData(LearnUserBean userInfo);

        void setMenuData(List<AppBean> beans);

        void setTuiSongData(LearnTuisongBean tuisongBean);

        void qiandaoResult(boolean result);
    }

    interface UserCenterPresenter extends BasePresenter {
        void loadUserInfo(RequestBean requestBean);

        void loadTuisong(RequestBean requestBean);

        void qiandao(RequestBean requestBean);
    }
}
