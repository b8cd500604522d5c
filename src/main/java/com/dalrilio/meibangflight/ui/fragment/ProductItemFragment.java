/*
 * Shows a fixed set of eight category labels in a three-column grid on top of the lazily loaded
 * base fragment. onCreateView lets the base class inflate the layout, binds RecycleProduct,
 * attaches a HomeGirdeAdapter and hands it gridelist. The list lives on the fragment instance, so
 * it is filled once through setGird and reused when the view is created again. The binding is
 * released in onDestroyView.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.HomeGirdeAdapter;
import com.dalrilio.meibangflight.bean.TestInfo;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductItemFragment extends LanLoadFragment {
    /**
     * Bundle key under which newInstance stores its content argument.
     */
    private static final String ARG_C = "content";
    /**
     * Field on the fragment instance, so its entries survive onDestroyView and are handed to the
     * new adapter when the view is rebuilt.
     */
    List<TestInfo> gridelist = new ArrayList<>();

    HomeGirdeAdapter girdeadapter;


    @Bind(R.id.RecycleProduct)
    RecyclerView RecycleProduct;

    /**
     * Puts the content string into the arguments Bundle before returning the new fragment.
     */
    public static ProductItemFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        ProductItemFragment fragment = new ProductItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the same layout as setContentView; both overrides name fragment_product_item.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_product_item;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_product_item;
    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * ButterKnife.bind must run before RecycleProduct is used, and the list must be filled before
     * setNewData gives it to the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Three spans per row, so the eight labels lay out as rows of three, three and two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        girdeadapter = new HomeGirdeAdapter();

        RecycleProduct.setLayoutManager(gridLayoutManager);
        RecycleProduct.setAdapter(girdeadapter);
      // Only fills an empty list. When the view is recreated the existing eight entries are reused
      // rather than rebuilt.
      if (gridelist.size()<=0){
          setGird();
      }
        girdeadapter.setNewData(gridelist);
        return rootView;

    }

    /**
     * Clears first, so calling it on a filled list still leaves exactly eight entries in a fixed
     * order.
     */
    public void setGird() {
        gridelist.clear();
        TestInfo in = new TestInfo();
        in.setName("美妆");
        gridelist.add(in);
        TestInfo in1 = new TestInfo();
        in1.setName("数码");
        gridelist.add(in1);
        TestInfo in2 = new TestInfo();
        in2.setName("电器");
        gridelist.add(in2);
        TestInfo in3 = new TestInfo();
        in3.setName("男装");
        gridelist.add(in3);
        TestInfo in4 = new TestInfo();
        in4.setName("女装");
        gridelist.add(in4);
        TestInfo in5 = new TestInfo();
        in5.setName("母婴");
        gridelist.add(in5);
        TestInfo in6 = new TestInfo();
        in6.setName("娱乐");
        gridelist.add(in6);
        TestInfo in7 = new TestInfo();
        // The catch-all label is added last, so it lands in the final cell of the grid.
        in7.setName("全部");
        gridelist.add(in7);

    }

    /**
     * Unbinding after super nulls RecycleProduct, while gridelist keeps its entries for the next
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
