/*
 * Builds and caches the HTTP layer: Retrofit service proxies backed by OkHttp, with Gson turning
 * JSON into the app's types. There are two proxies. The main ApiService uses a Gson with many
 * custom type adapters and a client that adds CommonParamsInterceptor and MoreBaseUrlInterceptor.
 * The download service uses a plain Gson and a client with logging only. Each cached object lives
 * in a volatile static field and is built at most once, by double-checked locking on the
 * RetrofitProvider class monitor. Every client gets the same logging interceptor, one-minute
 * timeouts, a direct connection with no proxy, and TLS from the platform's default trust store.
 */
package cc.topop.gacha.data.http;

import cc.topop.gacha.bean.base.BaseBeanNoData;
import cc.topop.gacha.bean.local.enumtype.AchieveType;
import cc.topop.gacha.bean.local.enumtype.AllowCouponType;
import cc.topop.gacha.bean.local.enumtype.AnnualCardType;
import cc.topop.gacha.bean.local.enumtype.AssistBoxStatus;
import cc.topop.gacha.bean.local.enumtype.BatchType;
import cc.topop.gacha.bean.local.enumtype.BonusType;
import cc.topop.gacha.bean.local.enumtype.BoxDisplayType;
import cc.topop.gacha.bean.local.enumtype.BoxFanPaiState;
import cc.topop.gacha.bean.local.enumtype.BoxLevelType;
import cc.topop.gacha.bean.local.enumtype.BoxStatusType;
import cc.topop.gacha.bean.local.enumtype.CellStatus;
import cc.topop.gacha.bean.local.enumtype.DealType;
import cc.topop.gacha.bean.local.enumtype.DigitalState;
import cc.topop.gacha.bean.local.enumtype.EdgeType;
import cc.topop.gacha.bean.local.enumtype.ExchangeItemType;
import cc.topop.gacha.bean.local.enumtype.ExhibitionUserReservationState;
import cc.topop.gacha.bean.local.enumtype.ExhibitionVerifyResultState;
import cc.topop.gacha.bean.local.enumtype.FeedBackStatus;
import cc.topop.gacha.bean.local.enumtype.BradeLiaDealStatus;
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind;
import cc.topop.gacha.bean.local.enumtype.FunctionCardUseState;
import cc.topop.gacha.bean.local.enumtype.GiftPrizeType;
import cc.topop.gacha.bean.local.enumtype.GroupOnStatus;
import cc.topop.gacha.bean.local.enumtype.MangHeStatus;
import cc.topop.gacha.bean.local.enumtype.MemberPrizeRecordState;
import cc.topop.gacha.bean.local.enumtype.MineGroupOnStatus;
import cc.topop.gacha.bean.local.enumtype.OrderType;
import cc.topop.gacha.bean.local.enumtype.PayType;
import cc.topop.gacha.bean.local.enumtype.PostCardKind;
import cc.topop.gacha.bean.local.enumtype.PrizeItemType;
import cc.topop.gacha.bean.local.enumtype.RarityType;
import cc.topop.gacha.bean.local.enumtype.StoreCouponState;
import cc.topop.gacha.bean.local.enumtype.StoreCouponType;
import cc.topop.gacha.bean.local.enumtype.UserRelationBlackType;
import cc.topop.gacha.bean.local.enumtype.UserRelationFollowingType;
import cc.topop.gacha.bean.local.enumtype.VipCardStatus;
import cc.topop.gacha.bean.local.enumtype.VipCardType;
import cc.topop.gacha.bean.local.enumtype.VoteImageLayoutType;
import cc.topop.gacha.bean.local.enumtype.VoteOptionsKindType;
import cc.topop.gacha.bean.local.enumtype.WalletActionType;
import cc.topop.gacha.bean.local.enumtype.WishProductState;
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolType;
import cc.topop.gacha.bean.responsebean.Blocks;
import cc.topop.gacha.bean.responsebean.CellBoxV2Status;
import cc.topop.gacha.bean.responsebean.DrawStatus;
import cc.topop.gacha.bean.responsebean.ExchangeProductData;
import cc.topop.gacha.bean.responsebean.ExchangeRuleType;
import cc.topop.gacha.bean.responsebean.FirstDepositStatus;
import cc.topop.gacha.bean.responsebean.HomeCard;
import cc.topop.gacha.bean.responsebean.HomeCardType;
import cc.topop.gacha.bean.responsebean.MachineParams;
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2UsedCardKind;
import cc.topop.gacha.bean.responsebean.MangHeMachineMode;
import cc.topop.gacha.bean.responsebean.NoobTaskStatus;
import cc.topop.gacha.bean.responsebean.TaskType;
import cc.topop.gacha.bean.responsev4.ImageKind;
import cc.topop.gacha.bean.responsev4.PopupType;
import cc.topop.gacha.common.interceptors.CommonParamsInterceptor;
import cc.topop.gacha.common.interceptors.MoreBaseUrlInterceptor;
import cc.topop.gacha.common.utils.TLog;
import cc.topop.gacha.common.utils.gson.AchieveSeriallizer;
import cc.topop.gacha.common.utils.gson.AllowCouponTypeSerializer;
import cc.topop.gacha.common.utils.gson.AnnualCardTypeSerializer;
import cc.topop.gacha.common.utils.gson.AssistBoxStatusSerializer;
import cc.topop.gacha.common.utils.gson.BatchTypeSerializer;
import cc.topop.gacha.common.utils.gson.BlocksSeriallizer;
import cc.topop.gacha.common.utils.gson.BonusTypeSerializer;
import cc.topop.gacha.common.utils.gson.BoxDisplayTypeSerializer;
import cc.topop.gacha.common.utils.gson.BoxFanPaiStateSerializer;
import cc.topop.gacha.common.utils.gson.BoxLevelTypeSerializer;
import cc.topop.gacha.common.utils.gson.BoxStatusTypeSerializer;
import cc.topop.gacha.common.utils.gson.CellBoxV2StatusSerializer;
import cc.topop.gacha.common.utils.gson.CellStatusSerializer;
import cc.topop.gacha.common.utils.gson.DealTypeSerializer;
import cc.topop.gacha.common.utils.gson.DigitalStateSerializer;
import cc.topop.gacha.common.utils.gson.EdgeTypeSerializer;
import cc.topop.gacha.common.utils.gson.ExchangeItemTypeSerializer;
import cc.topop.gacha.common.utils.gson.ExchangeProductSerializer;
import cc.topop.gacha.common.utils.gson.ExchangeRuleTypeSerializer;
import cc.topop.gacha.common.utils.gson.ExhibitionUserReservationStateSerializer;
import cc.topop.gacha.common.utils.gson.ExhibitionVerifyResultStateSerializer;
import cc.topop.gacha.common.utils.gson.FeedbackStatusSerializer;
import cc.topop.gacha.common.utils.gson.FirstDepositStatusSerializer;
import cc.topop.gacha.common.utils.gson.BradeLiaDealStatusSerializer;
import cc.topop.gacha.common.utils.gson.FunctionCardKindSerializer;
import cc.topop.gacha.common.utils.gson.FunctionCardUseStateSerializer;
import cc.topop.gacha.common.utils.gson.GiftPrizeTypeSerializer;
import cc.topop.gacha.common.utils.gson.GroupOnStatusSerializer;
import cc.topop.gacha.common.utils.gson.HomeCardDetailSerializer;
import cc.topop.gacha.common.utils.gson.HomeCardTypeSerializer;
import cc.topop.gacha.common.utils.gson.MachineParamsSerializer;
import cc.topop.gacha.common.utils.gson.MangHeCellBoxV2UsedCardKindSerializer;
import cc.topop.gacha.common.utils.gson.MangHeMachineModeSerializer;
import cc.topop.gacha.common.utils.gson.MangHeStatusSerializer;
import cc.topop.gacha.common.utils.gson.FendaToImageKindSerializer;
import cc.topop.gacha.common.utils.gson.MemberPrizeRecordStateSerializer;
import cc.topop.gacha.common.utils.gson.MineGroupOnStatusSerializer;
import cc.topop.gacha.common.utils.gson.NoobDrawStatusSeriallizer;
import cc.topop.gacha.common.utils.gson.NoobTaskStatusSerializer;
import cc.topop.gacha.common.utils.gson.OrderProtocolProtocolTypeSerializer;
import cc.topop.gacha.common.utils.gson.OrderTypeSerializer;
import cc.topop.gacha.common.utils.gson.PayTypeSerializer;
import cc.topop.gacha.common.utils.gson.PopupTypeSerializer;
import cc.topop.gacha.common.utils.gson.PostCardKindSerializer;
import cc.topop.gacha.common.utils.gson.PrizeItemTypeSerializer;
import cc.topop.gacha.common.utils.gson.RaritySerializer;
import cc.topop.gacha.common.utils.gson.StoreCouponStateSerializer;
import cc.topop.gacha.common.utils.gson.StoreCouponTypeSerializer;
import cc.topop.gacha.common.utils.gson.TaskTypeSerializer;
import cc.topop.gacha.common.utils.gson.TotalNotifySeriallizer;
import cc.topop.gacha.common.utils.gson.UserRelationBlackTypeSerializer;
import cc.topop.gacha.common.utils.gson.UserRelationFollowingTypeSerializer;
import cc.topop.gacha.common.utils.gson.VipCardStatusSerializer;
import cc.topop.gacha.common.utils.gson.VipCardTypeSerializer;
import cc.topop.gacha.common.utils.gson.VoteImageLayoutTypeSerializer;
import cc.topop.gacha.common.utils.gson.VoteOptionsKindTypeSerializer;
import cc.topop.gacha.common.utils.gson.WalletActionTypeSerializer;
import cc.topop.gacha.common.utils.gson.WishProductStateSerializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static holder only: callers use the getters rather than an instance, and the shared state is the
 * three fields below.
 */
