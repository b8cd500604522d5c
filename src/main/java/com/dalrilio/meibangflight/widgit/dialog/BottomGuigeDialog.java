/*
 * Bottom dialog for choosing a ticket package from four tag groups. It shows the chosen package's
 * description and price and reports the choice on confirm. Each group's tap listener clears the
 * other three groups, sets the shared packageType code and updates the two text views. The confirm
 * handler reads packageType back, calls onActionClicked with the package label and its price, then
 * stores the code under "experience_packageType" in preferences. Prices come from the constructor:
 * price for the single ticket, packagePrice indexes 0 to 4 for the five bundles, and teamPrice for
 * the team package.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public abstract class BottomGuigeDialog extends BottomDialog {
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_leave_number)
    TextView tvLeaveNumber;
    @Bind(R.id.ll_close)
    LinearLayout llClose;
    @Bind(R.id.textView73)
    TextView textView73;
    @Bind(R.id.guige_flowlayout)
    TagFlowLayout guigeFlowlayout;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.guige1_flowlayout)
    TagFlowLayout guige1Flowlayout;
    @Bind(R.id.guige2_flowlayout)
    TagFlowLayout guige2Flowlayout;
    @Bind(R.id.guige3_flowlayout)
    TagFlowLayout guige3Flowlayout;

    /**
     * Bundle prices by index: 0 to 3 for the four tags of guige1Flowlayout and 4 for the family
     * tag. The list needs at least five entries, or tapping or confirming the family package
     * throws when get(4) runs.
     */
    List<String> packagePrice;
    String teamPrice;
    String price;
    Context context;
    /**
     * Tag labels for the four groups. Confirm sends these same array entries to onActionClicked,
     * so the label shown on a tag matches the label reported for it.
     */
    private String[] mVals = new String[]{"单人票"};
    private String[] mVals1 = new String[]{"亲子套餐", "情侣套餐", "亲友套餐", "孝心套餐"};
    private String[] mVals2 = new String[]{"家庭套餐"};
    private String[] mVals3 = new String[]{"团队套餐"};
    LayoutInflater mInflater;
    /**
     * Selection code shared by the tap listeners and confirm: 0 none, 1 single ticket, 2 to 5 the
     * four bundles in mVals1 order, 6 family, 9 team. Codes 7 and 8 are never set in this class.
     */
    int packageType = 0;

    public BottomGuigeDialog(Context context, List<String> packagePrice, String teamPrice, String price) {
        super(context, false);
        setContentView(R.layout.dialog_guige);
        // Binding must follow setContentView because the views are looked up in the content just
        // set; every field used below depends on it.
        ButterKnife.bind(this);

        // Initialised before use because the image load below reads from PreferencesUtil and the
        // confirm handler writes to it.
        PreferencesUtil.init(context);
        this.packagePrice = packagePrice;
        this.teamPrice = teamPrice;
        this.price = price;
        this.context = context;

        // Shows the single-ticket price first, although nothing is selected yet (packageType stays
        // 0).
        tvMoney.setText("￥" + price);

        // The image source is the value stored under "experience_image". default_error shows while
        // loading and on failure, and centerCrop fills ivImage.
        Glide.with(context)
                .load(PreferencesUtil.getString("experience_image"))
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into(ivImage);

        // One inflater, shared by all four adapters below.
        mInflater = LayoutInflater.from(context);
        // Each adapter inflates one tvwidef TextView per label and sets its text. With
        // attachToRoot false the view comes back unattached, and the flow layout adds it itself.
        guigeFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tvwidef, guigeFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        guige1Flowlayout.setAdapter(new TagAdapter<String>(mVals1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tvwidef, guigeFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        guige2Flowlayout.setAdapter(new TagAdapter<String>(mVals2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tvwidef, guigeFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        guige3Flowlayout.setAdapter(new TagAdapter<String>(mVals3) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tvwidef, guigeFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        // Single-ticket tap. Like the other three listeners, it first clears the other groups and
        // then writes packageType, so the code always reflects the last tap across all groups.
        guigeFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                guige1Flowlayout.setSelected(false);
                guige2Flowlayout.setSelected(false);
                guige3Flowlayout.setSelected(false);
                // Asks each other group to rebuild its tags from its adapter after its selected
                // flag is cleared.
                guige1Flowlayout.getAdapter().notifyDataChanged();
                guige2Flowlayout.getAdapter().notifyDataChanged();
                guige3Flowlayout.getAdapter().notifyDataChanged();
                tvLeaveNumber.setText("单人票：1名成人");
                packageType = 1;
                tvMoney.setText("￥" + price);
                return true;
            }
        });
        // Position picks the package: 0 to 3 map to packagePrice 0 to 3 and selection codes 2 to
        // 5. Any other position leaves packageType and the text unchanged.
        guige1Flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                guigeFlowlayout.setSelected(false);
                guige2Flowlayout.setSelected(false);
                guige3Flowlayout.setSelected(false);
                guigeFlowlayout.getAdapter().notifyDataChanged();
                guige2Flowlayout.getAdapter().notifyDataChanged();
                guige3Flowlayout.getAdapter().notifyDataChanged();
                if (position == 0) {
                    tvLeaveNumber.setText("亲子套餐：1名成人+1名儿童");
                    packageType = 2;
                    tvMoney.setText("￥" + packagePrice.get(0));
                } else if (position == 1) {
                    tvLeaveNumber.setText("情侣套餐：2名成人");
                    tvMoney.setText("￥" + packagePrice.get(1));
                    packageType = 3;
                } else if (position == 2) {
                    tvLeaveNumber.setText("亲友套餐：2名成人");
                    packageType = 4;
                    tvMoney.setText("￥" + packagePrice.get(2));
                } else if (position == 3) {
                    tvLeaveNumber.setText("孝心套餐：2名成人");
                    packageType = 5;
                    tvMoney.setText("￥" + packagePrice.get(3));
                }
                return true;
            }
        });

        // The family group holds a single tag, so position is not checked; it always uses
        // packagePrice index 4 and code 6.
        guige2Flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                guigeFlowlayout.setSelected(false);
                guige1Flowlayout.setSelected(false);
                guige3Flowlayout.setSelected(false);
                guigeFlowlayout.getAdapter().notifyDataChanged();
                guige1Flowlayout.getAdapter().notifyDataChanged();
                guige3Flowlayout.getAdapter().notifyDataChanged();
                tvLeaveNumber.setText("家庭套餐：2名成人+1名儿童");
                packageType = 6;
                tvMoney.setText("￥" + packagePrice.get(4));
                return true;
            }
        });
        // The team tag also ignores position and takes its price from teamPrice rather than the
        // list, under code 9.
        guige3Flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                guigeFlowlayout.setSelected(false);
                guige1Flowlayout.setSelected(false);
                guige2Flowlayout.setSelected(false);
                guigeFlowlayout.getAdapter().notifyDataChanged();
                guige1Flowlayout.getAdapter().notifyDataChanged();
                guige2Flowlayout.getAdapter().notifyDataChanged();

                tvLeaveNumber.setText("团队套餐：15人及以上，儿童乘机需由成人陪同");
                packageType = 9;
                tvMoney.setText("￥" + teamPrice);
                return true;
            }
        });

    }


    /**
     * Close always calls onCancleClicked. Confirm acts only if a package was tapped; with
     * packageType still 0 nothing happens and the dialog stays open.
     */
    @OnClick({R.id.ll_close, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                onCancleClicked();
                break;
            case R.id.btn_sure:
                // onActionClicked runs before the code is written and committed. A subclass that
                // reads "experience_packageType" inside that callback sees the previous value, not
                // this one.
                if (packageType == 1) {
                    onActionClicked(mVals[0], price);
                    PreferencesUtil.putString("experience_packageType", "1");
                    PreferencesUtil.commit();
                } else if (packageType == 2) {
                    onActionClicked(mVals1[0], packagePrice.get(0));
                    PreferencesUtil.putString("experience_packageType", "2");
                    PreferencesUtil.commit();
                } else if (packageType == 3) {
                    onActionClicked(mVals1[1], packagePrice.get(1));
                    PreferencesUtil.putString("experience_packageType", "3");
                    PreferencesUtil.commit();
                } else if (packageType == 4) {
                    onActionClicked(mVals1[2], packagePrice.get(2));
                    PreferencesUtil.putString("experience_packageType", "4");
                    PreferencesUtil.commit();
                } else if (packageType == 5) {
                    onActionClicked(mVals1[3], packagePrice.get(3));
                    PreferencesUtil.putString("experience_packageType", "5");
                    PreferencesUtil.commit();
                } else if (packageType == 6) {
                    // Family confirm: sends 家庭套餐 with packagePrice.get(4) and stores "6", matching
                    // what the family tap displayed.
                    onActionClicked(mVals2[0], packagePrice.get(4));
                    PreferencesUtil.putString("experience_packageType", "6");
                    PreferencesUtil.commit();
                } else if (packageType == 9) {
                    onActionClicked(mVals3[0], teamPrice);
                    PreferencesUtil.putString("experience_packageType", "9");
                    PreferencesUtil.commit();
                }
                break;
        }
    }

    /**
     * Receives the package label and its price as strings. It is called only from confirm, and
     * only after some tag tap has set packageType.
     */
    public abstract void onActionClicked(String action, String price);

    /**
     * Called on every tap of the close area. Nothing in this class dismisses the dialog on close
     * or confirm, so dismissal is up to the subclass.
     */
    public abstract void onCancleClicked();
}
