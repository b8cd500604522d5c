package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.ui.fragment.Community0Fragement;
import com.dalrilio.meibangflight.ui.fragment.HomeFragemt;
import com.dalrilio.meibangflight.ui.fragment.MeFragment;
import com.dalrilio.meibangflight.ui.fragment.ProductFragment;
import com.dalrilio.wllibrary.util.ActivityTool;

/**
 * The launcher: the four main pages (home, services, community, me) in one container, switched by
 * the bottom bar. All four are added at once and shown or hidden; the shown one gets the user
 * visible hint, which with the show makes a LanLoadFragment load its data. Results of requests
 * that the pages start themselves (MeFragment's certification, 100) reach them through
 * FragmentActivity's own onActivityResult. A second back press within 2 s leaves the app.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private Fragment[] fragments;
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragments = new Fragment[]{HomeFragemt.newInstance("首页"), ProductFragment.newInstance("服务"),
                Community0Fragement.newInstance("社区"), MeFragment.newInstance("我的")};
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_tab_home), (TextView) findViewById(R.id.tv_tab_service),
                (TextView) findViewById(R.id.tv_tab_community), (TextView) findViewById(R.id.tv_tab_me)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("main" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.fl_main, fragments[i], "main" + i);
            }
            tabs[i].setOnClickListener(this);
        }
        select(transaction, 0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                select(getSupportFragmentManager().beginTransaction(), i);
            }
        }
    }

    /**
     * Shows page index and hides the others in the given transaction, and colours its tab.
     */
    private void select(FragmentTransaction transaction, int index) {
        for (int i = 0; i < fragments.length; i++) {
            fragments[i].setUserVisibleHint(i == index);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.orangered : R.color.black3333));
        }
        transaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static boolean isExit = false;

    private static Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            ActivityTool.finishAllActivity();
        }
    }
}
