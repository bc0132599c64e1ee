/*
 * Inflates a calendar header layout and fills its banner with the response's gacha_calendar_ads,
 * opening an ad's target_uri when it is tapped.
 */
package cc.topop.gacha.ui.v4.homev4.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.widget.BizerVpBannerLayout

class GachaCalendarHeaderView : ConstraintLayout {
	constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
		LayoutInflater.from(context).inflate(R.layout.item_gacha_calendar_header_view_v4, this)
		mBannerLayout = findViewById(R.id.banner_others)
	}

	var mBannerLayout: BizerVpBannerLayout<Banner>? = null


	fun setData(response: HomeBannerResponse?) {

		mBannerLayout?.isCheapReserve = true
		// An empty list returns before the banner is made visible. A null response or null list
		// passes this check, so the banner is shown with null beans.
		if (response?.gacha_calendar_ads?.isEmpty() == true) return
		mBannerLayout?.visible()

		mBannerLayout?.setBannerBeans(response?.gacha_calendar_ads)
		mBannerLayout?.setOnBannerItemClickListener {
			// An index out of range skips both the event and navigation. A null target_uri is
			// logged as "null" and nothing is started.
			runCatching {
				val targetUri = response?.gacha_calendar_ads?.get(it)?.target_uri
				StatisticsUtils.eventDefault(
					context, TrackData.Calendar.detailBannerClick, hashMapOf<String, Any>("uri" to targetUri.toString())
				)
				targetUri
			}.getOrNull()?.run {
				RouterUtils.startActivity(context, this)
			}
		}
		// Exactly one ad autoplays with no indicator; any other size, or a null list, shows the
		// indicator.
		if (response?.gacha_calendar_ads?.size == 1) {
			mBannerLayout?.apply {
				startAutoPlay()
				setShowIndicator(false)
			}
		} else {
			mBannerLayout?.setShowIndicator(true)
		}
	}

}
