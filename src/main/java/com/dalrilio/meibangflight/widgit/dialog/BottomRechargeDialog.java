/*
 * Bottom dialog offering three payment choices plus cancel, leaving what each choice does to a
 * subclass. The constructor inflates the layout and binds the views through the generated binder.
 * Taps on the four clickable views arrive at onViewClicked, which calls the matching abstract
 * hook.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.util.PreferencesUtil;

/**
 * 底部充值对话框
 */

public abstract class BottomRechargeDialog extends BottomDialog {

    @Bind(R.id.textView62)
    TextView   textView62;
    @Bind(R.id.tv_weixin)
    TextView   tvWeixin;
    @Bind(R.id.tv_zhifubao)
    TextView   tvZhifubao;
    @Bind(R.id.tv_yinlian)
    TextView   tvYinlian;
    @Bind(R.id.tv_friendquan_share)
    TextView   tvFriendquanShare;
    @Bind(R.id.tv_xinlang_share)
    TextView   tvXinlangShare;
    @Bind(R.id.tv_1_share)
    TextView   tv1Share;
    @Bind(R.id.tv_2_share)
    TextView   tv2Share;
    @Bind(R.id.tv_3_share)
    TextView   tv3Share;

    @Bind(R.id.tv_no) TextView   tvNo;

    public BottomRechargeDialog(Context context) {
        // false is passed to the BottomDialog constructor, and its meaning is decided there.
        super(context, false);
        setContentView(R.layout.dialog_recharge);
        // Must follow setContentView, because binding looks up views in the content just set and
        // would fail on an empty dialog.
        ButterKnife.bind(this);
        PreferencesUtil.init(context);
    }

    /**
     * 取消按钮被点击
     */
    public abstract void onCancleClicked();

    /**
     * 微信按钮被点击
     */
    public abstract void onWxClicked();

    /**
     * 银联按钮被点击
     */
    public abstract void onYlClicked();

    /**
     * 支付宝按钮被点击
     */
    public abstract void onZfbClicked();





    @OnClick({R.id.tv_weixin, R.id.tv_no, R.id.tv_zhifubao, R.id.tv_yinlian})
    public void onViewClicked(View view) {
        // Dispatches by id: tv_weixin goes to onWxClicked, tv_zhifubao to onZfbClicked, tv_yinlian
        // to onYlClicked and tv_no to onCancleClicked. Any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_weixin:
                onWxClicked();
                break;
            case R.id.tv_no:
                onCancleClicked();
                break;

            case R.id.tv_zhifubao:
                onZfbClicked();
                break;
            case R.id.tv_yinlian:
                onYlClicked();
                break;

        }
    }
}
