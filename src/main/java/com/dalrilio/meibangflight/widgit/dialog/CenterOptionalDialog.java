/*
 * Abstract centered dialog that offers two choices. The constructor inflates the two-option layout
 * and binds its views. A click on either option row becomes a call to one of two abstract
 * callbacks, which subclasses must implement.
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

public abstract class CenterOptionalDialog extends CenterDialog {

    @Bind(R.id.mTvOka)
    TextView mTvOka;
    @Bind(R.id.mTvOkalay)
    LinearLayout mTvOkalay;
    @Bind(R.id.mTvOkb)
    TextView mTvOkb;
    @Bind(R.id.mTvOkblay)
    LinearLayout mTvOkblay;

    public CenterOptionalDialog(Context context) {
        super(context, false);
        setContentView(R.layout.dialog_center_optional);
        ButterKnife.bind(this);
    }


    /**
     * Dispatches on the view id: the first row calls onActionClicked and the second calls
     * onActionaClicked. Any other id does nothing.
     */
    @OnClick({R.id.mTvOkalay, R.id.mTvOkblay})
    public void onViewClicked(View view) {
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

    public void onDismissed() {

    }
}