public class RetrofitProvider {
    /**
     * Cached main Retrofit instance, set once by createRetrofit. It is volatile so a thread that
     * skips the lock sees a fully built object, not a half-published reference.
     */
    public static volatile Retrofit retrofit;
    /**
     * Main API proxy created from the shared retrofit; it stays null until getApiService is first
     * called.
     */
    public static volatile ApiService apiService;
    /**
     * Download proxy with its own Retrofit instance; the retrofit field above never holds that
     * instance.
     */
    public static volatile ApkDownloadApiService apkDownloadApiService;

    /**
     * Lazily builds the download proxy on first call and returns the same object afterwards. It
     * uses the class monitor, like getApiService and createRetrofit, so the three never build in
     * parallel.
     */
    public static ApkDownloadApiService getApkDownloadApiService() {
        // Lock-free fast path: once the field is set, callers never block.
        if (apkDownloadApiService == null) {
            synchronized (RetrofitProvider.class) {
                // Checked again inside the lock because another thread may have finished building
                // while this one waited; without it two proxies could be created and one
                // overwritten.
                if (apkDownloadApiService == null) {
                    // Uses a GsonBuilder with no adapters registered, so the custom mappings in
                    // createRetrofit do not apply to download responses. createHttpClient(false)
                    // leaves out the common-params and base-url interceptors.
                    apkDownloadApiService = new Retrofit.Builder()
                            .baseUrl(ApkDownloadApiService.Companion.getBaseUrl())
                            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(createHttpClient(false))
                            .build()
                            .create(ApkDownloadApiService.class);
                }
            }
        }
        // Non-null here: either the fast path saw it set or this thread built it under the lock.
        return apkDownloadApiService;
    }

