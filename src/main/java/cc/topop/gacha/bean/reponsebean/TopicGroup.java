/*
 * Groups a list of topics under an id and a title, paired with one Banner.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public final class TopicGroup {

	private Banner banner;
	private int    id;
	private String title;
	/**
	 * Null until setTopics runs, so readers must allow for a null list.
	 */
	private List<Topic> topics;

	public final Banner getBanner() {
		return banner;
	}

	public final int getId() {
		return id;
	}

	public final String getTitle() {
		return title;
	}

	public final List<Topic> getTopics() {
		return topics;
	}

	public final void setBanner(Banner banner) {
		this.banner = banner;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setTopics(List<Topic> topics) {
		this.topics = topics;
	}
}
