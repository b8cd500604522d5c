/*
 * Centered form dialog for submitting a purchase, with close and submit taps passed to subclass
 * hooks. A flag given at construction decides whether the name and phone inputs are used. When it
 * is set, each show clears both inputs and the getters return their trimmed text. When it is not
 * set, the getters return null.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;

/**
 * 飞机购买提交
 */

public abstract class CenterFlightBuyDialog extends CenterDialog {

    @Bind(R.id.tv_close)
    TextView     tvClose;
    @Bind(R.id.textView19)
    TextView     textView19;
    @Bind(R.id.textView20)
    TextView     textView20;
    @Bind(R.id.et_name)
    EditText     etName;
    @Bind(R.id.relativeLayout)
    RelativeLayout   relativeLayout;
    @Bind(R.id.textView21)
    TextView     textView21;
    @Bind(R.id.et_phone)
    EditText     etPhone;
    @Bind(R.id.relativeLayout1)
    RelativeLayout   relativeLayout1;
    @Bind(R.id.tv_submit)
    TextView     tvSubmit;

    /**
     * Holds a copy of the isEdit argument, which is also passed on to the CenterDialog
     * constructor.
     */
    private boolean isTwoLine = false;


    public CenterFlightBuyDialog(Context context, boolean isEdit) {
        super(context, isEdit);
        setContentView(R.layout.dialog_flight_buy);
        ButterKnife.bind(this);
        isTwoLine = isEdit;
    }

    @Override
    public void show() {
        // Clearing the inputs after super.show means each showing starts empty, even if the dialog
        // was shown before with text typed in.
        super.show();
        if (isTwoLine){
            etName.setText("");
            etPhone.setText("");
        }
    }

    public void onDismissed() {

    }

    public abstract void onActionSubmitClicked();

    public abstract void onActionCloseClicked();

    public String getName(){
        // The text is trimmed, so "  abc  " comes back as "abc" and a blank entry as an empty
        // string rather than null. Null means the dialog was built with isEdit false.
        return isTwoLine? etName.getText().toString().trim():null;
    }

    public String getPhone(){
        return isTwoLine? etPhone.getText().toString().trim():null;
    }

    @OnClick({R.id.tv_close, R.id.tv_submit})
    public void onViewClicked(View view) {
        // tv_close calls onActionCloseClicked and tv_submit calls onActionSubmitClicked. Neither
        // case dismisses the dialog here.
        switch (view.getId()) {
            case R.id.tv_close:
                onActionCloseClicked();
                break;
            case R.id.tv_submit:
                onActionSubmitClicked();
                break;
        }
    }
}
