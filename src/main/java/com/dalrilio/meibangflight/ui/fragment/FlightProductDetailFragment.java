/*
 * Shows a web page whose address comes from the experience_url preference, plus a reserve button
 * that gates booking. onCreateView binds the views and loads the page. onResume reloads the chosen
 * ticket type from preferences. The button checks login, then real-name verification, then ticket
 * type, before opening the next screen. Views are bound in onCreateView and unbound in
 * onDestroyView.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.CertificationActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.SelectTimeActivity;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;

public class FlightProductDetailFragment extends LanLoadFragment {


    private static final String ARG_C = "content";
    @Bind(R.id.wb_help)
    WebView wbHelp;
    @Bind(R.id.tv_reserve)
    TextView tvReserve;
    /**
     * Ticket type from experience_taopiao, re-read in each onResume so a choice made on another
     * screen is seen when the user returns.
     */
    String taopiao;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_flight_produck_detail;
    }

    @Override
    public void initView(View rootView) {


    }

    @OnClick(R.id.tv_reserve)
    public void onViewClicked() {
        userId = PreferencesUtil.getString("userid");
        String auditState = PreferencesUtil.getString("auditState");
        // Checks run in order. With no user id, islogin is set to "1" and the login screen opens.
        // A logged-in user whose auditState is "0" is sent to certification. Only after both pass
        // is the ticket type checked.
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }

        else if (!TextUtils.isEmpty(userId) && auditState.equals("0")) {
            Toast.makeText(getActivity(), "您尚未进行实名认证", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), CertificationActivity.class));
        } else {
            if (taopiao.isEmpty()) {
                Toast.makeText(getActivity(), "请选择票种", Toast.LENGTH_SHORT).show();
            } else {
                // Sets order_state to "1" and commits it before SelectTimeActivity starts.
                PreferencesUtil.putString("order_state", "1");
                PreferencesUtil.commit();
                startActivity(new Intent(getActivity(), SelectTimeActivity.class));
            }
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_flight_produck_detail;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the view, because wbHelp must exist before
        // loadUrl. PreferencesUtil is initialised with the activity before the URL is read.
        ButterKnife.bind(this, rootView);
        PreferencesUtil.init(getActivity());
        wbHelp.loadUrl(PreferencesUtil.getString("experience_url"));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        taopiao = PreferencesUtil.getString("experience_taopiao");
    }

    public static FlightProductDetailFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        FlightProductDetailFragment fragment = new FlightProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the fragment's view is destroyed.
        ButterKnife.unbind(this);

    }
}
