/*
 * Shows a confirmation screen for an experience ticket. onCreate copies the stored title and price
 * from PreferencesUtil into the bound views. onViewClicked turns taps on four views into either
 * closing this screen or opening the invoice, order or main screen. ButterKnife injects every
 * field through ApplyActivity$$ViewBinder, so the fields stay null until ButterKnife.bind runs.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.wllibrary.util.ActivityTool;

public class ApplyActivity extends BaseActivity {
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_price)
    TextView tvMoney;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.textView41)
    TextView textView41;
    @Bind(R.id.tv_home)
    TextView tvHome;
    @Bind(R.id.img_qd)
    ImageView imgQd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_invoice);
        // Must follow setContentView, because binding looks the views up in the layout just
        // inflated; the setText calls below would hit null fields without it.
        ButterKnife.bind(this);
        // Runs before the getString reads below, which rely on it.
        PreferencesUtil.init(this);
        // The stored title gets "门票" appended, so a stored "X" shows as "X门票".
        tvTitle.setText(PreferencesUtil.getString("experience_title") + "门票");
        // The price gets a "￥" prefix, so a stored "199" shows as "￥199".
        tvMoney.setText("￥" + PreferencesUtil.getString("experience_price"));
    }


    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea, R.id.tv_order, R.id.tv_home})
    public void onViewClicked(View view) {
        // Only the three navigation cases assign this; the back case finishes without an Intent,
        // and an unlisted id does nothing.
        Intent it = null;
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                it = new Intent(ApplyActivity.this, InvoiceActivity.class);
                // startActivity leaves this screen in place, so pressing back from the new screen
                // returns here.
                startActivity(it);
                break;
            case R.id.tv_order:
                it = new Intent(ApplyActivity.this, OrderActivity.class);
                startActivity(it);
                break;
            case R.id.tv_home:
                it = new Intent(ApplyActivity.this, MainActivity.class);
                startActivity(it);
                break;
        }
    }

    /**
     * Closes the screen through ActivityTool.finishActivity rather than calling finish directly.
     */
    public void setFinish() {
        ActivityTool.finishActivity(this);
    }
}
