/*
 * Wraps a list of Box entries, imported from the responsebean package rather than this reponsebean
 * package.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.responsebean.Box;

import java.util.List;

public final class YiFanResponse {

	private List<Box> boxes;

	public final List<Box> getBoxes() {
		return boxes;
	}

	public final void setBoxes(List<Box> boxes) {
		this.boxes = boxes;
	}
}
