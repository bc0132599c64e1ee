/*
 * Holds the details of one box: name, cover, images and description, price, amount and quantity,
 * start, open and end times, a lottery type, a BoxStatusType status, an end flag and a Product
 * list. Every member is a plain getter or setter, and no code links one field to another.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.local.enumtype.BoxStatusType;

import java.util.List;

public final class YiFanDetailRewardResponseBean {
	/**
	 * amount and quantity are separate ints, and no relation between them is kept here.
	 */
	private int                   amount;
	private String                cover;
	private String                description;
	/**
	 * end_time, open_time and start_time are ints. Nothing here orders them, so start before open
	 * before end is not checked.
	 */
	private int                   end_time;
	private int                   id;
	private List<String>          images;
	/**
	 * Read through isIs_end() but written through setIs_end(), so the getter and setter names
	 * differ.
	 */
	private boolean               isIs_end;
	private int                   lottery_type;
	private String                name;
	private int                   open_time;
	private int                   price;
	private List<Product> products;
	private int                   quantity;
	private int                   start_time;
	/**
	 * Stored apart from isIs_end. No code here keeps the status and the end flag consistent.
	 */
	private BoxStatusType   status;

	public final int getAmount() {
		return amount;
	}

	public final String getCover() {
		return cover;
	}

	public final String getDescription() {
		return description;
	}

	public final int getEnd_time() {
		return end_time;
	}

	public final int getId() {
		return id;
	}

	public final List<String> getImages() {
		return images;
	}

	public final int getLottery_type() {
		return lottery_type;
	}

	public final String getName() {
		return name;
	}

	public final int getOpen_time() {
		return open_time;
	}

	public final int getPrice() {
		return price;
	}

	/**
	 * Returns the stored list itself, so changes made through it show in this bean.
	 */
	public final List<Product> getProducts() {
		return products;
	}

	public final int getQuantity() {
		return quantity;
	}

	public final int getStart_time() {
		return start_time;
	}

	public final BoxStatusType getStatus() {
		return status;
	}

	public final boolean isIs_end() {
		return isIs_end;
	}

	public final void setAmount(int amount) {
		this.amount = amount;
	}

	public final void setCover(String cover) {
		this.cover = cover;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final void setEnd_time(int end_time) {
		this.end_time = end_time;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setImages(List<String> images) {
		this.images = images;
	}

	public final void setIs_end(boolean isIs_end) {
		this.isIs_end = isIs_end;
	}

	public final void setLottery_type(int lottery_type) {
		this.lottery_type = lottery_type;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setOpen_time(int open_time) {
		this.open_time = open_time;
	}

	public final void setPrice(int price) {
		this.price = price;
	}

	public final void setProducts(List<Product> products) {
		this.products = products;
	}

	public final void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public final void setStart_time(int start_time) {
		this.start_time = start_time;
	}

	public final void setStatus(BoxStatusType status) {
		this.status = status;
	}
}
