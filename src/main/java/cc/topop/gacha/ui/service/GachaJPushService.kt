/*
 * Subclasses JPush's JCommonService with no overrides, so all behavior is inherited.
 */
package cc.topop.gacha.ui.service

import cn.jpush.android.service.JCommonService

class GachaJPushService : JCommonService()
