/*
 * Builds the main screen, a drawer layout whose left panel shows the saved user's nickname and a
 * coin entry that opens LeftCoinActivity, with StudyFragment placed in the main content area.
 * toggleLeftSliding reads the drawerLayout field that initView sets, so initView must run first.
 */
package com.weltenor.xxapp.activity;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.left.LeftCoinActivity;
import com.weltenor.xxapp.activity.study.StudyFragment;
import com.weltenor.xxapp.base.BaseActivity;

/**
 * The main screen: the study tab, with a left drawer (nickname, coins).
 */
public class MainActivity extends BaseActivity {

    private DrawerLayout drawerLayout;

    /**
     * Flips the start-side drawer: it closes the drawer when it is open and opens it otherwise.
     */
    public void toggleLeftSliding() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_layout;
    }

    @Override
    public void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ((TextView) findViewById(R.id.left_nickname)).setText(MainApplication.getInstance().getUserInfo().getNickName());
        findViewById(R.id.left_coin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, LeftCoinActivity.class));
            }
        });
        // replace, not add, so a second initView swaps the fragment in main_content instead of
        // stacking another one.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, new StudyFragment()).commit();
    }
}
