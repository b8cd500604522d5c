/*
 * Bottom input dialog with one text field, or two fields in two-line mode, plus cancel and OK
 * buttons. Subclasses override the onOkClicked variants to receive trimmed input. OK calls them
 * only after checked() accepts the input, and OK does not dismiss the dialog here. show() clears
 * the fields every time, and setHint supplies both the field hint and the empty-input message.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrilio.meibangflight.R;

public class EditDialog extends BottomDialog implements View.OnClickListener {
    TextView title;
    EditText mEtName;
    TextView mTvCancel;
    TextView mTvOk;
    /**
     * Decides which fields checked(), onClick, show() and getEditText() work on.
     */
    private boolean isTwoLine = false;
    EditText mEtFirst;
    EditText mEtSecond;
    /**
     * Stored separately because checked() shows it as a toast when the single field is empty.
     */
    String hint;

    public EditDialog(Context context) {
        this(context, true);
    }

    public EditDialog(Context context, boolean isEdit) {
        super(context, isEdit);
        setContentView(R.layout.dialog_edit);
        title= (TextView) findViewById(R.id.title);
        mEtName = (EditText) findViewById(R.id.mEtName);
        mTvCancel = (TextView) findViewById(R.id.mTvCancel);
        mTvOk = (TextView) findViewById(R.id.mTvOk);

        mTvCancel.setOnClickListener(this);
        mTvOk.setOnClickListener(this);
    }

    /**
     * Returns null in two-field mode, so only the single field is ever handed out.
     */
    public EditText getEditText() {
        return isTwoLine ? null : mEtName;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvCancel:
                // This hook runs before dismiss(), so an override still sees the dialog open.
                onDismiss();
                dismiss();
                break;
            case R.id.mTvOk:
                if (checked())
                    if (isTwoLine)
                        onOkClicked(mEtFirst.getText().toString().trim(), mEtSecond.getText().toString().trim());
                    else
                        try {
                            // An exception thrown by a subclass handler is printed and swallowed.
                            // The dialog stays open with its input unchanged.
                            onOkClicked(mEtName.getText().toString().trim());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                break;
        }
    }

    public void onDismiss() {

    }

    /**
     * 单输入框模式下，确定按钮被点击且输入框有内容时调用
     *
     * @param str 输入框的内容
     * @throws Exception 子类处理时可能抛出的异常
     */
    public void onOkClicked(String str) throws Exception {

    }

    /**
     * 当确定按钮被点击的时候调用，且必须满足输入框的输入规则，所以如果要自定义输入规则，请通过getEditText()获取输入框对象进行编辑规则
     *
     * @param str1 第一个输入框的回调
     * @param str2 第二个输入框的回调
     */
    public void onOkClicked(String str1, String str2) {

    }

    public void setHint(String s) {
        hint = s;
        mEtName.setHint(s);
    }
    public void setTitle(String title) {
        this.title.setText(title);
    }
    /**
     * 是否满足输入验证规则，包括输入框是否有内容，不一样的显示不一样情况的提示
     *
     * @return 是否满足规则
     */
    public boolean checked() {
        // Input is trimmed first, so "  " counts as empty: it shows the hint as a toast and
        // returns false. "ab " passes.
        if (isTwoLine) {
            if (TextUtils.isEmpty(mEtFirst.getText().toString().trim())) {
                Toast.makeText(getContext(), mEtFirst.getHint().toString(), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(mEtSecond.getText().toString().trim())) {
                Toast.makeText(getContext(), mEtSecond.getHint().toString(), Toast.LENGTH_SHORT).show();
            } else
                return true;
        } else {
            if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                Toast.makeText(getContext(), hint, Toast.LENGTH_SHORT).show();
            } else
                return true;
        }
        return false;
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show(), so every showing starts with empty fields, even when the
        // dialog is reused.
        if (isTwoLine) {
            mEtFirst.setText("");
            mEtSecond.setText("");
        } else
            mEtName.setText("");
    }
}
