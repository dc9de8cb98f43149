package com.weltenor.xxapp.activity.study;

import com.weltenor.xxapp.base.BaseFragment;

public class ZixueKetangFragment extends BaseFragment {
}
