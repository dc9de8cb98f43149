package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.base.BaseFragment;

public class BaomingCenterFragment extends BaseFragment {
}
