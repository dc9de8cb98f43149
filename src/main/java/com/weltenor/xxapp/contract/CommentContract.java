/*
 * Pairs a comment view with its presenter. The presenter loads comments and commits a new one from
 * RequestBean parameters, and the view answers through setData with the list or through
 * returnCommitData with a message; every call and callback carries an isShowLoadingUI flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface CommentContract {

    interface CommentView extends BaseView<CommentPresenter> {
        void setData(List<CommentBean> commentBeanList, boolean isShowLoadingUI);

        void returnCommitData(String msg, boolean isShowLoadingUI);
    }

    interface CommentPresenter extends BasePresenter {
        void getData(RequestBean requestBean, boolean isShowLoadingUI);

        void commitCommentData(RequestBean requestBean, boolean isShowLoadingUI);
    }
}
