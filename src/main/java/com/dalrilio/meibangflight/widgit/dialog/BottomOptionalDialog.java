/*
 * Bottom dialog offering two choices. A tap on the first row calls onActionClicked and a tap on
 * the second calls onActionaClicked, and the subclass supplies both.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;

public abstract class BottomOptionalDialog extends BottomDialog {


    @Bind(R.id.mTvOka)
    TextView mTvOka;
    @Bind(R.id.mTvOkalay)
    LinearLayout mTvOkalay;
    @Bind(R.id.mTvOkb)
    TextView mTvOkb;
    @Bind(R.id.mTvOkblay)
    LinearLayout mTvOkblay;

    public BottomOptionalDialog(Context context) {
        super(context, false);
        setContentView(R.layout.dialog_bottom_optional);
        ButterKnife.bind(this);

    }

    public void onDismissed() {
    }

    @OnClick({R.id.mTvOkalay, R.id.mTvOkblay})
    public void onViewClicked(View view) {
        // Only the two row ids arrive here through the binder's listeners. Any other id would
        // match no case, and neither callback would run.
        switch (view.getId()) {
            case R.id.mTvOkalay:

                onActionClicked();
                break;
            case R.id.mTvOkblay:
                onActionaClicked();
                break;
        }
    }

    public abstract void onActionClicked();

    public abstract void onActionaClicked();
}
