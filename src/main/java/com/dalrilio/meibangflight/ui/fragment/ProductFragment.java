/*
 * Builds a home screen with a nine-cell shortcut grid, an auto-playing banner pager and three
 * two-column lists of hot sales, business and training entries, each showing at most four items.
 * onCreateView binds the views, fills the grid, attaches adapters and click handlers, and requests
 * banners. onResume and pull-to-refresh request the list data. Both requests post a Gson-built
 * JSON body through Retrofit. On a "SUCCESS" result they refill the shared lists that the adapters
 * and pager read from. Item clicks write the chosen item's fields through PreferencesUtil and
 * commit them before starting the next activity.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.GridViewSServerAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.ServiceBean;
import com.dalrilio.meibangflight.ui.BannerDetailActivity;
import com.dalrilio.meibangflight.ui.CommodityActivity;
import com.dalrilio.meibangflight.ui.ConsultActivity;
import com.dalrilio.meibangflight.ui.ExprerienceFlightActivity;
import com.dalrilio.meibangflight.ui.FlightRoutActivity;
import com.dalrilio.meibangflight.ui.FlightTrainActivity;
import com.dalrilio.meibangflight.ui.LeaseListActivity;
import com.dalrilio.meibangflight.ui.PersonnelActivity;
import com.dalrilio.meibangflight.ui.RepairActivity;
import com.dalrilio.meibangflight.ui.ShangwuActivity;
import com.dalrilio.meibangflight.ui.TrainDetailsActivity;
import com.dalrilio.meibangflight.ui.TrainListActivity;
import com.dalrilio.meibangflight.ui.TrusteeshipActivity;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.MyGridView;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductFragment extends LanLoadFragment {
	@Bind(R.id.mTopBaraa)
	TopBar mTopBaraa;
	@Bind(R.id.topbar_iv_center)
	ImageView topbarIvCenter;
	@Bind(R.id.topbar_tv_title)
	TextView topbarTvTitle;
	@Bind(R.id.topbar_tv_titlea)
	ImageView topbarTvTitlea;
	@Bind(R.id.toplay)
	RelativeLayout toplay;
	@Bind(R.id.head)
	ClassicsHeader head;
	@Bind(R.id.roll_view_pager)
	RollPagerView rollViewPager;
	@Bind(R.id.RecycleaHome)
	MyGridView RecycleaHome;
	@Bind(R.id.ImgMainHome)
	ImageView ImgMainHome;
	@Bind(R.id.ImgleftHome)
	ImageView ImgleftHome;
	@Bind(R.id.ImgRightHome)
	ImageView ImgRightHome;
	@Bind(R.id.ImgRightbottomHome)
	ImageView ImgRightbottomHome;
	@Bind(R.id.textView3)
	TextView textView3;
	@Bind(R.id.flight_more)
	TextView flightMore;
	@Bind(R.id.rh_flight)
	RecyclerView rhFlight;
	@Bind(R.id.textView4)
	TextView textView4;
	@Bind(R.id.commerce_more)
	TextView commerceMore;
	@Bind(R.id.rh_commerce)
	RecyclerView rhCommerce;
	@Bind(R.id.textView5)
	TextView textView5;
	@Bind(R.id.train_more)
	TextView trainMore;
	@Bind(R.id.rh_train)
	RecyclerView rhTrain;
	@Bind(R.id.refreshLayoutHome)
	SmartRefreshLayout refreshLayoutHome;
	@Bind(R.id.activity_material_design)
	LinearLayout activityMaterialDesign;
	/**
	 * Cell data for the shortcut grid, one map per title. It is a field, so it outlives a
	 * destroyed view and getitemcatlist clears it before refilling.
	 */
	private List<Map<String, Object>> mList = new ArrayList<>();
	/**
	 * Bundle key under which newInstance stores its content argument.
	 */
	private static final String ARG_C = "content";
	MyHomeItemAdapter itemadapter;
	SuppliesItemAdapter itemcommerceadapter;
	TrainItemAdapter itemtrainadapter;
	/**
	 * Banner entries from the last successful banner response. TestNormalAdapter and the pager
	 * click handler both index into it by page position.
	 */
	List<BannerBean.DataBean> beanlist = new ArrayList<>();
	List<BannerBean.AdColumnBean> billlist = new ArrayList<>();
	/**
	 * Backing list for itemadapter. setNewData is handed this same object, so the click handler's
	 * position indexes it directly.
	 */
	List<ServiceBean.HotSalesBean> favorlist = new ArrayList<>();
	/**
	 * Backing list for itemcommerceadapter, refilled on each successful getService response.
	 */
	List<ServiceBean.BusinessListBean> supplieslist = new ArrayList<>();
	/**
	 * Backing list for itemtrainadapter. Its click handler reads the entry at the clicked position
	 * from here.
	 */
	List<ServiceBean.TrainBean> trainlist = new ArrayList<>();
	/**
	 * Sent as pageNo. The refresh listener resets it to 0, and while it is 0 the finishLoadmore
	 * branches in getService do nothing.
	 */
	int page=0;
	private BannerIn bannerIn;
	private HomeIn homeIn;
	/**
	 * Nine grid titles. Each index is stored as the cell's flag and equals the position the grid
	 * click handler switches on.
	 */
	String[] title = { "购机咨询", "通航租赁", "飞机托管", "维修保养", "低空旅游", "商务包机", "执照培训", "飞行申报" ,"人才市场" , };

	/**
	 * Puts content into the arguments bundle under ARG_C before returning the new fragment.
	 */
	public static ProductFragment newInstance(String content) {
		Bundle args = new Bundle();
		args.putString(ARG_C, content);
		ProductFragment fragment = new ProductFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Returns the same layout id as setContentView.
	 */
	@Override
	protected int provideContentViewId() {
		return R.layout.fragment_product;
	}

	@Override
	public void initView(View rootView) {

	}

	@Override
	protected int setContentView() {
		return R.layout.fragment_product;
	}


	/**
	 * Left empty; data loads are started from onCreateView and onResume instead.
	 */
	@Override
	protected void lazyLoad() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base class inflates the root view. ButterKnife.bind must follow before any @Bind
		// field is touched, starting on the next lines.
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, rootView);
		// With nested scrolling off, each list stops consuming scroll and fling gestures, so the
		// enclosing scroll container moves the page as a whole.
		rhFlight.setNestedScrollingEnabled(false);
		rhCommerce.setNestedScrollingEnabled(false);
		rhTrain.setNestedScrollingEnabled(false);

		// Pager advances every 3000 ms, with a 500 ms page transition.
		rollViewPager.setPlayDelay(3000);
		rollViewPager.setAnimationDurtion(500);

		getitemcatlist();

		// Each RecyclerView gets its own GridLayoutManager of span 2. A RecyclerView refuses a
		// layout manager already attached to another one, so they cannot be shared.
		GridLayoutManager gridLayoutManagera = new GridLayoutManager(getActivity(), 2);
		GridLayoutManager newsGridLayoutManagera = new GridLayoutManager(getActivity(), 2);
		GridLayoutManager ActionGridLayoutManagera = new GridLayoutManager(getActivity(), 2);
		// Adapters start with no data. Their item counts stay 0 until getService fills the lists.
		itemadapter = new MyHomeItemAdapter();
		itemcommerceadapter=new SuppliesItemAdapter();
		itemtrainadapter=new TrainItemAdapter();
		rhFlight.setLayoutManager(gridLayoutManagera);
		rhCommerce.setLayoutManager(newsGridLayoutManagera);
		rhTrain.setLayoutManager(ActionGridLayoutManagera);
		rhFlight.setAdapter(itemadapter);
		rhCommerce.setAdapter(itemcommerceadapter);
		rhTrain.setAdapter(itemtrainadapter);

		itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				adapter.getData();
				// The list is indexed by position without a bounds check. That works because the
				// adapter shows at most the first four entries of this same list.
				PreferencesUtil.putString("aircraftSalesId",favorlist.get(position).getAircraftSalesId());
				PreferencesUtil.putString("aircraftSales_title",favorlist.get(position).getTitle());
				PreferencesUtil.putString("aircraftSales_content",favorlist.get(position).getBrand());
				PreferencesUtil.putString("aircraftSales_url",favorlist.get(position).getUrl());
				PreferencesUtil.putString("aircraftSales_image",favorlist.get(position).getIcon());
				// commit runs before startActivity, so the values are stored by the time the next
				// screen opens.
				PreferencesUtil.commit();
				startActivity(new Intent(getActivity(), CommodityActivity.class));
			}

		});
		itemcommerceadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The position is not used: every business item opens the same activity.
				adapter.getData();
				startActivity(new Intent(getActivity(), ShangwuActivity.class));
			}

		});

		itemtrainadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				adapter.getData();
				PreferencesUtil.putString("trainId",trainlist.get(position).getTrainId());
				PreferencesUtil.putString("trainTitle",trainlist.get(position).getTitle());
				PreferencesUtil.putString("traincontent",trainlist.get(position).getTitle());
				PreferencesUtil.putString("trainurl",trainlist.get(position).getUrl());
				PreferencesUtil.putString("train_image",trainlist.get(position).getIcon());
				PreferencesUtil.commit();
				startActivity(new Intent(getActivity(), TrainDetailsActivity.class));
			}

		});

		refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// A pull-to-refresh always returns to the first page and reloads with isRefresh
				// true, so the lists are cleared rather than appended to.
				page=0;
				getService(true);
			}
		});

		// Banners are requested once per view creation. List data is requested in onResume, which
		// follows view creation.
		getbannerlist();

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume with isRefresh true. Returning from a detail screen therefore
		// replaces the lists instead of duplicating them.
		getService(true);
	}

	private void getitemcatlist() {
		// Clearing first keeps a rebuilt view from doubling the cells.
		mList.clear();
		//获取数据
		for (int i = 0; i < 9; i++) {
			HashMap<String, Object> map = new HashMap<>();
			map.put("titles", title[i]);
			map.put("flag", i);
			map.put("state", 1);
			mList.add(map);
		}
		RecycleaHome.setAdapter(new GridViewSServerAdapter(getContext(),mList));
		RecycleaHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions follow the title order. Position 2 stores "serverzhan" = "1" and
				// position 7 stores "2" before starting their activities. Any position past 7, in
				// practice 8, falls into the final else.
				if (position == 0) {
					startActivity(new Intent(getActivity(), ConsultActivity.class));
				}
				else if (position == 1) {
					startActivity(new Intent(getActivity(), LeaseListActivity.class));
				}else if (position == 2) {
					PreferencesUtil.putString("serverzhan", "1");
					PreferencesUtil.commit();
					startActivity(new Intent(getActivity(), TrusteeshipActivity.class));
				}else if (position == 3) {
					startActivity(new Intent(getActivity(), RepairActivity.class));
				}else if (position == 4) {
					startActivity(new Intent(getActivity(), ExprerienceFlightActivity.class));
				}else if (position == 5) {
					startActivity(new Intent(getActivity(), ShangwuActivity.class));
				}else if (position == 6) {
					startActivity(new Intent(getActivity(), TrainListActivity.class));
				}else if (position == 7) {
					PreferencesUtil.putString("serverzhan", "2");
					PreferencesUtil.commit();
					startActivity(new Intent(getActivity(), FlightRoutActivity.class));
				}else {
					startActivity(new Intent(getActivity(), PersonnelActivity.class));
				}
			}
		});
	}

	//获取banner
	public void getbannerlist() {
		// The dialog is dismissed on every response and on a failure.
		mLoadingDialog.show();
		// Request body is a BannerIn with type "2", serialized by Gson and sent as
		// text/html;charset=utf-8.
		bannerIn = new BannerIn();
		bannerIn.setType("2");
		Gson gson = new Gson();
		String route = gson.toJson(bannerIn);
		ApiService apiService = Api.getInstance().create(ApiService.class);
		RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
		Call<BannerBean> call = apiService.getbanner(body);
		call.enqueue(new Callback<BannerBean>() {
			@Override
			public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
				// If the view was destroyed before the reply arrived, unbind has nulled
				// rollViewPager. Returning here avoids touching it.
				if (rollViewPager == null) {
					mLoadingDialog.dismiss();
					return;
				}
				// body() is null on a non-2xx response, which only dismisses the dialog.
				if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
					mLoadingDialog.dismiss();
					// The lists are replaced by reference with the response's lists. The new
					// TestNormalAdapter reads beanlist for its count and images.
					beanlist=response.body().getData();
					billlist=response.body().getAdColumn();
					rollViewPager.setAdapter(new TestNormalAdapter());
					// Page indicator dots are orangered for the current page and white for the
					// rest.
					rollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
					rollViewPager.setOnItemClickListener(new com.jude.rollviewpager.OnItemClickListener() {
						@Override
						public void onItemClick(int position) {
							// The detail screen opens only when both target and content are
							// non-empty. For example, a banner with content "x" and an empty
							// target does nothing when tapped.
							if(!beanlist.get(position).getTarget().isEmpty()&&!beanlist.get(position).getContent().isEmpty()){
								PreferencesUtil.putString("banner_title",beanlist.get(position).getContent());
								PreferencesUtil.putString("banner_url",beanlist.get(position).getTarget());
								PreferencesUtil.commit();
								startActivity(new Intent(getActivity(), BannerDetailActivity.class));
							}
						}
					});
				} else {
					mLoadingDialog.dismiss();
				}
			}
			@Override
			public void onFailure(Call<BannerBean> call, Throwable t) {
				mLoadingDialog.dismiss();
				// getActivity is null once the fragment is detached, so the toast is skipped then.
				if (getActivity() != null) {
					Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	/**
	 * Loads the three home lists. isRefresh decides whether each list is cleared before the
	 * response's items are added.
	 */
	private void getService(Boolean isRefresh) {
		mLoadingDialog.show();
		// Body is a HomeIn with hotFlag "1" and pageNo set to the current page, for example "0"
		// after a pull-to-refresh.
		homeIn = new HomeIn();
		homeIn.setHotFlag("1");
		homeIn.setPageNo(String.valueOf(page));
		Gson gson = new Gson();
		String route = gson.toJson(homeIn);
		ApiService apiService = Api.getInstance().create(ApiService.class);
		RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
		Call<ServiceBean> call = apiService.getService(body);
		call.enqueue(new Callback<ServiceBean>() {
			@Override
			public void onResponse(Call<ServiceBean> call, Response<ServiceBean> response) {
				if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
					mLoadingDialog.dismiss();
					// All list updates sit inside this null check. A response that arrives after
					// unbind only dismisses the dialog.
					if (refreshLayoutHome != null) {
						// With isRefresh true, a list holding 3 hot sales that receives 5 ends
						// with 5. With false it would end with 8, and finishLoadmore runs only
						// when page > 0.
						if (isRefresh) {
							favorlist .clear();
							refreshLayoutHome.finishRefresh();
						} else {
							if (page > 0) {
								refreshLayoutHome.finishLoadmore();
							}
						}
						favorlist.addAll(response.body().getHotSales());
						// Passing the field itself keeps adapter data and favorlist one object,
						// which the click handler and getItemCount rely on.
						itemadapter.setNewData(favorlist);
						itemadapter.notifyDataSetChanged();

						if (isRefresh) {
							supplieslist.clear();
							refreshLayoutHome.finishRefresh();
						} else {
							if (page > 0) {
								refreshLayoutHome.finishLoadmore();
							}
						}
						supplieslist.addAll(response.body().getBusinessList());
						itemcommerceadapter.setNewData(supplieslist);
						itemcommerceadapter.notifyDataSetChanged();

						if (isRefresh) {
							trainlist.clear();
							refreshLayoutHome.finishRefresh();
						} else {
							if (page > 0) {
								refreshLayoutHome.finishLoadmore();
							}
						}
						trainlist.addAll(response.body().getTrain());
						itemtrainadapter.setNewData(trainlist);
						itemtrainadapter.notifyDataSetChanged();
					}
				} else {
					// Any non-"SUCCESS" reply, including an empty body, ends the refresh animation
					// whatever isRefresh was.
					mLoadingDialog.dismiss();
					if (refreshLayoutHome != null) {
						refreshLayoutHome.finishRefresh();
					}
				}
			}

			@Override
			public void onFailure(Call<ServiceBean> call, Throwable t) {
				mLoadingDialog.dismiss();
				if (getActivity() != null) {
					Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
				}
				if (refreshLayoutHome != null) {
					// Ends whichever animation matches the request mode: refresh for a pull,
					// load-more only for a page past the first.
					if (isRefresh) {
						refreshLayoutHome.finishRefresh();
					} else if (page > 0) {
						refreshLayoutHome.finishLoadmore();
					}
				}
			}
		});
	}

	/**
	 * Called through the click listeners set in ProductFragment$$ViewBinder. An id outside these
	 * three matches no case and does nothing.
	 */
	@OnClick({ R.id.flight_more, R.id.commerce_more, R.id.train_more })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.flight_more:
				startActivity(new Intent(getActivity(), ConsultActivity.class));
				break;
			case R.id.commerce_more:
				startActivity(new Intent(getActivity(), ShangwuActivity.class));
				break;
			case R.id.train_more:
				startActivity(new Intent(getActivity(), TrainListActivity.class));
				break;
		}
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls every bound field. The async callbacks check those fields for null so they can
		// tell the view is gone.
		ButterKnife.unbind(this);
	}

	/**
	 * Renders hot-sales entries with brand, model and an icon loaded by Glide.
	 */
	public class MyHomeItemAdapter extends BaseQuickAdapter<ServiceBean.HotSalesBean, BaseViewHolder> {
		public MyHomeItemAdapter() {
			super(R.layout.item_home_item, null);
		}

		@Override
		public int getItemCount() {
			// Caps the display at four. For example, 7 entries show 4 and 2 entries show 2. The
			// count comes from favorlist, the same object given to setNewData.
			return favorlist.size()<=4?favorlist.size():4;
		}

		@Override
		protected void convert(final BaseViewHolder helper, ServiceBean.HotSalesBean item) {
			helper.setText(R.id.tv_brand, item.getBrand());
			// Resets the image to the placeholder so a recycled holder does not keep the previous
			// item's picture while Glide loads.
			helper.setImageResource(R.id.ImgItemHome, R.mipmap.ic_zhanwei);
			final ImageView imge = (ImageView) helper.getView(R.id.ImgItemHome);
			imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
			helper.setText(R.id.tv_mode, item.getModel());
			// Glide is bound to the host activity's lifecycle. The image is center-cropped,
			// falling back to default_error on a failed load.
			Glide.with(getActivity()).load(item.getIcon())
					.placeholder(R.mipmap.default_error)
					.error(R.mipmap.default_error).centerCrop().crossFade()
					.into(imge);
		}
	}

	/**
	 * Same layout pattern for business entries, adding the business type text and loading getImage
	 * rather than getIcon.
	 */
	public class SuppliesItemAdapter extends BaseQuickAdapter<ServiceBean.BusinessListBean, BaseViewHolder> {
		public SuppliesItemAdapter() {
			super(R.layout.item_home_item_sw, null);
		}

		@Override
		public int getItemCount() {
			// At most four business items, counted from supplieslist.
			return supplieslist.size()<=4?supplieslist.size():4;
		}

		@Override
		protected void convert(final BaseViewHolder helper, ServiceBean.BusinessListBean item) {
			helper.setText(R.id.tv_brand, item.getBrand());
			helper.setImageResource(R.id.ImgItemHome, R.mipmap.ic_zhanwei);
			final ImageView imge = (ImageView) helper.getView(R.id.ImgItemHome);
			imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
			helper.setText(R.id.tv_mode, item.getModel());
			helper.setText(R.id.tv_user, item.getBusinessType());
			Glide.with(getActivity()).load(item.getImage())
					.placeholder(R.mipmap.default_error)
					.error(R.mipmap.default_error).centerCrop().crossFade()
					.into(imge);
		}
	}

	/**
	 * Training entries show only a title and icon; this layout has no model text.
	 */
	public class TrainItemAdapter extends BaseQuickAdapter<ServiceBean.TrainBean, BaseViewHolder> {
		public TrainItemAdapter() {
			super(R.layout.item_home_item_train, null);
		}

		@Override
		public int getItemCount() {
			// At most four training items, counted from trainlist.
			return trainlist.size()<=4?trainlist.size():4;
		}

		@Override
		protected void convert(final BaseViewHolder helper, ServiceBean.TrainBean item) {
			helper.setText(R.id.tv_brand, item.getTitle());
			helper.setImageResource(R.id.ImgItemHome, R.mipmap.ic_zhanwei);
			final ImageView imge = (ImageView) helper.getView(R.id.ImgItemHome);
			imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
			Glide.with(getActivity()).load(item.getIcon())
					.placeholder(R.mipmap.default_error)
					.error(R.mipmap.default_error).centerCrop().crossFade()
					.into(imge);
		}
	}

	/**
	 * Builds one full-size, center-cropped ImageView per banner. Its page count comes from
	 * beanlist, so a new adapter is set after each banner response replaces that list.
	 */
	private class TestNormalAdapter extends StaticPagerAdapter {
		@Override
		public View getView(ViewGroup container, int position) {
			ImageView view = new ImageView(container.getContext());
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			view.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			// Logs each banner's image URL at error level whenever a page view is created.
			Log.e("--img---",beanlist.get(position).getImage());
			Glide.with(getActivity()).load(beanlist.get(position).getImage())
					.placeholder(R.mipmap.default_error)
					.error(R.mipmap.default_error).centerCrop().crossFade()
					.into(view);
			return view;
		}

		@Override
		public int getCount() {
			return beanlist.size();
		}
	}
}
