/*
 * Handles XG push callbacks: notification shown, notification clicked, pass-through text messages,
 * and results of registration, unregistration and tag changes. Most callbacks turn the result code
 * into a status text, log it through TLog and hand it to showResult. A shown notification is
 * copied into an XGNotification with a receive time and triggers a fixed list-update broadcast. A
 * clicked notification clears all notifications. When its custom JSON has a target, it also
 * refreshes the message count in EventTracker from MessageRepository and routes to that target
 * through RouterUtils.
 */
package cc.topop.gacha.ui.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cc.topop.gacha.app.EventTracker;
import cc.topop.gacha.bean.base.BaseBean;
import cc.topop.gacha.bean.local.XGNotification;
import cc.topop.gacha.bean.responsebean.NotifyMsgResponseBean;
import cc.topop.gacha.common.rx.RxHttpReponseCompat;
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber;
import cc.topop.gacha.common.utils.RouterUtils;
import cc.topop.gacha.common.utils.TLog;
import app.message.MessageRepository;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * XG Push SDK的Receiver。
 * Push相关事件结果将通过Receiver进行回调
 */

public class MyMessageReceiver extends XGPushBaseReceiver {
    // 通知展示
    public void onNotifactionShowedResult(Context context,
                                          XGPushShowedResult notifiShowedRlt) {
        // A null context or result ends the callback with nothing recorded or broadcast.
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        XGNotification notific = new XGNotification();
        notific.setMsg_id(notifiShowedRlt.getMsgId());
        notific.setTitle(notifiShowedRlt.getTitle());
        notific.setContent(notifiShowedRlt.getContent());
        // 通知打开动作
        notific.setNotificationActionType(notifiShowedRlt
                .getNotificationActionType());
        // 通知打开页面
        notific.setActivity(notifiShowedRlt.getActivity());

        // 通知接收时间
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar
                .getInstance().getTime());
        notific.setUpdate_time(time);

        // Sends the shared intent, which carries only its fixed action and no extras.
        context.sendBroadcast(updateListIntent);

        showResult(context, "您有1条新消息, " + "通知被展示 ， "
                + notifiShowedRlt.toString());
        TLog.e("MyMessageReceiver", "+++++++++++++++++++++++++++++展示通知的回调" + notifiShowedRlt);
    }

    /**
     * Created together with the receiver instance, before any callback runs, and reused by every
     * shown-notification broadcast.
     */
    private Intent updateListIntent = new Intent(
            "com.qq.xgdemo.activity.UPDATE_LISTVIEW");

    // 反注册
    public void onUnregisterResult(Context context, int errorCode) {
        TLog.e("MyMessageReceiver", "+++++++++++++++ onUnregisterResult 反注册的回调");
        if (context == null) {
            return;
        }
        String text = "";
        // Zero is success; any other code is appended to the failure text.
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        TLog.e("MyMessageReceiver", text);
        showResult(context, text);
    }

    // 设置标签
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        TLog.e("MyMessageReceiver", "+++++++++++++++ onSetTagResult 设置tag的回调");

        if (context == null) {
            return;
        }
        String text = "";
        // Same convention as unregistration: zero means success, and the tag name is quoted in
        // either text.
        if (errorCode == 0) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        TLog.e("MyMessageReceiver", text);
        showResult(context, text);
    }

    // 删除标签
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        TLog.e("MyMessageReceiver", "+++++++++++++++ onDeleteTagResult 删除tag的回调");
        if (context == null) {
            return;
        }
        String text = "";
        // Zero means success; otherwise the error code follows the quoted tag name.
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        TLog.e("MyMessageReceiver", text);
        showResult(context, text);

    }

    // 通知点击回调 actionType=2为该消息被清除，actionType=0为该消息被打开
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {
        TLog.e("MyMessageReceiver", "+++++++++++++++ onNotifactionClickedResult 通知被点击 跳转到指定页面。" + message);

        NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears every notification this app has shown, not only the clicked one, on both open and
        // clear actions.
        nManager.cancelAll();

        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (message.getActionType() == 0L) {
            text = "通知被打开 :" + message;
        } else if (message.getActionType() == 2L) {
            text = "通知被清除 :" + message;
        }

        String customContent = message.getCustomContent();
        // Without custom content there is no routing or count refresh; the click only clears
        // notifications.
        if (customContent == null || customContent.length() == 0) {
            return;
        }
        try {
            // Malformed JSON throws here and is caught below, so nothing is routed.
            JSONObject customJson = new JSONObject(customContent);
            // target为前台配置的key
            if (!customJson.isNull("target")) {
                MessageRepository msgModel = new MessageRepository();
                // Fetches the notification counts through the shared transformer and
                // error-handling subscriber; only handleResult acts on a delivered result.
                msgModel.getNotifyMessages().compose(RxHttpReponseCompat.normalTransformer()).subscribe(new ErrorHandlerSubscriber(context) {
                    // 刷新消息数
                    public void handleResult(BaseBean<NotifyMsgResponseBean> baseBean) {
                        // The count is replaced only when both data and counts are present;
                        // otherwise EventTracker keeps its old value.
                        if (null != baseBean.getData()) {
                            NotifyMsgResponseBean data = baseBean.getData();
                            if (data.getCounts() != null) {
                                TLog.e("MyMessageReceiver", " MsgReceiver 收到通知，刷新了消息数 pre =" + EventTracker.getMsgCount());
                                EventTracker.setMsgCount(data.getCounts());
                                TLog.e("MyMessageReceiver", " MsgReceiver 收到通知，刷新了消息数 back = " + EventTracker.getMsgCount());
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Every emitted item is cast to BaseBean and handed to handleResult.
                        handleResult((BaseBean) o);
                    }
                });

                // Navigation starts right after subscribing, not inside handleResult, so it does
                // not depend on the count request succeeding.
                String target = customJson.getString("target");
                TLog.e("MyMessageReceiver", "onNotifactionClickedResult  url=" + target);
                RouterUtils.startActivity(context, target, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        // A null context or result skips the callback with nothing logged.
        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = message + "注册成功";

            // The token is logged only on successful registration.
            TLog.e("MyMessageReceiver", "onRegisterResult token=" + message.getToken());
        } else {
            text = message + "注册失败错误码：" + errorCode;
        }
        TLog.e("MyMessageReceiver", "onRegisterResult " + text);
        showResult(context, text);
    }

    // 消息透传
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text = "onTextMessage 收到消息:" + message.toString();
        TLog.e("MyMessageReceiver", text);

        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // Only non-empty custom content is parsed; parse errors are printed, and the status text
        // is still logged and passed on.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject customJson = new JSONObject(customContent);
                // custom为前台配置的key
                if (!customJson.isNull("custom")) {
                    String value = customJson.getString("custom");
                    TLog.e("MyMessageReceiver", "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        TLog.e("LC", "++++++++++++++++透传消息");
        showResult(context, text);
    }

    private void showResult(Context context, String text) {
    }
}
