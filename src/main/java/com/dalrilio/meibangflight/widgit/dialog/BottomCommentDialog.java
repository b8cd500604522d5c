/*
 * Bottom dialog with a text field and a send view. A tap on send reads the field's current text
 * and passes it to the subclass through onActionClicked.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;

public abstract class BottomCommentDialog extends BottomDialog {

    @Bind(R.id.pinglun_et)
    EditText pinglunEt;
    @Bind(R.id.pinglun_fasong)
    TextView pinglunFasong;

    public BottomCommentDialog(Context context) {
        super(context, false);
        setContentView(R.layout.dialog_comment);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.pinglun_fasong)
    public void onViewClicked() {
        // The text goes out exactly as typed, even when empty, so any trimming or checking is left
        // to the subclass.
        onActionClicked(pinglunEt.getText().toString());

    }


    public abstract void onActionClicked(String action);
}
