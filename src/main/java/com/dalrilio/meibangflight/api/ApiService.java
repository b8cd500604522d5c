/*
 * Declares the HTTP contract between the app and its backend as a Retrofit interface, so no method
 * here has a hand-written body: Retrofit builds a proxy that turns each method's annotations into
 * a POST request and parses the reply into the bean named in its Call type, using the converter
 * the Retrofit instance was built with. All methods but one send a RequestBody the caller has
 * already built as the whole request body, with JSON headers, so the shape of every payload is
 * decided by the callers and is never checked here. The remaining method sends multipart form
 * parts that carry images. Some paths are bound more than once with different result beans, so the
 * method a caller picks decides how the same kind of server reply is parsed. The interface holds
 * no state; each returned Call is a single request that the caller runs with execute or enqueue.
 */
package com.dalrilio.meibangflight.api;

import com.dalrilio.meibangflight.bean.AboutmeBean;
import com.dalrilio.meibangflight.bean.ActionBean;
import com.dalrilio.meibangflight.bean.ActionDetailBean;
import com.dalrilio.meibangflight.bean.AircraftLeaseDetailBean;
import com.dalrilio.meibangflight.bean.AircraftSalesBean;
import com.dalrilio.meibangflight.bean.AircraftSalesDetailBean;
import com.dalrilio.meibangflight.bean.AppOutBean;
import com.dalrilio.meibangflight.bean.AppraiseBean;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BrandBean;
import com.dalrilio.meibangflight.bean.BusinessBean;
import com.dalrilio.meibangflight.bean.CircleBean;
import com.dalrilio.meibangflight.bean.CityBean;
import com.dalrilio.meibangflight.bean.CommunityBean;
import com.dalrilio.meibangflight.bean.CooperationBean;
import com.dalrilio.meibangflight.bean.CouponBean;
import com.dalrilio.meibangflight.bean.CouponListBean;
import com.dalrilio.meibangflight.bean.CustomerServiceBean;
import com.dalrilio.meibangflight.bean.ExprerienceFlightBean;
import com.dalrilio.meibangflight.bean.FlightExperienceDetailBean;
import com.dalrilio.meibangflight.bean.FlightQABean;
import com.dalrilio.meibangflight.bean.HistoryOrderBean;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIndexBean;
import com.dalrilio.meibangflight.bean.HomeLoginBean;
import com.dalrilio.meibangflight.bean.HomeOutBean;
import com.dalrilio.meibangflight.bean.HostedIndexBean;
import com.dalrilio.meibangflight.bean.HotFlightBean;
import com.dalrilio.meibangflight.bean.IconBean;
import com.dalrilio.meibangflight.bean.IntegralByIdBean;
import com.dalrilio.meibangflight.bean.JifenBean;
import com.dalrilio.meibangflight.bean.LeaseBean;
import com.dalrilio.meibangflight.bean.LoginBean;
import com.dalrilio.meibangflight.bean.NewsBean;
import com.dalrilio.meibangflight.bean.OrderByBean;
import com.dalrilio.meibangflight.bean.OrderDetailBean;
import com.dalrilio.meibangflight.bean.OrderTrainDetailBean;
import com.dalrilio.meibangflight.bean.PassengerBean;
import com.dalrilio.meibangflight.bean.PayForTrainBean;
import com.dalrilio.meibangflight.bean.PayWeixinOut;
import com.dalrilio.meibangflight.bean.PopularizeBean;
import com.dalrilio.meibangflight.bean.RegisteredBean;
import com.dalrilio.meibangflight.bean.RepairBean;
import com.dalrilio.meibangflight.bean.ServiceBean;
import com.dalrilio.meibangflight.bean.ShowAllListBean;
import com.dalrilio.meibangflight.bean.ShowDetailBean;
import com.dalrilio.meibangflight.bean.ShowListBean;
import com.dalrilio.meibangflight.bean.SuppliesBean;
import com.dalrilio.meibangflight.bean.SuppliesDetailBean;
import com.dalrilio.meibangflight.bean.SysMessageBean;
import com.dalrilio.meibangflight.bean.TalentBean;
import com.dalrilio.meibangflight.bean.TrainBean;
import com.dalrilio.meibangflight.bean.TrainDetailBean;
import com.dalrilio.meibangflight.bean.TrainOrderBean;
import com.dalrilio.meibangflight.bean.UnionBean;
import com.dalrilio.meibangflight.bean.UserTaskbean;
import com.dalrilio.meibangflight.bean.ZfbOut;
import com.dalrilio.meibangflight.bean.ZhuanjiaBean;
import com.dalrilio.meibangflight.bean.ZxPayOut;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit.create returns a dynamic proxy for this interface, and a method's annotations are
 * parsed when that method is first invoked, unless the Retrofit instance validates eagerly, so a
 * malformed declaration fails at its first call rather than at create. The paths have no leading
 * slash, so they resolve against the base URL; when that URL ends with a slash, its own path
 * segments are kept in front of these paths.
 */
