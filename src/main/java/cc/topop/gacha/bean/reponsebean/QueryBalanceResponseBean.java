/*
 * Holds an id and a gold amount with plain accessors.
 */
package cc.topop.gacha.bean.reponsebean;

public class QueryBalanceResponseBean {


    private int gold;
    private int id;


    public int getGold() {
        return gold;
    }


    public int getId() {
        return id;
    }


    public void setGold(int gold) {
        this.gold = gold;
    }



    public void setId(int id) {
        this.id = id;
    }


    @Override
    public String toString() {
        return "QueryBalanceResponseBean{" + "id=" + id + ", gold=" + gold + '}';
    }
}