    /**
     * Same double-checked pattern as the download getter. The nested synchronized in
     * createRetrofit uses the same class monitor, and Java monitors are re-entrant, so calling it
     * while holding the lock does not deadlock.
     */
    public static ApiService getApiService() {
        if (apiService == null) {
            synchronized (RetrofitProvider.class) {
                if (apiService == null) {
                    // Service proxy comes from the shared retrofit, so it inherits the custom Gson
                    // and the full interceptor chain.
                    apiService = createRetrofit().create(ApiService.class);
                }
            }

        }
        return apiService;
    }

    /**
     * The same service as getApiService(), under the name the repositories call it by.
     */
    public static ApiService apiService() {
        return getApiService();
    }

    /**
     * Builds the Gson on every call, but only the call that finds retrofit null passes it to the
     * builder; later calls return the cached instance and drop the new Gson. registerTypeAdapter
     * binds each adapter to that exact class only, not its subclasses. A new enum or bean that
     * needs custom JSON mapping must be added to this list, or Gson's default handling applies to
     * it.
     */
    public static Retrofit createRetrofit() {
        // 序列化加入Gson对象
        Gson gson=new GsonBuilder()
                .registerTypeAdapter(BoxLevelType.class,new BoxLevelTypeSerializer())
                .registerTypeAdapter(BoxStatusType.class,new BoxStatusTypeSerializer())
                .registerTypeAdapter(Blocks.class,new BlocksSeriallizer())
                .registerTypeAdapter(BaseBeanNoData.ReceiveBean.ItemBean.class,new TotalNotifySeriallizer())
                .registerTypeAdapter(WalletActionType.class,new WalletActionTypeSerializer())
                .registerTypeAdapter(OrderType.class,new OrderTypeSerializer())
                .registerTypeAdapter(AchieveType.class,new AchieveSeriallizer())
                .registerTypeAdapter(RarityType.class,new RaritySerializer())
                .registerTypeAdapter(AssistBoxStatus.class,new AssistBoxStatusSerializer())
                .registerTypeAdapter(NoobTaskStatus.class,new NoobTaskStatusSerializer())
                .registerTypeAdapter(DrawStatus.class,new NoobDrawStatusSeriallizer())
                .registerTypeAdapter(TaskType.class,new TaskTypeSerializer())
                .registerTypeAdapter(FirstDepositStatus.class,new FirstDepositStatusSerializer())
                .registerTypeAdapter(AllowCouponType.class,new AllowCouponTypeSerializer())
                .registerTypeAdapter(HomeCardType.class,new HomeCardTypeSerializer())
                .registerTypeAdapter(HomeCard.class,new HomeCardDetailSerializer())
                .registerTypeAdapter(ExchangeItemType.class,new ExchangeItemTypeSerializer())
                .registerTypeAdapter(ExchangeProductData.class,new ExchangeProductSerializer())
                .registerTypeAdapter(ExchangeRuleType.class,new ExchangeRuleTypeSerializer())
                .registerTypeAdapter(FeedBackStatus.class,new FeedbackStatusSerializer())
                .registerTypeAdapter(EdgeType.class,new EdgeTypeSerializer())
                .registerTypeAdapter(CellStatus.class,new CellStatusSerializer())
                .registerTypeAdapter(MangHeStatus.class,new MangHeStatusSerializer())
                .registerTypeAdapter(VipCardStatus.class,new VipCardStatusSerializer())
                .registerTypeAdapter(VipCardType.class,new VipCardTypeSerializer())
                .registerTypeAdapter(FunctionCardKind.class,new FunctionCardKindSerializer())
                .registerTypeAdapter(PostCardKind.class,new PostCardKindSerializer())
                .registerTypeAdapter(MineGroupOnStatus.class,new MineGroupOnStatusSerializer())
                .registerTypeAdapter(GroupOnStatus.class,new GroupOnStatusSerializer())
                .registerTypeAdapter(BradeLiaDealStatus.class,new BradeLiaDealStatusSerializer())
                .registerTypeAdapter(VoteImageLayoutType.class,new VoteImageLayoutTypeSerializer())
                .registerTypeAdapter(VoteOptionsKindType.class,new VoteOptionsKindTypeSerializer())
                .registerTypeAdapter(UserRelationBlackType.class,new UserRelationBlackTypeSerializer())
                .registerTypeAdapter(UserRelationFollowingType.class,new UserRelationFollowingTypeSerializer())
                .registerTypeAdapter(BonusType.class,new BonusTypeSerializer())
                .registerTypeAdapter(DigitalState.class,new DigitalStateSerializer())
                .registerTypeAdapter(DealType.class,new DealTypeSerializer())
                .registerTypeAdapter(WishProductState.class,new WishProductStateSerializer())
                .registerTypeAdapter(FunctionCardUseState.class,new FunctionCardUseStateSerializer())
                .registerTypeAdapter(MachineParams.class,new MachineParamsSerializer())
                .registerTypeAdapter(PopupType.class,new PopupTypeSerializer())

                .registerTypeAdapter(PrizeItemType.class,new PrizeItemTypeSerializer())
                .registerTypeAdapter(BatchType.class,new BatchTypeSerializer())

                .registerTypeAdapter(AnnualCardType.class,new AnnualCardTypeSerializer())
                .registerTypeAdapter(MemberPrizeRecordState.class,new MemberPrizeRecordStateSerializer())

                .registerTypeAdapter(BoxDisplayType.class,new BoxDisplayTypeSerializer())
                .registerTypeAdapter(BoxFanPaiState.class,new BoxFanPaiStateSerializer())
                .registerTypeAdapter(OrderProtocolProtocolType.class,new OrderProtocolProtocolTypeSerializer())

                // 展会详情状态
                .registerTypeAdapter(ExhibitionUserReservationState.class,new ExhibitionUserReservationStateSerializer())
                .registerTypeAdapter(ExhibitionVerifyResultState.class,new ExhibitionVerifyResultStateSerializer())

                // 会员日图片类型
                .registerTypeAdapter(ImageKind.class,new FendaToImageKindSerializer())

                .registerTypeAdapter(MangHeMachineMode.class,new MangHeMachineModeSerializer())
                .registerTypeAdapter(CellBoxV2Status.class,new CellBoxV2StatusSerializer())
                .registerTypeAdapter(MangHeCellBoxV2UsedCardKind.class,new MangHeCellBoxV2UsedCardKindSerializer())

                .registerTypeAdapter(GiftPrizeType.class,new GiftPrizeTypeSerializer())
                .registerTypeAdapter(PayType.class,new PayTypeSerializer())
                .registerTypeAdapter(StoreCouponState.class,new StoreCouponStateSerializer())
                .registerTypeAdapter(StoreCouponType.class,new StoreCouponTypeSerializer())
                .create();


        // First creation only. The base URL is read from ApiService.Companion.getEnvironment() at
        // this moment, and the cached instance keeps it afterwards.
        if (retrofit == null) {
            synchronized (RetrofitProvider.class) {
                // Second check under the lock stops two threads that both saw null from each
                // building a Retrofit.
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(ApiService.Companion.getEnvironment().getBaseUrl())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(createHttpClient(true))
                            .build();
                }
            }
        }