public interface ApiService {
/*--------------------------------------用户----------------------------------------------------------*/

    @POST("interface/meibang/jUser/loginUser")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<LoginBean> getLoginUser(@Body RequestBody beanRequest);

    /**
     * This is the only multipart method, so it carries no JSON headers: Retrofit builds a
     * multipart/form-data body and OkHttp sets the boundary in its content type. The three named
     * String parts go through the Retrofit instance's converter. A null argument for any part is
     * skipped rather than sent empty. The unnamed array has to hold MultipartBody.Part values,
     * because each one carries its own form name and file name. Each non-null element is appended
     * in array order, and a null array adds no image parts.
     */
    @Multipart
    @POST("interface/meibang/releaseShowWithImages")
    Call<CircleBean> getReleaseShow(@Part("userId") String userId, @Part("userName") String userName,@Part("content") String content, @Part MultipartBody.Part[] image);

    @POST("interface/meibang/jUser/signIn")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getSignIn(@Body RequestBody beanRequest);

    /**
     * HomeLoginBean is shared by this path, getReCode, getVerifyLoginAccount and
     * getChangeLoginAccount, so one piece of response-handling code can read the result of any of
     * the four.
     */
    @POST("interface/meibang/jUser/getFpCode")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeLoginBean> getFpCode(@Body RequestBody beanRequest);

    /**
     * This differs from getFpCode only in its path. Both take an untyped RequestBody and return
     * the same bean, so sending one method's payload to the other compiles without error and shows
     * up only in the server's reply.
     */
    @POST("interface/meibang/jUser/getReCode")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeLoginBean> getReCode(@Body RequestBody beanRequest);

    /**
     * A Retrofit Call is single-use. Calling execute or enqueue a second time on the same instance
     * throws IllegalStateException, so a retry, for example after the user corrects the account,
     * needs clone() or a fresh call to this method.
     */
    @POST("interface/meibang/jUser/verifyLoginAccount ")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeLoginBean> getVerifyLoginAccount(@Body RequestBody beanRequest);

    /**
     * RegisteredBean is used by this endpoint alone. For a non-2xx status, Retrofit's
     * Response.body() is null and the server's payload is in errorBody(), so a caller has to check
     * isSuccessful before reading this bean.
     */
    @POST("interface/meibang/jUser/registered")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<RegisteredBean> getRegistered(@Body RequestBody beanRequest);

    /**
     * This and getFogetPayPwd return the same HomeBean and differ only in their path. The type
     * system cannot keep the two password flows apart, so the caller's choice of method is the
     * only thing that selects which one runs on the server.
     */
    @POST("interface/meibang/jUser/fogetUserPwd")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getFogetUserPwd(@Body RequestBody beanRequest);

    @POST("interface/meibang/jUser/fogetPayPwd")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getFogetPayPwd(@Body RequestBody beanRequest);

    /**
     * With enqueue, a network or I/O failure reaches Callback.onFailure, while execute throws
     * IOException on the calling thread. Because execute blocks, on Android it must not be called
     * from the main thread.
     */
    @POST("interface/meibang/jUser/userTask")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<UserTaskbean> getUserTask(@Body RequestBody beanRequest);

    /**
     * On Android, Retrofit's default callback executor delivers enqueue results on the main
     * thread, so a callback can update views directly with the IconBean it receives.
     */
    @POST("interface/meibang/jUser/getIcon")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<IconBean> getIcon(@Body RequestBody beanRequest);

    /**
     * IntegralByIdBean is also the result type of getCertification, which posts to jUser/apiStore.
     * Any change to how this bean is parsed therefore affects both replies.
     */
    @POST("interface/meibang/jUser/getIntegralById")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<IntegralByIdBean> getIntegralById(@Body RequestBody beanRequest);

    /**
     * HomeOutBean is returned only here. getHomeIndex targets getIndex and returns HomeIndexBean,
     * so switching between the two changes both the path called and the type the reply is parsed
     * into.
     */
    @POST("interface/meibang/getHome")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeOutBean> getHome(@Body RequestBody beanRequest);

