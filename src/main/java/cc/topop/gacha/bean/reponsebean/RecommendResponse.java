/*
 * Holds lists of banners, blocks and cards with plain accessors, except that banners is stored
 * with a wildcard type.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

/**
 * 首页 "推荐"元素
 */
public final class RecommendResponse {

    private List<? extends Banner> banners;
    private List<Blocks<Object>> blocks;
    private List<Card> cards;


    public final List<Banner> getBanners() {
        // Unchecked cast of the stored list to List<Banner>, with no copy. The caller gets the
        // same list that was passed to setBanners, which accepts a list of any Banner subtype.
        return (List<Banner>) banners;
    }


    public final List<Blocks<Object>> getBlocks() {
        return blocks;
    }


    public final List<Card> getCards() {
        return cards;
    }



    public final void setBanners(List<? extends Banner> banners) {
        this.banners = banners;
    }


    public final void setBlocks(List<Blocks<Object>> blocks) {
        this.blocks = blocks;
    }

    public final void setCards(List<Card> cards) {
        this.cards = cards;
    }


}
