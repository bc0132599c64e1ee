/*
 * Holds a head section: a banner list, a left and a right ad banner, and a list of YiFanRecord
 * entries.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public final class YiFanHeadResponse {

	private List<? extends Banner> banners;
	private Banner                 ad_left;
	private Banner                 ad_right;
	private List<YiFanRecord>      yifan_records;

	public final List<Banner> getBanners() {
		// The cast from List<? extends Banner> is unchecked. Reading elements as Banner holds,
		// because every element is a Banner or a subtype.
		return (List<Banner>) banners;
	}

	public final Banner getAd_left() {
		return ad_left;
	}

	public final Banner getAd_right() {
		return ad_right;
	}

	public final List<YiFanRecord> getYifan_records() {
		return yifan_records;
	}

	public final void setBanners(List<? extends Banner> banners) {
		this.banners = banners;
	}

	public final void setAd_left(Banner ad_left) {
		this.ad_left = ad_left;
	}

	public final void setAd_right(Banner ad_right) {
		this.ad_right = ad_right;
	}

	public final void setYifan_records(List<YiFanRecord> yifan_records) {
		this.yifan_records = yifan_records;
	}
}
