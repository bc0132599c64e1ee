// Stand-in for KRouter (com.github.denisidoro.krouter, the fork with interceptors): maps URL patterns to activities and runs each lookup through the interceptors.
package com.github.denisidoro.krouter;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import interceptor.Interceptor;
import interceptor.RealChain;

public class Krouter {
    public static final int NOT_FOUNT = 404;

    private final Context context;
    private final Map<Route, Class<?>> routes;
    private final ArrayList<Interceptor> intercepters = new ArrayList<>();

    public Krouter(Context context, Map<Route, Class<?>> routes) {
        this.context = context;
        this.routes = routes;
    }

    public static Krouter from(Context context, Map<String, ? extends Class<?>> routes) {
        Map<Route, Class<?>> map = new LinkedHashMap<>();
        for (Map.Entry<String, ? extends Class<?>> entry : routes.entrySet()) map.put(new Route(entry.getKey()), entry.getValue());
        return new Krouter(context, map);
    }

    public void addInterceptor(Interceptor interceptor) {
        intercepters.add(interceptor);
    }

    public void start(String url) {
        Router router = getRouter(url);
        if (router == null) throw new IllegalStateException("route dropped: " + url);
        router.start();
    }

    /** The router for this URL as the interceptors leave it (null when one drops it). */
    public Router getRouter(String url) {
        Route route = null;
        for (Route candidate : routes.keySet()) {
            if (candidate.matches(url)) {
                route = candidate;
                break;
            }
        }
        Router router = route == null
                ? new Router(url, new Route(url), null, context, NOT_FOUNT)
                : new Router(url, route, routes.get(route), context, 200);
        Route request = route == null ? new Route(url) : route;
        return new RealChain(intercepters, 0, request, router).proceed(request);
    }
}
