/*
 * Holds a topic's image, title, target strings, ids and type, plus two TopicFilter lists used as
 * filters and sorts. All members are plain accessors except getItemType.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.local.TopicFilter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One topic entry, also exposed as a list item through MultiItemEntity. Strings, filters and sorts are null
 * until set.
 */
public final class Topic implements MultiItemEntity {

	private String     image;
	private int                   machine_id;
	private long                  id;
	/**
	 * type is stored data only. getItemType ignores it.
	 */
	private int                   type;
	private String                target_uri;
	private String                target;
	private String                title;
	private List<TopicFilter>     filters;
	private List<TopicFilter>     sorts;

	public final String getImage() {
		return image;
	}

	public final int getMachine_id() {
		return machine_id;
	}

	public final long getId() {
		return id;
	}

	public final int getType() {
		return type;
	}

	public final String getTarget_uri() {
		return target_uri;
	}

	public final String getTarget() {
		return target;
	}

	public final String getTitle() {
		return title;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it show in this Topic.
	 */
	public final List<TopicFilter> getFilters() {
		return filters;
	}

	public final List<TopicFilter> getSorts() {
		return sorts;
	}

	public final void setImage(String image) {
		this.image = image;
	}

	public final void setMachine_id(int machine_id) {
		this.machine_id = machine_id;
	}

	public final void setId(long id) {
		this.id = id;
	}

	public final void setType(int type) {
		this.type = type;
	}

	public final void setTarget_uri(String target_uri) {
		this.target_uri = target_uri;
	}

	public final void setTarget(String target) {
		this.target = target;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setFilters(List<TopicFilter> filters) {
		this.filters = filters;
	}

	public final void setSorts(List<TopicFilter> sorts) {
		this.sorts = sorts;
	}

	/**
	 * Returns the fixed view type 101 for every Topic, whatever its type field holds. This differs
	 * from the 1 that YiFanRecord returns.
	 */
	@Override
	public int getItemType() {
		return 101;
	}
}
