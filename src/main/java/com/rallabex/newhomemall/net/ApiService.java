/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps to one POST path, relative
 * to the Retrofit base URL, and returns an RxJava Observable of BaseEntity that wraps the bean or
 * list the reply is parsed into. Most calls send form-urlencoded fields, and three upload calls
 * send multipart bodies instead. Account-bound calls pass the tel and sign fields together, while
 * catalogue and paging calls pass rows and page. Several paths are declared more than once, so the
 * method a caller picks decides which fields are sent and what type the reply is parsed into.
 */
package com.rallabex.newhomemall.net;

import com.rallabex.newhomemall.bean.AddInvoiceBean;
import com.rallabex.newhomemall.bean.AddressBean;
import com.rallabex.newhomemall.bean.AddressDetailBean;
import com.rallabex.newhomemall.bean.AfterSaleInfoBean;
import com.rallabex.newhomemall.bean.ApplySaleBean;
import com.rallabex.newhomemall.bean.AreaBean;
import com.rallabex.newhomemall.bean.BalanceDetailBean;
import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.BuyNowCartBean;
import com.rallabex.newhomemall.bean.CardBean;
import com.rallabex.newhomemall.bean.CardInfoBean;
import com.rallabex.newhomemall.bean.CartInfoBean;
import com.rallabex.newhomemall.bean.CashBalanceBean;
import com.rallabex.newhomemall.bean.CashResultBean;
import com.rallabex.newhomemall.bean.CenterBean;
import com.rallabex.newhomemall.bean.CollectGoodsBean;
import com.rallabex.newhomemall.bean.CollectShopBean;
import com.rallabex.newhomemall.bean.CompanyDetailBean;
import com.rallabex.newhomemall.bean.CompanyListBean;
import com.rallabex.newhomemall.bean.EvaGoodsBean;
import com.rallabex.newhomemall.bean.EvaListBean;
import com.rallabex.newhomemall.bean.ExtendDetailBean;
import com.rallabex.newhomemall.bean.ExtendFirstBean;
import com.rallabex.newhomemall.bean.ExtendSecondBean;
import com.rallabex.newhomemall.bean.GoodsDetailBean;
import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.bean.GroupGoodsDetailBean;
import com.rallabex.newhomemall.bean.GroupInfoBean;
import com.rallabex.newhomemall.bean.GroupShareBean;
import com.rallabex.newhomemall.bean.GroupSkuBean;
import com.rallabex.newhomemall.bean.HeadBean;
import com.rallabex.newhomemall.bean.HotSaleBean;
import com.rallabex.newhomemall.bean.HotVideoBean;
import com.rallabex.newhomemall.bean.IdentityBean;
import com.rallabex.newhomemall.bean.IndexSignBean;
import com.rallabex.newhomemall.bean.IndexTypeBean;
import com.rallabex.newhomemall.bean.InvoiceHeadBean;
import com.rallabex.newhomemall.bean.LevelBean;
import com.rallabex.newhomemall.bean.LoginBean;
import com.rallabex.newhomemall.bean.MakeOrderBean;
import com.rallabex.newhomemall.bean.MoneyDetailBean;
import com.rallabex.newhomemall.bean.MoneyThreeThreeBean;
import com.rallabex.newhomemall.bean.MoneyThreeTwoBean;
import com.rallabex.newhomemall.bean.MoneyTotalBean;
import com.rallabex.newhomemall.bean.MoneyTwoTwoBean;
import com.rallabex.newhomemall.bean.MyIdentityBean;
import com.rallabex.newhomemall.bean.NewsBean;
import com.rallabex.newhomemall.bean.OrderBean;
import com.rallabex.newhomemall.bean.OrderDetailBean;
import com.rallabex.newhomemall.bean.PersonInfoBean;
import com.rallabex.newhomemall.bean.PersonInvoiceBean;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.bean.ReturnOrderBean;
import com.rallabex.newhomemall.bean.ScreenBean;
import com.rallabex.newhomemall.bean.ShareBean;
import com.rallabex.newhomemall.bean.ShopTopBean;
import com.rallabex.newhomemall.bean.SignInfoBean;
import com.rallabex.newhomemall.bean.SignSucBean;
import com.rallabex.newhomemall.bean.SkuBean;
import com.rallabex.newhomemall.bean.TeamBuyBean;
import com.rallabex.newhomemall.bean.TotalCityBean;
import com.rallabex.newhomemall.bean.UpdateBean;
import com.rallabex.newhomemall.bean.VipHotGoodsBean;
import com.rallabex.newhomemall.bean.WxBean;
import com.rallabex.newhomemall.bean.ZhiCashBean;
import com.rallabex.newhomemall.bean.ZhiDetailBean;
import com.rallabex.newhomemall.bean.ZhiPayBean;
import com.xg.xroot.http.bean.BaseEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiService {

    /**
     * Only tel is sent, and the reply is read into BaseBean. register below submits the same tel
     * together with verCode.
     */
    @FormUrlEncoded
    @POST("applogin/getCodeApp")
    Observable<BaseEntity<BaseBean>> getSmsCode(@Field("tel") String tel);

    /**
     * tel, pwd and verCode go out as plain form fields. pwd is sent exactly as passed, apart from
     * URL encoding.
     */
    @FormUrlEncoded
    @POST("applogin/registerApp")
    Observable<BaseEntity<BaseBean>> register(@Field("tel") String tel, @Field("pwd") String pwd, @Field("verCode") String verCode);

    /**
     * Unlike the other applogin calls, the reply here is parsed into LoginBean instead of
     * BaseBean. It takes no sign field, unlike the account calls further down.
     */
    @FormUrlEncoded
    @POST("applogin/loginApp")
    Observable<BaseEntity<LoginBean>> login(@Field("tel") String tel, @Field("pwd") String pwd);

    /**
     * Uses a different path from getSmsCode. resetPwd below sends the same tel with pwd and
     * verCode.
     */
    @FormUrlEncoded
    @POST("applogin/getCodePwdApp")
    Observable<BaseEntity<BaseBean>> getPwdSmsCode(@Field("tel") String tel);

    /**
     * Sends the same three fields as register, but to the findPwdApp path.
     */
    @FormUrlEncoded
    @POST("applogin/findPwdApp")
    Observable<BaseEntity<BaseBean>> resetPwd(@Field("tel") String tel, @Field("pwd") String pwd, @Field("verCode") String verCode);

    /**
     * Sends tel and verCode but no pwd field.
     */
    @FormUrlEncoded
    @POST("applogin/getPwdNext")
    Observable<BaseEntity<BaseBean>> editPwdNext(@Field("tel") String tel, @Field("verCode") String verCode);

    @POST("busi/ornamentCity")
    Observable<BaseEntity<TotalCityBean>> getCity();

    /**
     * rows and page are ints and are always sent. ornament_name and citycode are left out of the
     * form when null, so a caller can drop either filter by passing null.
     */
    @FormUrlEncoded
    @POST("busi/ornamentListPage")
    Observable<BaseEntity<List<CompanyListBean>>> getCompanyList(@Field("rows") int rows, @Field("page") int page,
                                                                 @Field("ornament_name") String ornament_name, @Field("citycode") String citycode);

    /**
     * Pages through the detail of one ornament_id, using the same rows and page pair as
     * getCompanyList.
     */
    @FormUrlEncoded
    @POST("busi/ornamentDetailPage")
    Observable<BaseEntity<CompanyDetailBean>> getCompanyDetail(@Field("rows") int rows, @Field("page") int page,
                                                               @Field("ornament_id") String ornament_id);

    /**
     * kind, version and type are all Strings, so any of them passed as null is left out of the
     * request.
     */
    @FormUrlEncoded
    @POST("busi/appUpdate")
    Observable<BaseEntity<UpdateBean>> checkUpdate(@Field("kind") String kind, @Field("version") String version, @Field("type") String type);

    //首页签到
    @FormUrlEncoded
    @POST("busi/qiandaoHome")
    Observable<BaseEntity<IndexSignBean>> getIndexSign(@Field("tel") String tel);

    //Banner图
    @FormUrlEncoded
    @POST("busi/banner")
    Observable<BaseEntity<List<BannerBean>>> getIndexBanner(@Field("kind") int kind, @Field("proType") String proType);

    /**
     * Uses the same busi/banner path as getIndexBanner but posts only kind, with no proType. Both
     * read the reply as a list of BannerBean.
     */
    @FormUrlEncoded
    @POST("busi/banner")
    Observable<BaseEntity<List<BannerBean>>> getHotTopBanner(@Field("kind") int kind);

    /**
     * Sends an empty-body POST whose reply is read as a list of IndexTypeBean.
     */
    @POST("busi/proTypeTuijian")
    Observable<BaseEntity<List<IndexTypeBean>>> getIndexType();//首页类别

    /**
     * This is the first of three overloads on busi/proTypeJiancai. This one posts nothing, the
     * next adds aid, and the third adds both aid and ifAll.
     */
    @POST("busi/proTypeJiancai")
    Observable<BaseEntity<List<RecommendTypeBean>>> getRecommendType();//关键字:推荐和装修的一级类型

    /**
     * The Java parameter pid is sent under the form name aid.
     */
    @FormUrlEncoded
    @POST("busi/proTypeJiancai")
    Observable<BaseEntity<List<RecommendTypeBean>>> getRecommendType(@Field("aid") String pid);

    /**
     * ifAll is an int, so it is always present in this variant. The single-argument overload never
     * sends it.
     */
    @FormUrlEncoded
    @POST("busi/proTypeJiancai")
    Observable<BaseEntity<List<RecommendTypeBean>>> getRecommendType(@Field("aid") String pid, @Field("ifAll") int ifAll);

    /**
     * Paged list of VipHotGoodsBean; only rows and page are sent.
     */
    @FormUrlEncoded
    @POST("busi/hotDijia")
    Observable<BaseEntity<List<VipHotGoodsBean>>> vipHotGoods(@Field("rows") int rows, @Field("page") int page);

    /**
     * Sends an empty-body POST to the same path that getVipSecondType posts aid to. These three
     * methods mirror the getRecommendType overloads.
     */
    @POST("busi/proTypeHuiyuan")
    Observable<BaseEntity<List<RecommendTypeBean>>> getVipFirstType();//代理会员一级类型

    /**
     * pid goes out on the wire as aid.
     */
    @FormUrlEncoded
    @POST("busi/proTypeHuiyuan")
    Observable<BaseEntity<List<RecommendTypeBean>>> getVipSecondType(@Field("aid") String pid);

    /**
     * Adds the always-sent int ifAll to the aid request.
     */
    @FormUrlEncoded
    @POST("busi/proTypeHuiyuan")
    Observable<BaseEntity<List<RecommendTypeBean>>> getVipSecondType(@Field("aid") String pid, @Field("ifAll") int ifAll);

    /**
     * This method is parameterless, so it is not form-encoded. getSuperTwoType posts aid to the
     * same path.
     */
    @POST("busi/proTypeDijia")
    Observable<BaseEntity<List<RecommendTypeBean>>> getSuperOneType();//招商一级类型

    /**
     * Posts to the same path with aid; the Java parameter pid is renamed to aid on the wire.
     */
    @FormUrlEncoded
    @POST("busi/proTypeDijia")
    Observable<BaseEntity<List<RecommendTypeBean>>> getSuperTwoType(@Field("aid") String pid);//招商二级类型

    /**
     * rows and page are always sent. content, flag and the four sort fields (createTime, price,
     * pingjia, sales) are Strings, and each is left out when null, so a search can set any subset
     * of them.
     */
    @FormUrlEncoded
    @POST("busi/searchGoods")
    Observable<BaseEntity<List<GoodsListBean>>> searchGoods(@Field("rows") int rows, @Field("page") int page, @Field("content") String content,
                                                            @Field("flag") String flag, @Field("createTime") String createTime, @Field("price") String price,
                                                            @Field("pingjia") String pingjia, @Field("sales") String sales);

    /**
     * Sends an empty-body POST whose reply is read as a plain list of strings, not as a bean.
     */
    @POST("busi/searchRecord")
    Observable<BaseEntity<List<String>>> searchRecord();

    //商品列表
    @FormUrlEncoded
    @POST("busi/getProsByProType")
    Observable<BaseEntity<List<GoodsListBean>>> getGoodsList(@Field("rows") int rows, @Field("page") int page, @Field("aid") String aid, @Field("flag") String flag, @Field("createTime") String createTime);

    /**
     * Extends the five-field getGoodsList overload with price, pingjia and sales. Both post to
     * busi/getProsByProType and share a result type, so the shorter form sends the same request as
     * this one with those three set to null.
     */
    @FormUrlEncoded
    @POST("busi/getProsByProType")
    Observable<BaseEntity<List<GoodsListBean>>> getGoodsList(@Field("rows") int rows, @Field("page") int page, @Field("aid") String aid,
                                                             @Field("flag") String flag, @Field("createTime") String createTime, @Field("price") String price,
                                                             @Field("pingjia") String pingjia, @Field("sales") String sales);

    //商品详情
    @FormUrlEncoded
    @POST("busi/getProdetail")
    Observable<BaseEntity<GoodsDetailBean>> getGoodsDetail(@Field("tel") String tel, @Field("sign") String sign, @Field("proId") String proId);

    //拼团商品详情
    @FormUrlEncoded
    @POST("busi/getTeamProdetail")
    Observable<BaseEntity<GroupGoodsDetailBean>> getGroupGoodsDetail(@Field("tel") String tel, @Field("sign") String sign, @Field("proId") String proId, @Field("teamId") String teamId);

    //拼团详情
    @FormUrlEncoded
    @POST("busi/detailTeamInfo")
    Observable<BaseEntity<GroupInfoBean>> getGroupDetailList(@Field("tel") String tel, @Field("sign") String sign, @Field("rows") int rows,
                                                             @Field("page") int page, @Field("teamId") String teamId);

    //商品的筛选条件
    @FormUrlEncoded
    @POST("busi/getProAttr")
    Observable<BaseEntity<ScreenBean>> getScreenInfo(@Field("proId") String proId);

    //拼团的筛选条件
    @FormUrlEncoded
    @POST("busi/getTeamProAttr")
    Observable<BaseEntity<ScreenBean>> getTeamProAttr(@Field("teamId") String teamId);

    //拼团的SKU
    @FormUrlEncoded
    @POST("busi/getTeamSku")
    Observable<BaseEntity<GroupSkuBean>> getTeamSku(@Field("teamId") String teamId, @Field("attrs") String attrs);


    //拼团分享
    @FormUrlEncoded
    @POST("busi/pintuanShare")
    Observable<BaseEntity<GroupShareBean>> getShare(@Field("tel") String tel, @Field("sign") String sign, @Field("bid") String bid);

    /**
     * Fetches a SkuBean from proId and a single attrs String. getTeamSku above is its counterpart
     * keyed by teamId.
     */
    @FormUrlEncoded
    @POST("busi/getSku")
    Observable<BaseEntity<SkuBean>> getSkuInfo(@Field("proId") String proId, @Field("attrs") String attrs);

    /**
     * Returns a list of EvaGoodsBean for one bid. saveEva below posts the same tel, sign and bid
     * as multipart parts to busi/addComment.
     */
    @FormUrlEncoded
    @POST("busi/toComment")
    Observable<BaseEntity<List<EvaGoodsBean>>> getEvaInfo(@Field("tel") String tel, @Field("sign") String
            sign, @Field("bid") String bid);

    /**
     * This call is not account-bound and sends no tel or sign. type is an int and is always posted
     * with the paging fields.
     */
    @FormUrlEncoded
    @POST("busi/pinglunList")
    Observable<BaseEntity<EvaListBean>> getEvaList(@Field("rows") int rows, @Field("page") int page, @Field("proId") String
            proId, @Field("type") int type);

    /**
     * amount is an int here, whereas buyNow and buyNowTeam take it as a String. A null skuId or
     * proId is dropped from the form.
     */
    @FormUrlEncoded
    @POST("busi/addAppCart")
    Observable<BaseEntity<BaseBean>> addCart(@Field("tel") String tel, @Field("sign") String sign, @Field("skuId") String
            skuId, @Field("proId") String proId, @Field("amount") int amount);

    /**
     * Shares busi/buyNow with buyNowCart. This variant adds proId, skuId and amount, while the
     * cart variant posts only tel, sign and tip. Which method is called therefore decides whether
     * item fields reach the server.
     */
    @FormUrlEncoded
    @POST("busi/buyNow")
    Observable<BaseEntity<BuyNowCartBean>> buyNow(@Field("tel") String tel, @Field("sign") String sign, @Field("tip") int
            tip, @Field("proId") String proId, @Field("skuId") String skuId, @Field("amount") String
                                                          amount);

    /**
     * Uses the same path and result type as buyNow but sends no item fields. The request equals
     * buyNow with proId, skuId and amount all set to null.
     */
    @FormUrlEncoded
    @POST("busi/buyNow")
    Observable<BaseEntity<BuyNowCartBean>> buyNowCart(@Field("tel") String tel, @Field("sign") String sign, @Field("tip") int
            tip);

    /**
     * The Java parameter skuId is posted as teamskuId, not skuId. amount is a String.
     */
    @FormUrlEncoded
    @POST("busi/buyNowTeam")
    Observable<BaseEntity<BuyNowCartBean>> buyNowTeam(@Field("tel") String tel, @Field("sign") String sign, @Field("teamId") String
            teamId, @Field("teamCartId") String teamCartId, @Field("teamskuId") String skuId, @Field("amount") String
                                                              amount);

    /**
     * type is an int and is always sent. collectShop below has the same shape, with storeId in
     * place of proId.
     */
    @FormUrlEncoded
    @POST("busi/addCollectPro")
    Observable<BaseEntity<BaseBean>> collectGoods(@Field("tel") String tel, @Field("sign") String sign, @Field("proId") String
            proId, @Field("type") int type);

    /**
     * Mirrors collectGoods, posting storeId instead of proId.
     */
    @FormUrlEncoded
    @POST("busi/addCollectStore")
    Observable<BaseEntity<BaseBean>> collectShop(@Field("tel") String tel, @Field("sign") String sign, @Field("storeId") String
            storeId, @Field("type") int type);

    /**
     * Paged store goods. createTime, price, pingjia and sales are optional and left out when null,
     * matching the sort fields of searchGoods and getGoodsList.
     */
    @FormUrlEncoded
    @POST("busi/getProByStore")
    Observable<BaseEntity<List<GoodsListBean>>> getShopGoods(@Field("rows") int rows, @Field("page") int page, @Field("storeId")
            String
                                                                     storeId, @Field("createTime") String createTime, @Field("price") String price,
                                                             @Field("pingjia") String pingjia, @Field("sales") String sales);

    /**
     * Account-bound call that reads a ShopTopBean for one storeId.
     */
    @FormUrlEncoded
    @POST("busi/getProMain")
    Observable<BaseEntity<ShopTopBean>> getShopTop(@Field("tel") String tel, @Field("sign") String sign, @Field("storeId")
            String storeId);

    /**
     * Shares busi/myCollection with getCollectList, and the two differ only in their declared
     * result type. The converter parses the reply into CollectShopBean or CollectGoodsBean
     * depending on which method is called. The caller must therefore pair each method with a type
     * value whose reply has that shape.
     */
    @FormUrlEncoded
    @POST("busi/myCollection")
    Observable<BaseEntity<List<CollectShopBean>>> getShopCollectList(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("type") int type);

    /**
     * Goods counterpart of getShopCollectList, on the same path and with the same fields.
     */
    @FormUrlEncoded
    @POST("busi/myCollection")
    Observable<BaseEntity<List<CollectGoodsBean>>> getCollectList(@Field("tel") String tel, @Field("sign") String
            sign, @Field("type") int type);

    /**
     * ids is posted as a single String field, alongside the always-sent int type.
     */
    @FormUrlEncoded
    @POST("busi/editCollection")
    Observable<BaseEntity<BaseBean>> delCollect(@Field("tel") String tel, @Field("sign") String
            sign, @Field("type") int type, @Field("ids") String ids);

    /**
     * cartIds is sent as one String field, and a null value drops it from the form.
     */
    @FormUrlEncoded
    @POST("busi/delCartPro")
    Observable<BaseEntity<BaseBean>> delCartGoods(@Field("tel") String tel, @Field("sign") String sign, @Field("cartIds") String
            cartIds);

    /**
     * Account-bound read of the cart into CartInfoBean.
     */
    @FormUrlEncoded
    @POST("busi/toCart")
    Observable<BaseEntity<CartInfoBean>> getCartInfo(@Field("tel") String tel, @Field("sign") String sign);

    /**
     * amount is an int and is not checked here, so zero or negative values are posted exactly as
     * given.
     */
    @FormUrlEncoded
    @POST("busi/changeAmount")
    Observable<BaseEntity<BaseBean>> changeCartGoodsNum(@Field("tel") String tel, @Field("sign") String sign, @Field("cartId") String
            cartId, @Field("amount") int amount);

    /**
     * Posts the int active for one cartId. changeAllStatus below posts a similar int for the whole
     * cart, with no cartId.
     */
    @FormUrlEncoded
    @POST("busi/changeStatus")
    Observable<BaseEntity<BaseBean>> changeCartChoose(@Field("tel") String tel, @Field("sign") String sign, @Field("cartId") String
            cartId, @Field("active") int active);

    /**
     * The Java parameter active is posted under the form name ifcheckeAll.
     */
    @FormUrlEncoded
    @POST("busi/changeAllStatus")
    Observable<BaseEntity<BaseBean>> changeAllStatus(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("ifcheckeAll") int active);

    /**
     * A null pid leaves the field out entirely, so only tel and sign are posted.
     */
    @FormUrlEncoded
    @POST("busi/getArea")
    Observable<BaseEntity<List<AreaBean>>> getArea(@Field("tel") String tel, @Field("sign") String sign, @Field("pid") String
            pid);

    /**
     * This is one of two methods on busi/addAddress. It carries the full address body with
     * optFlag, while delAddress posts only addId and optFlag. optFlag and priority are ints and
     * always sent, so they must be set explicitly. addId may be null, in which case it is left out
     * of the form.
     */
    @FormUrlEncoded
    @POST("busi/addAddress")
    Observable<BaseEntity<BaseBean>> handleAddress(@Field("tel") String tel, @Field("sign") String sign, @Field("addId") String
            addId, @Field("optFlag") int optFlag, @Field("name") String name, @Field("addTel") String
                                                           addTel, @Field("prov") String prov, @Field("city") String
                                                           city, @Field("area") String area, @Field("address") String address, @Field
                                                           ("priority") int priority);

    /**
     * Posts to the same path as handleAddress with only addId and optFlag. The server can
     * therefore tell the two requests apart only by the fields present and the optFlag value the
     * caller supplies.
     */
    @FormUrlEncoded
    @POST("busi/addAddress")
    Observable<BaseEntity<BaseBean>> delAddress(@Field("tel") String tel, @Field("sign") String sign, @Field("addId") String
            addId, @Field("optFlag") int optFlag);

    /**
     * Posts a single addId and no flag, because the path itself selects the operation.
     */
    @FormUrlEncoded
    @POST("busi/setTopAddress")
    Observable<BaseEntity<BaseBean>> setDefaultAddress(@Field("tel") String tel, @Field("sign") String sign, @Field("addId") String
            addId);

    /**
     * Account-bound read of the address list; only tel and sign are posted.
     */
    @FormUrlEncoded
    @POST("busi/AddressList")
    Observable<BaseEntity<List<AddressBean>>> getAddressList(@Field("tel") String tel, @Field("sign") String sign);

    /**
     * Loads one address by addId, in the same way getOrderDetail loads an order by bid.
     */
    @FormUrlEncoded
    @POST("busi/loadAddress")
    Observable<BaseEntity<AddressDetailBean>> loadAddress(@Field("tel") String tel, @Field("sign") String sign, @Field("addId") String
            addId);

    /**
     * type is an int and is always posted with tel and sign.
     */
    @FormUrlEncoded
    @POST("busi/InvoiceList")
    Observable<BaseEntity<List<InvoiceHeadBean>>> getInvoiceList(@Field("tel") String tel, @Field("sign") String sign, @Field("type") int type);

    /**
     * Posts only tel and sign, and reads the reply as a single PersonInvoiceBean, not a list.
     */
    @FormUrlEncoded
    @POST("busi/getTopPersonInvoice")
    Observable<BaseEntity<PersonInvoiceBean>> getPersonInvoice(@Field("tel") String tel, @Field("sign") String sign);

    /**
     * This is the first of three methods on busi/addInvoice. It sends invoId, tax_no, title and
     * priority. addPersonalInvoice sends none of those four, and delInvoiceHead sends only invoId
     * with optFlag. optFlag, type and priority are ints and are always posted.
     */
    @FormUrlEncoded
    @POST("busi/addInvoice")
    Observable<BaseEntity<BaseBean>> addInvoiceHead(@Field("tel") String tel, @Field("sign") String sign, @Field("invoId") String
            invoId, @Field("optFlag") int optFlag, @Field("type") int type
            , @Field("tax_no") String tax_no, @Field("title") String title
            , @Field("personTel") String personTel, @Field("email") String email
            , @Field("priority") int priority);

    /**
     * Unlike the other two addInvoice variants, this one reads its reply into AddInvoiceBean
     * instead of BaseBean, and sends no invoId.
     */
    @FormUrlEncoded
    @POST("busi/addInvoice")
    Observable<BaseEntity<AddInvoiceBean>> addPersonalInvoice(@Field("tel") String tel, @Field("sign") String sign, @Field("optFlag") int optFlag, @Field("type") int type
            , @Field("personTel") String personTel, @Field("email") String email);

    /**
     * Posts only invoId and optFlag to busi/addInvoice. The optFlag value, together with the
     * missing fields, is what separates this request from addInvoiceHead on the same path.
     */
    @FormUrlEncoded
    @POST("busi/addInvoice")
    Observable<BaseEntity<BaseBean>> delInvoiceHead(@Field("tel") String tel, @Field("sign") String sign, @Field("invoId") String
            invoId, @Field("optFlag") int optFlag);

    /**
     * Invoice counterpart of setDefaultAddress, posting a single invoId.
     */
    @FormUrlEncoded
    @POST("busi/setTopInvoice")
    Observable<BaseEntity<BaseBean>> setTopInvoice(@Field("tel") String tel, @Field("sign") String sign, @Field("invoId") String
            invoId);

    /**
     * Loads one invoice by invoId and reads the reply into HeadBean.
     */
    @FormUrlEncoded
    @POST("busi/loadInvoice")
    Observable<BaseEntity<HeadBean>> loadInvoice(@Field("tel") String tel, @Field("sign") String sign, @Field("invoId") String
            invoId);

    /**
     * wholeStr carries the order content as one String field, URL-encoded by Retrofit like every
     * form value. tip is an int, as in buyNow.
     */
    @FormUrlEncoded
    @POST("busi/addOrder")
    Observable<BaseEntity<MakeOrderBean>> addOrder(@Field("tel") String tel, @Field("sign") String sign, @Field("tip") int
            tip, @Field("wholeStr") String wholeStr);


    /**
     * Sends no tip field, only tel, sign and wholeStr.
     */
    @FormUrlEncoded
    @POST("busi/addTeamOrder")
    Observable<BaseEntity<MakeOrderBean>> addTeamOrder(@Field("tel") String tel, @Field("sign") String sign, @Field("wholeStr")
            String
                                                               wholeStr);

    /**
     * statusAll is an int and is always posted with the paging fields.
     */
    @FormUrlEncoded
    @POST("busi/myOrder")
    Observable<BaseEntity<List<OrderBean>>> myOrder(@Field("tel") String tel, @Field("sign") String sign, @Field("rows") int rows,
                                                    @Field("page") int page, @Field("statusAll") int statusAll);

    /**
     * Reads the detail of one order by bid. cancelOrder, delOrder, confirmGet, balancePay, wxPay
     * and zhiPay all take the same tel, sign and bid triple.
     */
    @FormUrlEncoded
    @POST("busi/orderDetail")
    Observable<BaseEntity<OrderDetailBean>> getOrderDetail(@Field("tel") String tel, @Field("sign") String sign, @Field("bid") String
            bid);

    @FormUrlEncoded
    @POST("busi/cancelOrder")
    Observable<BaseEntity<BaseBean>> cancelOrder(@Field("tel") String tel, @Field("sign") String sign, @Field("bid") String bid);

    //有订单编号
    @FormUrlEncoded
    @POST("wxpay/wxAppPay")
    Observable<BaseEntity<WxBean>> wxPay(@Field("tel") String tel, @Field("sign") String sign, @Field("bid") String bid);

    @Multipart
    @POST("busi/addComment")
    Observable<BaseEntity<BaseBean>> saveEva(@Part("tel") RequestBody tel, @Part("sign") RequestBody sign, @Part("bid") RequestBody bid, @Part
            ("wholeStr") RequestBody wholeStr, @PartMap Map<String, RequestBody> psd);

    /**
     * Reads tel and sign into an IdentityBean.
     */
    @FormUrlEncoded
    @POST("busi/memberCenter")
    Observable<BaseEntity<IdentityBean>> getIdentity(@Field("tel") String tel, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("busi/memberLevel")
    Observable<BaseEntity<LevelBean>> getLevelSpec(@Field("tel") String tel, @Field("sign") String sign);

    /**
     * flag is an int and is always posted with rows and page.
     */
    @FormUrlEncoded
    @POST("busi/myJifen")
    Observable<BaseEntity<MyIdentityBean>> getMyIdentity(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("flag") int flag, @Field("rows") int rows, @Field("page") int page);

    /**
     * Returns the account's list of CardBean; only tel and sign are posted.
     */
    @FormUrlEncoded
    @POST("busi/myCard")
    Observable<BaseEntity<List<CardBean>>> getMyCard(@Field("tel") String tel, @Field("sign") String sign);

    /**
     * Paged goods list that sends no account fields.
     */
    @FormUrlEncoded
    @POST("busi/payAfterPro")
    Observable<BaseEntity<List<GoodsListBean>>> afterPayGoods(@Field("rows") int rows, @Field("page") int page);

    /**
     * This is the first of two getHotSale overloads on busi/hot. The second adds aid, and passing
     * a null aid there produces the same request as this one.
     */
    @FormUrlEncoded
    @POST("busi/hot")
    Observable<BaseEntity<List<HotSaleBean>>> getHotSale(@Field("rows") int rows, @Field("page") int page);

    @FormUrlEncoded
    @POST("busi/hot")
    Observable<BaseEntity<List<HotSaleBean>>> getHotSale(@Field("rows") int rows, @Field("page") int page, @Field("aid") String aid);

    /**
     * Paged list of TeamBuyBean, with no tel or sign.
     */
    @FormUrlEncoded
    @POST("busi/teamHuiyuan")
    Observable<BaseEntity<List<TeamBuyBean>>> getTeamBuy(@Field("rows") int rows, @Field("page") int page);

    @FormUrlEncoded
    @POST("busi/video")
    Observable<BaseEntity<List<HotVideoBean>>> getHotVideo(@Field("rows") int rows, @Field("page") int page);

    /**
     * tel is sent here without sign, unlike zan below, which posts both along with a toutiaoId.
     */
    @FormUrlEncoded
    @POST("busi/toutiaoList")
    Observable<BaseEntity<List<NewsBean>>> getNews(@Field("tel") String tel, @Field("rows") int rows, @Field("page") int
            page);

    /**
     * type is an int and is always posted with the toutiaoId.
     */
    @FormUrlEncoded
    @POST("busi/supportToutiao")
    Observable<BaseEntity<BaseBean>> zan(@Field("tel") String tel, @Field("sign") String sign, @Field("toutiaoId")
            String
                                                 toutiaoId, @Field("type") int type);

    /**
     * Takes the same tel, sign and bid as wxPay, but posts to alipay/appAliPay and reads the reply
     * into ZhiPayBean.
     */
    @FormUrlEncoded
    @POST("alipay/appAliPay")
    Observable<BaseEntity<ZhiPayBean>> zhiPay(@Field("tel") String tel, @Field("sign") String sign, @Field("bid")
            String bid);

    /**
     * tabnum is an int posted with the paging fields. getMoneyDetail sends the identical field set
     * to a different path.
     */
    @FormUrlEncoded
    @POST("busi/myTuiguang")
    Observable<BaseEntity<MoneyTotalBean>> getTotalMoney(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("rows") int rows, @Field("page") int page, @Field("tabnum") int tabnum);

    /**
     * Sends the same fields as getTotalMoney and reads the reply into MoneyDetailBean.
     */
    @FormUrlEncoded
    @POST("busi/myTuiguangDetail")
    Observable<BaseEntity<MoneyDetailBean>> getMoneyDetail(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("rows") int rows, @Field("page") int page, @Field("tabnum") int tabnum);

    /**
     * Shares busi/mySecTuiguang with getThreeTwoMoney and sends the same six fields; only the
     * declared result type differs. The caller's tabnum and memId therefore have to produce a
     * reply shaped like MoneyTwoTwoBean.
     */
    @FormUrlEncoded
    @POST("busi/mySecTuiguang")
    Observable<BaseEntity<MoneyTwoTwoBean>> getTwoTwoMoney(@Field("tel") String tel, @Field("sign") String sign
            , @Field("rows") int rows, @Field("page") int page, @Field("tabnum") int tabnum, @Field("memId") String memId);

    /**
     * Sends the same request as getTwoTwoMoney but parses the reply into MoneyThreeTwoBean.
     */
    @FormUrlEncoded
    @POST("busi/mySecTuiguang")
    Observable<BaseEntity<MoneyThreeTwoBean>> getThreeTwoMoney(@Field("tel") String tel, @Field("sign") String sign
            , @Field("rows") int rows, @Field("page") int page, @Field("tabnum") int tabnum, @Field("memId") String memId);

    /**
     * Sends the same field set as the two mySecTuiguang calls, but to busi/myThirdTuiguang.
     */
    @FormUrlEncoded
    @POST("busi/myThirdTuiguang")
    Observable<BaseEntity<MoneyThreeThreeBean>> getThreeThreeMoney(@Field("tel") String tel, @Field("sign") String sign
            , @Field("rows") int rows, @Field("page") int page, @Field("tabnum") int tabnum, @Field("memId") String memId);

    /**
     * Posts cardNo and name. saveCard below sends them again together with verCode and bank.
     */
    @FormUrlEncoded
    @POST("busi/memberCardNext")
    Observable<BaseEntity<CardInfoBean>> getCardInfo(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("cardNo") String cardNo, @Field("name") String name);

    /**
     * Takes only tel and sign. The verCode later passed to saveCard is not part of this request.
     */
    @FormUrlEncoded
    @POST("busi/getCardVericode")
    Observable<BaseEntity<BaseBean>> getBankCode(@Field("tel") String tel, @Field("sign") String sign);

    /**
     * Every field is a String, so any null one is dropped from the form instead of being sent.
     */
    @FormUrlEncoded
    @POST("busi/saveMemberCard")
    Observable<BaseEntity<BaseBean>> saveCard(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("verCode") String verCode, @Field("cardNo") String cardNo, @Field("bank") String bank, @Field("name")
                                                      String name);

    /**
     * Paged call whose reply is read into ExtendFirstBean.
     */
    @FormUrlEncoded
    @POST("busi/tuiguangFugou")
    Observable<BaseEntity<ExtendFirstBean>> getExtendFirst(@Field("tel") String tel, @Field("sign") String sign,
                                                           @Field("rows") int rows, @Field("page") int page);

    /**
     * The Java parameter id is posted under the form name tuiguangMemId.
     */
    @FormUrlEncoded
    @POST("busi/secTuiguang")
    Observable<BaseEntity<List<ExtendSecondBean>>> getExtendSecond(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("tuiguangMemId") String id, @Field("rows") int rows, @Field("page") int page);

    /**
     * flag is an int and is always posted with the paging fields.
     */
    @FormUrlEncoded
    @POST("busi/tuiguangDetail")
    Observable<BaseEntity<ExtendDetailBean>> getExtendDetail(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("flag") int flag, @Field("rows") int rows, @Field("page") int page);

    @FormUrlEncoded
    @POST("busi/tixianPage")
    Observable<BaseEntity<CashBalanceBean>> getCashInfo(@Field("tel") String tel, @Field("sign") String sign);

    /**
     * money is a String, so it is posted exactly as formatted by the caller, alongside cardNo.
     */
    @FormUrlEncoded
    @POST("busi/txRequest")
    Observable<BaseEntity<BaseBean>> applyCash(@Field("tel") String tel, @Field("sign") String sign, @Field("cardNo")
            String cardNo, @Field("money") String money);

    /**
     * The Java names differ from the form names: name is posted as payee_real_name, account as
     * payee_account and money as amount.
     */
    @FormUrlEncoded
    @POST("busi/txAliRequest")
    Observable<BaseEntity<ZhiCashBean>> applyZhiCash(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("payee_real_name") String name, @Field("payee_account") String account, @Field("amount") String money);

    /**
     * The Java parameter sn is posted as out_biz_no.
     */
    @FormUrlEncoded
    @POST("busi/txAliDetail")
    Observable<BaseEntity<CashResultBean>> getCashResult(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("out_biz_no") String sn);

    @FormUrlEncoded
    @POST("busi/tixianAliPage")
    Observable<BaseEntity<ZhiDetailBean>> getZhiDetail(@Field("tel") String tel, @Field("sign") String sign);

    /**
     * Paged list of ApplySaleBean for the account.
     */
    @FormUrlEncoded
    @POST("busi/returnGoodList")
    Observable<BaseEntity<List<ApplySaleBean>>> myApplyList(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("rows") int rows, @Field("page") int page);

    /**
     * afterSale, returnGoodsDetail and cancelApply all identify an order line by bid together with
     * ordetailId.
     */
    @FormUrlEncoded
    @POST("busi/afterService")
    Observable<BaseEntity<AfterSaleInfoBean>> afterSale(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("bid") String bid, @Field("ordetailId") String ordetailId);

    /**
     * This is multipart, like saveEva. tel, sign, bid, ordetailId, type and memo are RequestBody
     * parts built by the caller, and psd adds one part per entry under its key. A null map, key or
     * value makes Retrofit throw instead of sending.
     */
    @Multipart
    @POST("busi/addReturnGoods")
    Observable<BaseEntity<BaseBean>> upload(@Part("tel") RequestBody tel, @Part("sign") RequestBody sign, @Part("bid") RequestBody bid, @Part
            ("ordetailId") RequestBody ordetailId, @Part("type") RequestBody type, @Part("memo") RequestBody memo, @PartMap Map<String,
            RequestBody> psd);

    /**
     * Uses the same bid and ordetailId pair as afterSale and reads the reply into ReturnOrderBean.
     */
    @FormUrlEncoded
    @POST("busi/returnGoodsDetail")
    Observable<BaseEntity<ReturnOrderBean>> returnGoodsDetail(@Field("tel") String tel, @Field("sign") String sign, @Field
            ("bid") String bid, @Field("ordetailId") String ordetailId);

    @FormUrlEncoded
    @POST("busi/cancelReturnGoods")
    Observable<BaseEntity<BaseBean>> cancelApply(@Field("tel") String tel, @Field("sign") String sign, @Field("bid") String bid, @Field
            ("ordetailId") String ordetailId);

    /**
     * Paged list of BalanceDetailBean.
     */
    @FormUrlEncoded
    @POST("busi/yueDetail")
    Observable<BaseEntity<List<BalanceDetailBean>>> getBalanceDetail(@Field("tel") String tel, @Field("sign") String sign
            , @Field("rows") int rows, @Field("page") int page);

    /**
     * Posts the same tel, sign and bid fields as wxPay and zhiPay, but reads the reply into
     * BaseBean.
     */
    @FormUrlEncoded
    @POST("busi/yuePay")
    Observable<BaseEntity<BaseBean>> balancePay(@Field("tel") String tel, @Field("sign") String sign, @Field("bid") String bid);

    @FormUrlEncoded
    @POST("busi/confirmGet")
    Observable<BaseEntity<BaseBean>> confirmGet(@Field("tel") String tel, @Field("sign") String sign, @Field("bid") String bid);

    @FormUrlEncoded
    @POST("busi/deleteOrder")
    Observable<BaseEntity<BaseBean>> delOrder(@Field("tel") String tel, @Field("sign") String sign, @Field("bid") String bid);

    /**
     * name, telNo, idCard and memo are Strings, and each is left out when null. telNo is a
     * separate field from the tel that pairs with sign.
     */
    @FormUrlEncoded
    @POST("busi/requestParnter")
    Observable<BaseEntity<BaseBean>> applyBusiness(@Field("tel") String tel, @Field("sign") String sign, @Field("name") String
            name, @Field("telNo") String telNo, @Field("idCard") String idCard, @Field("memo") String memo);

    /**
     * The file is a MultipartBody.Part whose annotation has no name, as Retrofit requires for that
     * type. The part's own headers carry its form name and file name.
     */
    @Multipart
    @POST("busi/savePersonImg")
    Observable<BaseEntity<BaseBean>> editHead(@Part("tel") RequestBody tel, @Part("sign") RequestBody sign, @Part MultipartBody.Part file);

    /**
     * sex and birthday are Strings, so they are posted in whatever format the caller passes.
     */
    @FormUrlEncoded
    @POST("busi/savePersonDate")
    Observable<BaseEntity<BaseBean>> saveUserInfo(@Field("tel") String tel, @Field("sign") String sign, @Field("name") String name,
                                                  @Field("sex") String sex, @Field("birthday") String birthday);

    @FormUrlEncoded
    @POST("busi/personPage")
    Observable<BaseEntity<PersonInfoBean>> getPersonInfo(@Field("tel") String tel, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("busi/myCenter")
    Observable<BaseEntity<CenterBean>> getCenterInfo(@Field("tel") String tel, @Field("sign") String sign);

    /**
     * Reads tel and sign into a SignInfoBean. sign below posts the same two fields to
     * busi/qiandaoButton, and getIndexSign above posts tel alone.
     */
    @FormUrlEncoded
    @POST("busi/myQiandao")
    Observable<BaseEntity<SignInfoBean>> signInfo(@Field("tel") String tel, @Field("sign") String sign);

    /**
     * Shares tel and sign with signInfo, but posts to a different path and reads the reply into
     * SignSucBean.
     */
    @FormUrlEncoded
    @POST("busi/qiandaoButton")
    Observable<BaseEntity<SignSucBean>> sign(@Field("tel") String tel, @Field("sign") String sign);

    /**
     * Reads the reply into ShareBean. getShare above returns a GroupShareBean for a bid instead.
     */
    @FormUrlEncoded
    @POST("busi/myCode")
    Observable<BaseEntity<ShareBean>> getMyCode(@Field("tel") String tel, @Field("sign") String sign);
}
