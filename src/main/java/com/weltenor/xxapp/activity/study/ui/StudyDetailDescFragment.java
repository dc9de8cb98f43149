package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.base.BaseFragment;

public class StudyDetailDescFragment extends BaseFragment {
}
