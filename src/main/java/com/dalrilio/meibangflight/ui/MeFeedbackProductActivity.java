/*
 * Collects product feedback text and closes the screen once something has been entered. The top
 * bar's left button backs out, and its right-side callbacks do nothing. onClick checks the
 * CapacityEditText and shows a toast. On empty text it shows a prompt and stays open; otherwise it
 * shows a success message and calls finish.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.CapacityEditText;
import com.dalrilio.wllibrary.view.TopBar;

public class MeFeedbackProductActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {

    @Bind(R.id.mTopBar)
    TopBar                    mTopBar;
    @Bind(R.id.addRemindEdtv)
    CapacityEditText          addRemindEdtv;
    @Bind(R.id.addbankcardBtn)
    Button                    addbankcardBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_feedbackproduct);
        ButterKnife.bind(this);
        // Registering the activity as the listener routes the top bar's taps to the three
        // callbacks below.
        mTopBar.setOnTopBarClickListenner(this);
    }

    @Override
    public void onLeftClicked() {
        onBackPressed();
    }

    @Override
    public void onRightClicked() {

    }

    @Override
    public void onRightImgClicked() {

    }


    @OnClick(R.id.addbankcardBtn)
    public void onClick() {
        // Concatenating with "" turns the Editable into a String. Only zero-length input shows the
        // prompt, so text made only of spaces passes as non-empty.
        if (TextUtils.isEmpty(addRemindEdtv.getText()+"")){
            toast("请提出您对产品的意见");
        }else {
            toast("反馈成功");
            finish();
        }
    }
}
