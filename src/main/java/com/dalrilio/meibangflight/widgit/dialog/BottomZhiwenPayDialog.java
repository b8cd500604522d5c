/*
 * Bottom dialog for fingerprint payment whose only handled action is cancel, which it passes to
 * the subclass through onCancleClicked. The constructor sets up the layout, binds the views and
 * initialises preferences.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.util.PreferencesUtil;

/**
 * 指纹支付对话框
 */

public abstract class BottomZhiwenPayDialog extends BottomDialog {
    String packagePrice;
    String teamPrice;
    @Bind(R.id.mTvCancel)
    TextView mTvCancel;
 
    @Bind(R.id.fingerprint_guide)
    ImageView fingerprintGuide;
    @Bind(R.id.textView64)
    TextView textView64;

    Context context;

    public BottomZhiwenPayDialog(Context context) {
        super(context, false);
        setContentView(R.layout.dialog_zhiwen_mima);
        ButterKnife.bind(this);
        this.context = context;
        PreferencesUtil.init(context);

    }

    /**
     * 取消按钮被点击
     */
    public abstract void onCancleClicked();


    @OnClick({R.id.mTvCancel})
    public void onViewClicked(View view) {
        // Only mTvCancel is registered for clicks, so this switch has a single case.
        switch (view.getId()) {
            case R.id.mTvCancel:
                onCancleClicked();
                break;
          
        }

    }
}
