package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CommentContract;

public class CommentListPresenterImpl implements CommentContract.CommentPresenter {

    private CommentContract.CommentView view;

    public CommentListPresenterImpl(CommentContract.CommentView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void getData(RequestBean requestBean, boolean isShowLoadingUI) {
    }

    @Override
    public void commitCommentData(RequestBean requestBean, boolean isShowLoadingUI) {
    }
}