    /**
     * The recharge and payAction groups mirror each other by channel. The alipay pair share
     * ZfbOut, wxRecharge and wxPay share PayWeixinOut, and the two unionPay paths share UnionBean.
     * A caller can therefore reuse one result handler per channel for both recharge and payment.
     */
    @POST("interface/meibang/recharge/alipay")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ZfbOut> getZfbRecharge(@Body RequestBody beanRequest);

    /**
     * CouponBean comes from this jUser path, while getCouponList posts to popularizeInterface and
     * returns CouponListBean. The two coupon reads are separate types, so code written for one
     * cannot parse the other's reply.
     */
    @POST("interface/meibang/jUser/getUserCoupon")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<CouponBean> getUserCoupon(@Body RequestBody beanRequest);

    /**
     * This returns the same ZfbOut as getZfbRecharge. Call.cancel() only stops the client from
     * waiting. An enqueued call that is cancelled is then reported through onFailure, so the
     * caller has to handle that path as well as a normal reply.
     */
    @POST("interface/meibang/payAction/alipay ")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ZfbOut> getZfbPay(@Body RequestBody beanRequest);

    /**
     * PayWeixinOut is the result type for this path and for recharge/wxRecharge.
     */
    @POST("interface/meibang/payAction/wxPay")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<PayWeixinOut> getpayWeixinMoney(@Body RequestBody beanRequest);

    /**
     * UnionBean is the result type for this path and for recharge/unionPay.
     */
    @POST("interface/meibang/payAction/unionPay ")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<UnionBean> getUnionPay(@Body RequestBody beanRequest);

    /**
     * Among the payment channels here, zxPay has no recharge counterpart, and ZxPayOut is used by
     * this method alone.
     */
    @POST("interface/meibang/payAction/zxPay")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ZxPayOut> getZxPay(@Body RequestBody beanRequest);

    /*-------------------------------------活动------------------------------------------------------------------*/

    @POST("interface/meibang/jUser/collect")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getCollect(@Body RequestBody beanRequest);

    /**
     * This pairs with getCollect, and both return HomeBean. Reading collections goes through
     * jUser/getCollection, which is bound to six methods that differ only in their result bean.
     * Nothing in the request ties the reply to the bean the caller chose, so the body built for
     * each of those methods has to ask for data whose shape fits that bean.
     */
    @POST("interface/meibang/jUser/delCollection")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getDelCollection(@Body RequestBody beanRequest);

    /**
     * ActionBean is also the result type of getMyAction on jUser/getCollection. A change to this
     * bean has to fit both the activity list and the collected-activity list.
     */
    @POST("interface/meibang/getActivity")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ActionBean> getAction(@Body RequestBody beanRequest);

