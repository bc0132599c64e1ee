/*
 * Holds sign-in data as three lists: rewards for accumulated sign-ins, the signed-in day numbers,
 * and daily rewards. Each reward carries its day, its text and its prize titles. Each RewardsBean
 * also keeps view state that callers set: a selection flag, a mask flag and a three-valued check
 * state. setCheck and the is-methods read and write that check state through the same int
 * constants.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public final class SignInDataGetResponse {

	private List<RewardsBean> accumulate_rewards;
	private List<Integer> checkins;
	private List<RewardsBean> rewards;

	/**累计签到奖励列表**/
	public final List<RewardsBean> getAccumulate_rewards() {
		return accumulate_rewards;
	}

	/**已签到日期列表**/
	public final List<Integer> getCheckins() {
		return checkins;
	}

	/**每日签到奖励**/
	public final List<RewardsBean> getRewards() {
		return rewards;
	}

	/**累计签到奖励列表**/
	public final void setAccumulate_rewards(List<RewardsBean> accumulate_rewards) {
		this.accumulate_rewards = accumulate_rewards;
	}

	/**已签到日期列表**/
	public final void setCheckins(List<Integer> checkins) {
		this.checkins = checkins;
	}

	/**每日签到奖励**/
	public final void setRewards(List<RewardsBean> rewards) {
		this.rewards = rewards;
	}

	public static final class RewardsBean {

		private String content;
		private int day;
		private List<PrizesBean> prizes;

		/**该签到日是否选中*/
		private boolean mIsSelect;
		/**该签到日可见时是否展示遮罩*/
		private boolean mIsShowMask;
		/**
		 * The check state is 1 for checked, -1 for unchecked and 0 for to check. An int field
		 * defaults to 0, so a new reward reads as to check until it is set.
		 */
		private int mIsCheck;
		/**
		 * These three values live in instance fields, not static constants. No shown code
		 * reassigns them, so they stay 1, -1 and 0.
		 */
		private int IS_CHECK = 1;
		private int UN_CHECK = -1;
		private int TO_CHECK = 0;

		public final String getContent() {
			return content;
		}

		public final int getDay() {
			return day;
		}

		public final List<PrizesBean> getPrizes() {
			return prizes;
		}

		/**该签到日可见时是否展示遮罩*/
		public final boolean getMIsShowMask() {
			return mIsShowMask;
		}

		/**该签到日是否选中*/
		public final boolean getMIsSelect() {
			return mIsSelect;
		}

		/**签到状态**/
		public final int getMIsCheck() {
			return mIsCheck;
		}

		public final void setContent(String content) {
			this.content = content;
		}

		public final void setDay(int day) {
			this.day = day;
		}

		public final void setPrizes(List<PrizesBean> prizes) {
			this.prizes = prizes;
		}

		public final void setMIsShowMask(boolean mIsShowMask) {
			this.mIsShowMask = mIsShowMask;
		}

		public final void setMIsSelect(boolean mIsSelect) {
			this.mIsSelect = mIsSelect;
		}

		/**
		 * Stores any int. A value other than 1, -1 or 0 makes isCheck, isUnCheck and isToCheck all
		 * return false.
		 */
		public final void setMIsCheck(int mIsCheck) {
			this.mIsCheck = mIsCheck;
		}

		/**
		 * Moves only between checked (1) and unchecked (-1). Only setMIsCheck(0) brings back the
		 * to-check state.
		 */
		public final void setCheck(boolean check) {
			this.mIsCheck = check ? IS_CHECK : UN_CHECK;
		}

		public final boolean isCheck() {
			return mIsCheck == IS_CHECK;
		}

		public final boolean isUnCheck() {
			return mIsCheck == UN_CHECK;
		}

		public final boolean isToCheck() {
			return mIsCheck == TO_CHECK;
		}

		public static final class PrizesBean {

			private String title;

			public final String getTitle() {
				return title;
			}

			public final void setTitle(String title) {
				this.title = title;
			}
		}
	}
}
