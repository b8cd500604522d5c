/*
 * Centered dialog listing coupons in a RecyclerView, with a close icon and a receive button. The
 * constructor binds the views, keeps the coupon list and attaches an adapter over it. The adapter
 * shows at most three entries, each as minimum spend, amount and end date. Close dismisses the
 * dialog itself, while receive is left to the subclass through onActionClicked.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.CouponListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券信息
 */

public abstract class CenterHomeCouponDialog extends CenterDialog {
    /**
     * 关闭优惠券
     */
    @Bind(R.id.iv_close_home_coupon)
    ImageView ivCloseHomeCoupon;
    @Bind(R.id.rv_coupons)
    RecyclerView rvCoupons;
    @Bind(R.id.tv_reseive)
    TextView tvLingqu;

    public CenterHomeCouponDialog(Context context, List<CouponListBean.DataBean> data) {
        super(context, false);
        setContentView(R.layout.dialog_home_coupon);
        ButterKnife.bind(this);
        mContext = context;
        // Replaces the empty list from the field initializer, which has already run by this point.
        // getItemCount reads this field, so it must refer to the same list the adapter is given.
        this.data = data;
        // LinearLayoutManager built from a context alone lays the rows out vertically.
        rvCoupons.setLayoutManager(new LinearLayoutManager(context));
        rvCoupons.setAdapter(new CouponAdapter(data));
    }


    Context mContext;
    List<CouponListBean.DataBean>
            data = new ArrayList<>();


    public class CouponAdapter extends BaseQuickAdapter<CouponListBean.DataBean, BaseViewHolder> {

        public CouponAdapter(List<CouponListBean.DataBean> data) {
            super(R.layout.item_coupon, data);
        }

        // 最多显示三张优惠券
        @Override
        public int getItemCount() {
            // Caps the row count at three: 5 coupons give 3 rows, 2 give 2, and an empty list
            // gives 0. The count comes from the dialog's data field, not from the adapter's own
            // list.
            return CenterHomeCouponDialog.this.data.size() < 3 ? CenterHomeCouponDialog.this.data.size() : 3;
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponListBean.DataBean item) {
            // getFillMoney fills the minimum-spend text and getMoney the amount shown.
            helper.setText(R.id.coupin_tv_meetuse, "满" + item.getFillMoney() + "元可用");
            // Concatenation with "" turns the amount into a String for setText.
            helper.setText(R.id.coupon_tv_price, item.getMoney() + "");
            helper.setText(R.id.coupon_tv_time, "有效期至：" + item.getEndTime());
        }
    }

    @OnClick({R.id.iv_close_home_coupon, R.id.tv_reseive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_home_coupon:
                // Closing is handled here without calling the subclass, so only the receive button
                // reaches onActionClicked.
                dismiss();
                break;
            case R.id.tv_reseive:
                onActionClicked();
                break;
        }
    }

    public abstract void onActionClicked();
}
