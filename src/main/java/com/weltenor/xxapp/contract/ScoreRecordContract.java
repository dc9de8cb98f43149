/*
 * Score-record view and presenter: loadData fetches the records and loadUserInfo fetches the user
 * summary. Unlike the other contracts here, setData receives the whole ResponseData wrapper rather
 * than just its list, so the view can read success, message and pageData as well.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.ScoreRecordBean;

import java.util.List;

public interface ScoreRecordContract {

    interface ScoreRecordView extends BaseView<ScoreRecordPresenter> {
        void setData(ResponseData<List<ScoreRecordBean>> data, boolean isShowLoadingUI);

        void setUserData(LearnUserBean userInfo, boolean isShowLoadingUI);
    }

    interface ScoreRecordPresenter extends BasePresenter {
        void loadData(RequestBean requestBean, boolean isShowLoadingUI);

        void loadUserInfo(RequestBean requestBean, boolean isShowLoadingUI);
    }
}
