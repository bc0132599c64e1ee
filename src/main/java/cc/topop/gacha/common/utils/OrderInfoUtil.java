/*
 * Builds a payment order string from the caller's biz content. buildOrderString first fills a map
 * with fixed request values, the biz content and the current timestamp. buildOrderParam then sorts
 * the keys and joins them as key=value pairs separated by &. buildKeyValue can URL-encode each
 * value as UTF-8. The class keeps no state, so each call makes a fresh map and a fresh timestamp.
 */
package cc.topop.gacha.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderInfoUtil {


    /**
     * Returns key=value. With isEncode the value is URL-encoded as UTF-8, so "a b&c" becomes
     * "a+b%26c". If that charset were unavailable, the raw value is used instead.
     */
    public static String buildKeyValue(String key, String value, boolean isEncode) {
        StringBuilder builder = new StringBuilder();
        builder.append(key);
        builder.append("=");
        if (isEncode) {
            try {
                builder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * 拼接键值对
     */
    private static String buildOrderParam(Map<String, String> map, boolean rsa2) {
        List<String> keys = new ArrayList<String>(map.keySet());
        // key排序
        Collections.sort(keys);
        StringBuilder authInfo = new StringBuilder();

        // Sorting makes the output order independent of HashMap iteration: app_id, biz_content,
        // charset, method, notify_url, sign_type, timestamp, version. The loop stops one short of
        // the end, so only the pairs before the last get a trailing &.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = map.get(key);
            authInfo.append(buildKeyValue(key, value, rsa2));
            authInfo.append("&");
        }
        // With the map built below, the last sorted key is version.
        String lastKey = keys.get(keys.size() - 1);
        String lastValue = map.get(lastKey);
        authInfo.append(buildKeyValue(lastKey, lastValue, true));
        return authInfo.toString();
    }


    /**
     * Holds fixed request values that are copied into every parameter map.
     */
    public class Config {
        /**
         * 支付宝支付业务：入参app_id
         */
        static final String appId = "YOUR_ALIPAY_APP_ID";

        /**
         * 支付宝的回调地址
         */
        static final String notifyUrl = "http://api.shop.example/v1/order/alipayCallback";

        /**
         * 接口名称
         */
        static final String method = "alipay.trade.app.pay";

        /**
         * 调用支付宝的业务方
         */
        static final String payHost = "safepay";

        /**
         * 字符编码格式
         */
        static final String charset = "utf-8";

        /**
         * 签名方式 RSA2 或者 RSA
         */
        static final String signType = "RSA";

        /**
         * 调用的接口版本，固定为：1.0
         */
        static final String version = "1.0";

        private Config() {
        }

    }


    /**
     * Puts eight entries, keyed by the request parameter names. A null bizContent yields an empty
     * map instead.
     */
    private static Map<String, String> buildOrderParamMap(String bizContent) {

        if (bizContent == null) {
            return new HashMap<>();
        }
        Map<String, String> keyValues = new HashMap<>();
        // 商户app_id
        keyValues.put("app_id", Config.appId);
        // 业务请求参数的集合, 即订单信息
        keyValues.put("biz_content", bizContent);
        // 编码格式 utf-8
        keyValues.put("charset", Config.charset);
        // 支付宝服务执行的操作
        keyValues.put("method", Config.method);
        // 签名加密算法 RSA2或RSA
        keyValues.put("sign_type", Config.signType);
        // 发送请求的时间(格式：yyyy-MM-dd HH:mm:ss)
        keyValues.put("timestamp", getCurrountDate());
        // 调用的接口版本号 1.0
        keyValues.put("version", Config.version);
        // 支付宝回调地址
        keyValues.put("notify_url", Config.notifyUrl);
        return keyValues;
    }

    /**
     * rsa2 is the encode flag that buildOrderParam uses for every pair but the last, which it
     * always encodes. The timestamp comes from the device clock at call time.
     */
    public static String buildOrderString(String bizContent,boolean rsa2){
        Map<String, String> paramMap = OrderInfoUtil.buildOrderParamMap(bizContent);
        return OrderInfoUtil.buildOrderParam(paramMap,rsa2);
    }

    /**
     * 返回请求时间
     *
     * @return yyyy-MM-dd HH:mm:ss
     */
    private static String getCurrountDate() {
        // A new formatter is made on each call rather than sharing a SimpleDateFormat, which is
        // not thread-safe. It formats in the default time zone with a 24-hour clock.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }


}
