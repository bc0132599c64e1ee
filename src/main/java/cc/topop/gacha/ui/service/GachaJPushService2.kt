/*
 * Registers the push SDK's message service as a subclass that adds no behaviour.
 */
package cc.topop.gacha.ui.service

import cn.jpush.android.service.JPushMessageService

class GachaJPushService2 : JPushMessageService()
