// Stand-in for KRouter (com.github.denisidoro.krouter, the fork with interceptors): a route pattern such as "scheme://topic/:id"; ":name" segments are parameters.
package com.github.denisidoro.krouter;

public class Route {
    private final String url;

    public Route(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    static String[] segments(String url) {
        int query = url.indexOf('?');
        return (query < 0 ? url : url.substring(0, query)).split("/");
    }

    boolean matches(String target) {
        String[] mine = segments(url);
        String[] theirs = segments(target);
        if (mine.length != theirs.length) return false;
        for (int i = 0; i < mine.length; i++) {
            if (!mine[i].startsWith(":") && !mine[i].equals(theirs[i])) return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Route && ((Route) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