    /**
     * ActionDetailBean is used only here, so detail parsing can change without touching the list
     * endpoint above.
     */
    @POST("interface/meibang/getActivityDetail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ActionDetailBean> getActivityDetail(@Body RequestBody beanRequest);

    /**
     * Like the other order-placing paths in this interface, such as trainOrder, aircraftSalesOrder
     * and repairOrder, this returns the generic HomeBean rather than an order-specific type.
     */
    @POST("interface/meibang/newActivityOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getActivityOrder(@Body RequestBody beanRequest);

    /*--------------------------------------托管与服务站 --------------------------------------------------*/

    @POST("interface/meibang/serviceStation")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HostedIndexBean> getServiceStation(@Body RequestBody beanRequest);

    /**
     * This shares HostedIndexBean with getServiceStation, so both list screens can be filled by
     * the same parsing and display code.
     */
    @POST("interface/meibang/hostedIndex")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HostedIndexBean> getHostedIndex(@Body RequestBody beanRequest);

    /**
     * This and getHostedOrder both return HomeBean. They form the order half of the two index
     * endpoints above.
     */
    @POST("interface/meibang/serviceStationOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getServiceStationOrder(@Body RequestBody beanRequest);

    /**
     * This differs from getServiceStationOrder only in its path. Which order the server creates
     * depends entirely on which method the caller invokes.
     */
    @POST("interface/meibang/hostedOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getHostedOrder(@Body RequestBody beanRequest);

    /*--------------------------------------乘客----------------------------------------------------------*/
    @POST("interface/meibang/addPassenger")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getAddPassenger(@Body RequestBody beanRequest);

    /**
     * This is the only read in the passenger group and the only method returning PassengerBean.
     * The add, delete and edit calls return HomeBean, so after a change a caller has to call this
     * again to see the updated list.
     */
    @POST("interface/meibang/getPassenger")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<PassengerBean> getPassenger(@Body RequestBody beanRequest);

    /**
     * Deleting returns HomeBean, so the removed passenger is not echoed back. A list the caller
     * already shows stays stale until getPassenger is called again.
     */
    @POST("interface/meibang/delPassenger")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getDelPassenger(@Body RequestBody beanRequest);

    /**
     * Editing also returns the generic HomeBean. Nothing in this interface ties the body of an
     * edit to an id returned by getPassenger; that link exists only in the payload the caller
     * builds.
     */
    @POST("interface/meibang/editPassenger")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getEditPassenger(@Body RequestBody beanRequest);

    /*--------------------------------------其他-----------------------------------------------------------*/
    //订单
    @POST("interface/meibang/jUser/getOrderByUserId")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<OrderByBean> getOrderByUserId(@Body RequestBody beanRequest);

    //关于我们
    @POST("interface/meibang/jUser/aboutUs")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<AboutmeBean> getAboutUs(@Body RequestBody beanRequest);

    //我的收藏 活动
    @POST("interface/meibang/jUser/getCollection")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ActionBean> getMyAction(@Body RequestBody beanRequest);

    //我的收藏  飞机供应
    @POST("interface/meibang/jUser/getCollection")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<AircraftSalesBean> getMyAircraftSales(@Body RequestBody beanRequest);

    //我的收藏 飞机租赁
    @POST("interface/meibang/jUser/getCollection")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<LeaseBean> getMyAircraftLease(@Body RequestBody beanRequest);

    //我的收藏 飞机行业动态
    @POST("interface/meibang/jUser/getCollection")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<NewsBean> getMyNewsList(@Body RequestBody beanRequest);

    //我的收藏 飞行体验
    @POST("interface/meibang/jUser/getCollection")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ExprerienceFlightBean> getMyFlightExperience(@Body RequestBody beanRequest);

    //我的收藏 培训
    @POST("interface/meibang/jUser/getCollection")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<TrainBean> getMyTrain(@Body RequestBody beanRequest);

    //培训
    @POST("interface/meibang/getTrain")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<TrainBean> getTrain(@Body RequestBody beanRequest);


//培训详情
@POST("interface/meibang/getTrainDetail")
@Headers({"Content-Type: application/json", "Accept: application/json"})
Call<TrainDetailBean> getTrainDetail(@Body RequestBody beanRequest);

    //培训下单
    @POST("interface/meibang/trainOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getTrainOrder(@Body RequestBody beanRequest);

    //服务
    @POST("interface/meibang/getService")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ServiceBean> getService(@Body RequestBody beanRequest);


    //城市
    @POST("interface/meibang/getCity")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<CityBean> getCity(@Body RequestBody beanRequest);


    //客服电话
    @POST("interface/meibang/jUser/customerService")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<CustomerServiceBean> getCustomerService(@Body RequestBody beanRequest);


    //APP信息
    @POST("interface/meibang/jUser/getAppInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<AppOutBean> getAppInfo(@Body RequestBody beanRequest);

    //飞机市场
    @POST("interface/meibang/getAircraftSales")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<AircraftSalesBean> getAircraftSales(@Body RequestBody beanRequest);

    //飞机租赁
    @POST("interface/meibang/getAircraftLease")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<LeaseBean> getAircraftLease(@Body RequestBody beanRequest);

    //飞行体验
    @POST("interface/meibang/getFlightExperience")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ExprerienceFlightBean> getFlightExperience(@Body RequestBody beanRequest);

    //合作
    @POST("interface/meibang/jUser/cooperation")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<CooperationBean> getCooperation(@Body RequestBody beanRequest);


    //飞机市场
    @POST("interface/meibang/getAircraftSales")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HotFlightBean> getfavoriteslist(@Body RequestBody beanRequest);

    //飞机市场详情
    @POST("interface/meibang/getAircraftSalesDetail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<AircraftSalesDetailBean> getAircraftSalesDetail(@Body RequestBody beanRequest);

    //飞机市场下单
    @POST("interface/meibang/aircraftSalesOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getAircraftSalesOrder(@Body RequestBody beanRequest);

    //飞机租赁详情
    @POST("interface/meibang/getAircraftLeaseDetail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<AircraftLeaseDetailBean> getAircraftLeaseDetail(@Body RequestBody beanRequest);

    //飞机租赁下单
    @POST("interface/meibang/aircraftLeaseOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getAircraftLeaseOrder(@Body RequestBody beanRequest);

    //飞行体验的详情
    @POST("interface/meibang/getFlightExperienceDetail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<FlightExperienceDetailBean> getFlightExperienceDetail(@Body RequestBody beanRequest);

    //飞行体验
    @POST("interface/meibang/flightExperienceTickets")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getFlightExperienceTickets(@Body RequestBody beanRequest);

    //取消订单
    @POST("interface/meibang/jUser/cancelOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getCancelOrder(@Body RequestBody beanRequest);

    //删除订单
    @POST("interface/meibang/jUser/delOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getDelOrder(@Body RequestBody beanRequest);

    //退款信息
    @POST("interface/meibang/flightExperiencesRefunds")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getFlightExperiencesRefunds(@Body RequestBody beanRequest);

    //品牌
    @POST("interface/meibang/getBrand")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<BrandBean> getBrand(@Body RequestBody beanRequest);

    //出发地
    @POST("interface/meibang/getOrigin")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<BrandBean> getOrigin(@Body RequestBody beanRequest);

    //飞行体验改期
    @POST("interface/meibang/flightExperienceChangeDate")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getFlightExperienceChangeDate(@Body RequestBody beanRequest);


    //积分详情
    @POST("interface/meibang/jUser/getIntegralDetail ")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<JifenBean> getIntegralDetail(@Body RequestBody beanRequest);


    //飞机行业动态
    @POST("interface/meibang/jUser/getNewsByType")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<NewsBean> getNewsList(@Body RequestBody beanRequest);

    //轮播图

    @POST("interface/meibang/jUser/bannerlist")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<BannerBean> getbanner(@Body RequestBody beanRequest);

    //系统消息
    @POST("interface/meibang/getSysMessage")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<SysMessageBean> getSysMessage(@Body RequestBody beanRequest);

    //意见反馈
    @POST("interface/meibang/jUser/feedback")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getFeedback(@Body RequestBody beanRequest);

    //飞行体验预约
    @POST("interface/meibang/flightExperienceReserve")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getFlightExperienceReserve(@Body RequestBody beanRequest);

    //晒图列表
    @POST("interface/meibang/showList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ShowListBean> getShowList(@Body RequestBody beanRequest);
    /**
     * Sits next to getShowList but posts to a different path and parses into ShowAllListBean
     * instead of ShowListBean. The two lists are not interchangeable at the type level, so code
     * built for one reply does not compile against the other.
     */
    @POST("interface/meibang/showAllList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ShowAllListBean> getShowAllList(@Body RequestBody beanRequest);

    //社区
    @POST("interface/meibang/getCommunity")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<CommunityBean> getCommunity(@Body RequestBody beanRequest);

    //维修保养
    @POST("interface/meibang/repair")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<RepairBean> getRepair(@Body RequestBody beanRequest);

    //维修保养下单
    @POST("interface/meibang/repairOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getRepairOrder(@Body RequestBody beanRequest);

    //航材
    @POST("interface/meibang/getSupplies")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<SuppliesBean> getSupplies(@Body RequestBody beanRequest);

    //航材详情
    @POST("interface/meibang/getSuppliesDetail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<SuppliesDetailBean> getSuppliesDetail(@Body RequestBody beanRequest);

    //航材下单
    @POST("interface/meibang/suppliesOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getSuppliesOrder(@Body RequestBody beanRequest);


    //专家库
    @POST("interface/meibang/getTalent")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<TalentBean> getTalent(@Body RequestBody beanRequest);

    //专家库添加
    @POST("interface/meibang/addTalent")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getAddTalent(@Body RequestBody beanRequest);

    //专家库下单
    @POST("interface/meibang/talentOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getTalentOrder(@Body RequestBody beanRequest);

    //维修专家
    @POST("interface/meibang/repairPerson")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ZhuanjiaBean>getRepairPerson(@Body RequestBody beanRequest);

    //获取优惠券列表
    @POST("interface/meibang/popularizeInterface/getCouponList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<CouponListBean> getCouponList(@Body RequestBody beanRequest);

    //发布说说
    @POST("interface/meibang/releaseShow")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> releaseShow(@Body RequestBody beanRequest);

    //图片点赞
    @POST("interface/meibang/showZan")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<CircleBean> getShowZan(@Body RequestBody beanRequest);

    //添加评论
    @POST("interface/meibang/releaseShowComment")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<CircleBean> getReleaseShowComment(@Body RequestBody beanRequest);

    //支付的密码验证
    @POST("interface/meibang/integralPayAction/verifyPayPassword")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getVerifyPayPassword(@Body RequestBody beanRequest);

    //积分支付
    @POST("interface/meibang/integralPayAction/payForExperience")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<PayForTrainBean> getPayForExperience(@Body RequestBody beanRequest);

    //推广
    @POST("interface/meibang/popularizeInterface/popularize")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<PopularizeBean> getPopularize(@Body RequestBody beanRequest);

    //绑定OpenId
    @POST("interface/meibang/jUser/bindingOpenId")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<LoginBean> getBindingOpenId(@Body RequestBody beanRequest);

    //第三方登录
    @POST("interface/meibang/jUser/thirdLogin")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<LoginBean> getThirdLogin(@Body RequestBody beanRequest);



    //领取优惠券
    @POST("interface/meibang/popularizeInterface/receiveCoupon")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getReceiveCoupon(@Body RequestBody beanRequest);


/*-----------------------------------------充值与优惠券-----------------------------------------------*/

    //微信充值
    @POST("interface/meibang/recharge/wxRecharge")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<PayWeixinOut> getWxRecharge(@Body RequestBody beanRequest);

    //领取优惠券
    @POST("interface/meibang/popularizeInterface/receiveCoupons")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getReceiveCoupons(@Body RequestBody beanRequest);

    //培训支付
    @POST("interface/meibang/integralPayAction/payForTrain")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<PayForTrainBean> getPayForTrain(@Body RequestBody beanRequest);

    //历史订单列表
    @POST("interface/meibang/jUser/getHistoryOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HistoryOrderBean> getHistoryOrder(@Body RequestBody beanRequest);

    //昵称
    @POST("interface/meibang/jUser/getNickname")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getNickname(@Body RequestBody beanRequest);


    //修改账号
    @POST("interface/meibang/jUser/changeLoginAccount ")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeLoginBean> getChangeLoginAccount(@Body RequestBody beanRequest);
    //用户评论
    @POST("interface/meibang/appraise")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getAppraise(@Body RequestBody beanRequest);
   //订单详情
    @POST("interface/meibang/jUser/getOrderDetail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<OrderDetailBean> getOrderDetail(@Body RequestBody beanRequest);
   //评价详情
    @POST("interface/meibang/getAppraise")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<AppraiseBean> getAppraiseDetail(@Body RequestBody beanRequest);


    //删除晒图
    @POST("interface/meibang/delShow")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getDelShow(@Body RequestBody beanRequest);

    //删除评论
    @POST("interface/meibang/delShowComment")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getDelShowComment(@Body RequestBody beanRequest);


    //晒图详情
    @POST("interface/meibang/showDetail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ShowDetailBean> getShowDetail(@Body RequestBody beanRequest);

    //商务下单
    @POST("interface/meibang/businessOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getBusinessOrder(@Body RequestBody beanRequest);

    //商务
    @POST("interface/meibang/business")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<BusinessBean> getBusiness(@Body RequestBody beanRequest);

   //说明

    @POST("interface/meibang/getExplanation")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getExplanation(@Body RequestBody beanRequest);

    //确认二维码
    @POST("interface/meibang/confirmQrCode")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getConfirmQrCode(@Body RequestBody beanRequest);

    //实名认证
    @POST("interface/meibang/jUser/apiStore")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<IntegralByIdBean> getCertification(@Body RequestBody beanRequest);

    //我的培训订单
    @POST("interface/meibang/integralPayAction/getTrainOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<TrainOrderBean> getMeTrainOrder(@Body RequestBody beanRequest);

    //取消培训订单
    @POST("interface/meibang/integralPayAction/cancelTrainOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean> getCancelTrainOrder(@Body RequestBody beanRequest);

    //培训订单详情
    @POST("interface/meibang/integralPayAction/getTrainOrderDetail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<OrderTrainDetailBean> getTrainOrderDetail(@Body RequestBody beanRequest);

    //首页
    @POST("interface/meibang/getIndex")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeIndexBean> getHomeIndex(@Body RequestBody beanRequest);

    //银联充值
    @POST("interface/meibang/recharge/unionPay")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<UnionBean>getUnionRecharge(@Body RequestBody beanRequest);

    //申请开发票
    @POST("interface/meibang/jUser/applyInvoice ")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HomeBean>getApplyInvoice(@Body RequestBody beanRequest);
    //飞行问答
    @POST("interface/meibang/flightQA")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<FlightQABean> getFlightQA(@Body RequestBody beanRequest);

}
