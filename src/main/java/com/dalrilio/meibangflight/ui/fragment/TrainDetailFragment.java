/*
 * Shows a detail page for one of several services, chosen by a content code that newInstance
 * stores in the arguments. On view creation it binds the views, initializes preferences and reads
 * the user id. For each code it then sets the action button's text, hides the collection view and
 * loads a preference-stored URL into the web view. Clicking the action button reads the code
 * again. A user with an empty id is sent to login; otherwise the submission or description screen
 * for that service opens. Code 8 also checks a stored audit state first.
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
import com.dalrilio.meibangflight.ui.CommerceDescriptionActivity;
import com.dalrilio.meibangflight.ui.FaultDescriptionActivity;
import com.dalrilio.meibangflight.ui.GjzxSubmitActivity;
import com.dalrilio.meibangflight.ui.HdbmSubmitActivity;
import com.dalrilio.meibangflight.ui.LeaseSubmitActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.RepairDescriptionActivity;
import com.dalrilio.meibangflight.ui.RouteActivity;
import com.dalrilio.meibangflight.ui.TrainSubmitActivity;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;

public class TrainDetailFragment extends LanLoadFragment {
    @Bind(R.id.wb_help)
    WebView wbHelp;
    /**
     * Argument key. The lookups below repeat the literal "content", so changing this constant
     * alone would break them.
     */
    private static final String ARG_CONTENT = "content";
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.tv_train)
    TextView tvTrain;
    boolean istrain = true;

    /**
     * Both layout hooks return the same layout, so whichever one the base class inflates yields
     * the views that are bound in onCreateView.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_train_detail;
    }

    @Override
    public void initView(View rootView) {


    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_train_detail;

    }

    /**
     * Nothing is deferred; all content is set up in onCreateView.
     */
    @Override
    protected void lazyLoad() {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the root. Binding must come after it and before any use of
        // wbHelp, tvCollection or tvTrain below.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Preferences are initialized with the host activity before any getString call in this
        // method.
        PreferencesUtil.init(getActivity());
        // userId is read when the view is created and again whenever the screen resumes, so a
        // login completed on the login screen is seen by the click handler.
        userId = PreferencesUtil.getString("userid");
        // get returns an Object, and equals is called on it, so a fragment not created through
        // newInstance has no code and fails here. Code 1 only shows the collection view and keeps
        // the layout's button text and empty web view. A code outside 1 to 9 matches no branch and
        // changes nothing.
        if (getArguments().get("content").equals("1")) {
            tvCollection.setVisibility(View.VISIBLE);
        } else if (getArguments().get("content").equals("2")) { //租赁
            tvCollection.setVisibility(View.GONE);
            tvTrain.setText("我要租赁");
            // Each service reads its URL from its own preference key. For example, code 3 loads
            // aircraftSales_url and code 8 loads trainurl.
            wbHelp.loadUrl(PreferencesUtil.getString("aircraftLease_url"));

        } else if (getArguments().get("content").equals("3")) { //"购机咨询",
            tvCollection.setVisibility(View.GONE);
            tvTrain.setText("我要购机");
            wbHelp.loadUrl(PreferencesUtil.getString("aircraftSales_url"));
        } else if (getArguments().get("content").equals("4")) { //"商务包机",
            tvCollection.setVisibility(View.GONE);
            tvTrain.setText("我要包机");
            wbHelp.loadUrl(PreferencesUtil.getString("commerce_url"));
        } else if (getArguments().get("content").equals("5")) { //"飞机维修",
            tvCollection.setVisibility(View.GONE);
            tvTrain.setText("我要维修");
            wbHelp.loadUrl(PreferencesUtil.getString("repair_url"));
        } else if (getArguments().get("content").equals("6")) { //"航线申请",
            tvCollection.setVisibility(View.GONE);
            tvTrain.setText("航线申请");
            wbHelp.loadUrl(PreferencesUtil.getString("rout_url"));
        } else if (getArguments().get("content").equals("7")) { //"活动报名"
            tvTrain.setText("我要报名");
            tvCollection.setVisibility(View.GONE);
            wbHelp.loadUrl(PreferencesUtil.getString("activity_url"));
        } else if (getArguments().get("content").equals("8")) { //我要培训
            tvTrain.setText("我要培训");
            tvCollection.setVisibility(View.GONE);
            wbHelp.loadUrl(PreferencesUtil.getString("trainurl"));
        } else if (getArguments().get("content").equals("9")) { //我要托管
            tvTrain.setText("我要托管");
            tvCollection.setVisibility(View.GONE);
            wbHelp.loadUrl(PreferencesUtil.getString("trusteeshipurl"));
        }
        return rootView;
    }


    /**
     * Stores the code under ARG_CONTENT before the fragment is attached, so it survives recreation
     * with the arguments. Example: newInstance("5") gives a page that loads repair_url and labels
     * the button 我要维修.
     */
    public static TrainDetailFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        TrainDetailFragment fragment = new TrainDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // After the base class tears down the view, unbind nulls the three view fields through the
        // generated binder, so they must not be touched after this point.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The generated binder routes both text views here, but only tv_train has a case. A click on
     * tv_collection falls to default and does nothing.
     */
    @OnClick({R.id.tv_collection, R.id.tv_train})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_train:
                // Code 1 attaches no action to the button.
                if (getArguments().get("content").equals("1")) {

                } else if (getArguments().get("content").equals("2")) {//租赁
                    // An empty user id is treated as not logged in. The islogin flag is set to 1
                    // and committed before the login screen starts, and a toast asks the user to
                    // log in first. Codes 2 through 9 all repeat this check before opening their
                    // own screen.
                    if (userId.isEmpty()) {
                        PreferencesUtil.putString("islogin", "1");
                        PreferencesUtil.commit();
                        Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();

                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        // With a user id present, code 2 opens the lease submission screen. The
                        // branches below map 3 to GjzxSubmitActivity, 4 to
                        // CommerceDescriptionActivity, 5 to RepairDescriptionActivity, 6 to
                        // RouteActivity and 7 to HdbmSubmitActivity.
                        startActivity(new Intent(getActivity(), LeaseSubmitActivity.class));
                    }

                } else if (getArguments().get("content").equals("3")) { //"购机咨询",
                    if (userId.isEmpty()) {
                        PreferencesUtil.putString("islogin", "1");
                        PreferencesUtil.commit();
                        Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();

                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), GjzxSubmitActivity.class));
                    }
                } else if (getArguments().get("content").equals("4")) { //"商务包机",
                    if (userId.isEmpty()) {
                        PreferencesUtil.putString("islogin", "1");
                        PreferencesUtil.commit();
                        Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), CommerceDescriptionActivity.class));
                    }
                } else if (getArguments().get("content").equals("5")) { //"飞机维修",
                    if (userId.isEmpty()) {
                        PreferencesUtil.putString("islogin", "1");
                        PreferencesUtil.commit();
                        Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), RepairDescriptionActivity.class));
                    }
                } else if (getArguments().get("content").equals("6")) { //"航线申请",
                    if (userId.isEmpty()) {
                        PreferencesUtil.putString("islogin", "1");
                        PreferencesUtil.commit();
                        Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), RouteActivity.class));
                    }
                } else if (getArguments().get("content").equals("7")) { //"活动报名"
                    if (userId.isEmpty()) {
                        PreferencesUtil.putString("islogin", "1");
                        PreferencesUtil.commit();
                        Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), HdbmSubmitActivity.class));
                    }
                } else if (getArguments().get("content").equals("8")) { //我要培训
                    // Code 8 reads the audit state before the login check, even though only the
                    // logged-in path uses it.
                    String auditState = PreferencesUtil.getString("auditState");
                    if (userId.isEmpty()) {
                        PreferencesUtil.putString("islogin", "1");
        PreferencesUtil.commit();
                        Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        if (!TextUtils.isEmpty(userId)) {
                            // The audit state is compared as a string, so only exactly "0" counts
                            // as not certified. That case shows a notice and opens
                            // CertificationActivity instead of the training form. Any other stored
                            // value goes straight to TrainSubmitActivity.
                            if (auditState.equals("0")) {
                                Toast.makeText(getActivity(), "您尚未进行实名认证", Toast.LENGTH_SHORT).show();

                                startActivity(new Intent(getActivity(), CertificationActivity.class));


                            } else {

                                startActivity(new Intent(getActivity(), TrainSubmitActivity.class));
                            }


                        } else {
                            startActivity(new Intent(getActivity(), TrainSubmitActivity.class));
                        }
                    }
                } else if (getArguments().get("content").equals("9")) { //我要托管
                    // Code 9 passes the same login check and then opens FaultDescriptionActivity.
                    if (userId.isEmpty()) {
                        PreferencesUtil.putString("islogin", "1");
                        PreferencesUtil.commit();
                        Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), FaultDescriptionActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }


}
