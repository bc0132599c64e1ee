/*
 * Holds lists of banners, cards and topic groups with plain accessors.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.base.IObsured;

import java.util.List;

public class RecommendResponseBean implements IObsured {

    private List<Banner> banners;
    private List<Card> cards;
    private List<TopicGroup> topic_groups;


    public List<Banner> getBanners() {
        return banners;
    }


    public List<Card> getCards() {
        return cards;
    }


    /**
     * Accessor names use topic_group while the field is topic_groups; this getter and
     * setTopic_group both read and write that one field.
     */
    public List<TopicGroup> getTopic_group() {
        return topic_groups;
    }


    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }


    public void setCards(List<Card> cards) {
        this.cards = cards;
    }


    public void setTopic_group(List<TopicGroup> topic_groups) {
        this.topic_groups = topic_groups;
    }

}
