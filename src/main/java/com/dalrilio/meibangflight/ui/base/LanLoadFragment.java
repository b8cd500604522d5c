package com.dalrilio.meibangflight.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment that loads its data only while shown. onCreateView just inflates setContentView()
 * (subclasses bind their views after super.onCreateView and do not use initView); lazyLoad runs
 * once the view exists and each time the fragment becomes visible again, whether the host uses
 * setUserVisibleHint (view pagers) or show/hide (onHiddenChanged).
 */
public abstract class LanLoadFragment extends BaseFragment {

    private boolean isPrepared;

    protected abstract int setContentView();

    protected abstract void lazyLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setContentView(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadIfVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
    }

    private void loadIfVisible() {
        if (isPrepared && getUserVisibleHint() && !isHidden()) {
            lazyLoad();
        }
    }
}
