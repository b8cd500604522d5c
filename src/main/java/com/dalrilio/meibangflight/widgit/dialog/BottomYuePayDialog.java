/*
 * Bottom dialog that asks for a balance-payment password and hands it to a subclass. OK reads the
 * typed text on each tap. An empty entry shows the field's hint as a short toast and goes no
 * further, while any other text is passed to onActionClicked.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.util.PreferencesUtil;

/**
 * 余额支付密码输入对话框
 */

public abstract class BottomYuePayDialog extends BottomDialog {
    String packagePrice;
    String  teamPrice;
    String password;
    @Bind(R.id.mTvCancel)
    TextView mTvCancel;
    @Bind(R.id.mTvOk)
    TextView mTvOk;
    @Bind(R.id.mEtPassword)
    EditText mEtPassword;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    Context  context;
    public BottomYuePayDialog(Context context,String title) {
        super(context, false);
        setContentView(R.layout.dialog_zhifu_mima);
        ButterKnife.bind(this);
        this.context = context;
        PreferencesUtil.init(context);
        // Runs after binding, since tvTitle stays null until ButterKnife has set it.
        tvTitle.setText(title);
    }

    /**
     * 确定按钮被点击
     */
    public abstract void onActionClicked(String string);

    /**
     * 取消按钮被点击
     */
    public abstract void onCancleClicked();


    @OnClick({R.id.mTvCancel, R.id.mTvOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvCancel:
                onCancleClicked();
                break;
            case R.id.mTvOk:

                // The text is stored in the password field as well as passed on, so that field
                // holds the text from the last OK tap.
                password = mEtPassword.getText().toString();
                // isEmpty checks for zero length only, so text made of spaces is passed on
                // unchanged. For example, "" shows the hint toast, while "  " reaches
                // onActionClicked.
                if (password.isEmpty()) {
                    Toast.makeText(context,mEtPassword.getHint().toString(),Toast.LENGTH_SHORT).show();
                }else{
                    onActionClicked(password);
                }
                break;
        }

    }
}
