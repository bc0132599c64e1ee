/*
 * Wraps a list of YiFanRecord entries, the same record type that YiFanHeadResponse carries. The
 * list is null until set.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public final class YiFanDetailRecordResponseBean {

	private List<YiFanRecord> yifan_records;

	public final List<YiFanRecord> getYifan_records() {
		return yifan_records;
	}

	public final void setYifan_records(List<YiFanRecord> yifan_records) {
		this.yifan_records = yifan_records;
	}
}
