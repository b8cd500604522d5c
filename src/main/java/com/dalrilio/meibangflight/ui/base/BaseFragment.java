package com.dalrilio.meibangflight.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Base of the app's fragments. onAttach keeps the host as context, reads the logged-in user id
 * and builds the loading dialog; onCreateView inflates provideContentViewId(), binds the views
 * and then calls initView. Subclasses that override onCreateView without super do all of that
 * themselves.
 */
public abstract class BaseFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    protected Context context;
    protected String userId;
    protected Dialog mLoadingDialog;

    protected abstract int provideContentViewId();

    public abstract void initView(View rootView);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        PreferencesUtil.init(context);
        userId = PreferencesUtil.getString("userid");
        mLoadingDialog = BaseActivity.createLoadingDialog(context);
    }

    /**
     * Ends a failed list load: closes the loading dialog and the refresh or load-more, and tells
     * the user. Returns the page to ask for next; a failed load-more steps back, so that page is
     * asked again.
     */
    protected int onLoadFailed(RefreshLayout refreshLayout, boolean isRefresh, int page) {
        mLoadingDialog.dismiss();
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadmore();
        }
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
        }
        return page;
    }

    /** Reads the user id again, so a login made on another screen meanwhile is seen on return. */
    @Override
    public void onResume() {
        super.onResume();
        userId = PreferencesUtil.getString("userid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }
}