        // Runs on every call, including cache hits. By this point retrofit is always non-null, so
        // baseUrl() cannot throw here.
        TLog.d("retrofit", "retrofit.baseUrl  = " + retrofit.baseUrl() + ", retrofit. = " + retrofit.toString());

        return retrofit;
    }

    /**
     * withCustomParam is a boxed Boolean that the if below unboxes, so it must not be null. true
     * adds the two app interceptors, false gives a client with logging only.
     */
    public static OkHttpClient createHttpClient(Boolean withCustomParam) {
        // Each call produces a new, independent client; nothing here caches it.
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder();
        // Added first, so it is the outermost application interceptor. It sees the request before
        // CommonParamsInterceptor and MoreBaseUrlInterceptor change it, and their changes happen
        // inside its chain.proceed.
        builder.interceptors().add(new LoggingInterceptor());
        // Interceptors run in the order added, so MoreBaseUrlInterceptor receives the request as
        // CommonParamsInterceptor passed it on.
        if(withCustomParam) {
            //添加公共参数
            builder.addInterceptor(new CommonParamsInterceptor());
            //添加baseUrl拦截器
            builder.addInterceptor(new MoreBaseUrlInterceptor());
        }

        //读写超时重连
        builder.retryOnConnectionFailure(true);
        // Connects directly and ignores any system or device proxy setting.
        builder.proxy(Proxy.NO_PROXY);
        // 超时时长
        builder.connectTimeout(1, TimeUnit.MINUTES);
        // Read and write limits match the one-minute connect limit. A single slow response can
        // therefore block its caller for up to a minute per phase.
        builder.readTimeout(1, TimeUnit.MINUTES);
        // Covers sending the request body, such as large uploads.
        builder.writeTimeout(1, TimeUnit.MINUTES);

        // Any failure in this block only skips the TLS and hostname setup; the client is still
        // built with OkHttp's own defaults for those.
        try {
            // 使用系统默认的证书验证
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // Cast below assumes the first manager is an X509TrustManager. If it is not, the
            // ClassCastException lands in the catch.
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // The null key managers mean no client certificate is presented, and the null
            // SecureRandom selects the default source.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // OkHttp needs the socket factory and the trust manager behind it as a pair. The
            // hostname verifier after this is set only if everything above succeeded.
            builder.sslSocketFactory(sslSocketFactory
                    , (X509TrustManager)trustManagers[0]);
            // 使用默认的主机名验证
            builder.hostnameVerifier((hostname, session) -> verifyHostname(hostname, session));


        } catch (Exception e) {
            // Logged at debug level only, and execution continues to build(), so an SSL setup
            // failure never reaches the caller as an exception.
            TLog.d("ssl", "SSL错误-》" + e.getLocalizedMessage());
        }
        return builder.build();
    }

    /**
     * Delegates to the JDK's default HttpsURLConnection hostname verifier. Any change to that
     * global default therefore also changes what these clients accept.
     */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * Logs each request, the elapsed time, the response headers and up to 64 KiB of an
     * uncompressed body. It does this without consuming the body the caller will read.
     */
    public static class LoggingInterceptor implements Interceptor {
        /**
         * Resolves to "LoggingInterceptor", even when the class is used through a subclass that
         * does not override it.
         */
        public String tag = getClass().getSimpleName();
        /**
         * Fallback used when the response's content type declares no charset.
         */
        public Charset charset = StandardCharsets.UTF_8;

        @Override
        public Response intercept(Chain chain) throws IOException {
            // This is the request before later interceptors change it, so it can differ from
            // response.request() used in the timing log.
            Request request = chain.request();
            TLog.v(tag, "requestIdsWith:" + request.toString());
            // nanoTime is monotonic, so the difference is elapsed time even if the wall clock
            // changes. Dividing by 1e6 gives milliseconds: 12,345,678 ns prints as 12.3ms.
            long startTime = System.nanoTime();
            // Covers everything after this interceptor: the app interceptors, connection, retries
            // and redirects. An IOException here propagates with nothing logged for the response.
            Response response = chain.proceed(chain.request());
            long endTime = System.nanoTime();
            TLog.v(tag, String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                    response.request().url(), (endTime - startTime) / 1e6d, response.headers()));
            // 响应体
            ResponseBody body = response.body();
            // A null body leaves nothing to print, so the response goes back unchanged.
            if (body == null) {
                return response;
            }
            // Content-Encoding 有值时，表明响应体已经过压缩
            String encoding = response.header("Content-Encoding");
            // Any non-empty value counts, such as gzip. OkHttp drops this header when it
            // transparently decompresses a body it asked to be compressed, so only bodies still
            // compressed at this point are skipped.
            boolean isCompressed = (encoding != null && !encoding.isEmpty());
            if (isCompressed) {// 是压缩的，这里就不解析响应体了
                return response;
            }
            // Everything in this block only reads for logging; any error is swallowed so logging
            // can never fail the request.
            try { // 未压缩的，解析响应体
                Charset charset = this.charset;
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    // Returns the declared charset, or the UTF-8 fallback if the content type has
                    // none.
                    Charset newCharset = contentType.charset(this.charset);
                    if (newCharset != null) charset = newCharset;
                }
                // request asks the source to buffer at least 64 KiB, or the whole body if it is
                // shorter. It returns false on a short body, and that result is ignored.
                BufferedSource source = body.source();
                source.request(65536L);
                // Bytes pulled into this buffer stay there, so the caller later reads the full
                // body from the start.
                Buffer buffer = source.getBuffer();
                // May exceed 64 KiB, because the source can buffer more than was requested. It
                // counts buffered bytes, not necessarily the full body length.
                long size = buffer.size();
                long maxSize = 64 * 1024;
                // Caps the logged text. For 200 buffered bytes, realSize is 200. For 100,000 it is
                // 65,536, and the truncation note below reports 100000.
                long realSize = Math.min(size, maxSize);
                // Reading from a clone leaves the shared buffer untouched. Reading the buffer
                // itself would consume bytes the caller still needs.
                String result = buffer.clone().readString(realSize, charset);
                if (size > realSize) {
                    result += " ...<truncated, total=" + size + " bytes>";
                }
                TLog.i(tag, "response body: " + result);
            } catch (Exception e) {
                // Logged at debug only, so a body that cannot be decoded for the log never stops
                // the response.
                TLog.d(tag, "read response body for log failed: " + e.getLocalizedMessage());
            }
            // Returns the same response object that came from proceed, with its body still unread
            // by the caller.
            return response;
        }
    }
}
