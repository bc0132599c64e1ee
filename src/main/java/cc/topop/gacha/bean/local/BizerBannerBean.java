package cc.topop.gacha.bean.local;

import java.io.Serializable;

/**
 * One banner page: the image url, an optional title, and a video url for pages that play a video
 * instead of showing the image.
 */
public class BizerBannerBean implements Serializable {
    private String url;
    private String title;
    private String video_rul;
    /** A local image for the page, shown when there is no url. */
    private Integer resId;

    public BizerBannerBean(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo_rul() {
        return video_rul;
    }

    public void setVideo_rul(String video_rul) {
        this.video_rul = video_rul;
    }
}
