package com.weltenor.xxapp.modules.traincouse;

import com.weltenor.xxapp.base.BaseFragment;

public class ZuoyeCeshiFragment extends BaseFragment {
}
