/*
 * An empty support-library Fragment with no view or behaviour of its own.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.support.v4.app.Fragment;

public class TrainCouseListFragment extends Fragment {
}
