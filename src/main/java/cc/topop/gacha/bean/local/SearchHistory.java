package cc.topop.gacha.bean.local;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One search text the user entered, kept in the local database. id is the time it was saved, in
 * milliseconds.
 */
@Entity
public class SearchHistory {
    @Id
    private Long id;
    private String text;

    public SearchHistory(Long id, String text) {
        this.id = id;
        this.text = text;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
