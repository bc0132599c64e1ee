/*
 * Holds one record: image, name, user, level and level name, plus ids and a creation time. It
 * reports view type 1 to list adapters. setTempId assigns the id in a chainable call.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.local.enumtype.BoxLevelType;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One record, also exposed as a list item through MultiItemEntity.
 */
public final class YiFanRecord implements MultiItemEntity {

	private String        image;
	private String        name;
	private User          user;
	/**
	 * id, box_id and create_at start at 0 rather than null, so their getters return 0 until set. A
	 * setter given null stores null.
	 */
	private Long          id         = 0L;
	private Long          box_id     = 0L;
	private Long          create_at  = 0L;
	private BoxLevelType level;
	private String        level_name;

	public final Long getBox_id() {
		return box_id;
	}

	public final Long getCreate_at() {
		return create_at;
	}

	public final Long getId() {
		return id;
	}

	public final String getImage() {
		return image;
	}

	public final BoxLevelType getLevel() {
		return level;
	}

	public final String getLevel_name() {
		return level_name;
	}

	public final String getName() {
		return name;
	}

	public final User getUser() {
		return user;
	}

	public final void setBox_id(Long box_id) {
		this.box_id = box_id;
	}

	public final void setCreate_at(Long create_at) {
		this.create_at = create_at;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	public final void setImage(String image) {
		this.image = image;
	}

	public final void setLevel(BoxLevelType level) {
		this.level = level;
	}

	public final void setLevel_name(String level_name) {
		this.level_name = level_name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setUser(User user) {
		this.user = user;
	}

	/**
	 * Every record reports view type 1, whatever its level.
	 */
	@Override
	public int getItemType() {
		return 1;
	}

	/**
	 * Writes the same id field as setId but returns this, so a record can be built and labelled in
	 * one expression. For example, new YiFanRecord().setTempId(5).getId() returns 5.
	 */
	public final YiFanRecord setTempId(long tempId) {
		this.id = tempId;
		return this;
	}
}
