package app.cache;

import java.io.Serializable;

/**
 * One cached response: its key and the response as JSON. Source and level tell where it came
 * from (0 memory, 1 database, 3 network); they are not kept with the entry.
 */
public class CacheEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * How long an entry read from a cache may be used, in milliseconds.
     */
    private static final long MAX_AGE = 24L * 60 * 60 * 1000;

    private String key;
    private String data;
    private long time;
    private transient String source;
    private transient int level;

    public CacheEntry() {
    }

    public CacheEntry(String key, String data) {
        this.key = key;
        this.data = data;
        this.time = System.currentTimeMillis();
    }

    public String getKey() {
        return key;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getJson() {
        return data;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * A cached entry is used only when the caller asks for the cache and it is not older than
     * MAX_AGE.
     */
    public boolean isValid(boolean useCache) {
        return useCache && System.currentTimeMillis() - time <= MAX_AGE;
    }

    /**
     * Only a response with a body is worth keeping.
     */
    public boolean isCacheable() {
        return data != null && !data.isEmpty() && !"null".equals(data);
    }
}
