// Stand-in for KRouter (com.github.denisidoro.krouter, the fork with interceptors): one resolved URL. start() opens its activity with the path parameters as extras; state is 404 when no route matched.
package com.github.denisidoro.krouter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Router {
    private final String url;
    private final Route route;
    private final Class<?> activityCls;
    private final Context context;
    private final int state;
    private final Intent intent;

    public Router(String url, Route route, Class<?> activityCls, Context context, int state) {
        this.url = url;
        this.route = route;
        this.activityCls = activityCls;
        this.context = context;
        this.state = state;
        this.intent = activityCls == null ? new Intent() : new Intent(context, activityCls);
        putExtras();
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public String getUrl() {
        return url;
    }

    public Route getRoute() {
        return route;
    }

    public int getState() {
        return state;
    }

    public Intent getIntent() {
        return intent;
    }

    /** Opens the activity; throws when the URL matched no route. */
    public void start() {
        if (activityCls == null || context == null) throw new ActivityNotFoundException("no route for " + url);
        context.startActivity(intent);
    }

    public void startForResult(Activity activity, int requestCode) {
        if (activityCls == null) throw new ActivityNotFoundException("no route for " + url);
        activity.startActivityForResult(intent, requestCode);
    }

    public Router withIntent(Function1<? super Intent, Unit> f) {
        f.invoke(intent);
        return this;
    }

    /** Each ":name" segment becomes an extra: an int or long for whole numbers, a float for decimals, else a string. */
    private void putExtras() {
        if (route == null) return;
        String[] pattern = Route.segments(route.getUrl());
        String[] values = Route.segments(url);
        for (int i = 0; i < Math.min(pattern.length, values.length); i++) {
            if (!pattern[i].startsWith(":")) continue;
            String name = pattern[i].substring(1);
            String value = values[i];
            if (value.matches("-?[0-9]{1,18}")) {
                long number = Long.parseLong(value);
                if (number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE) intent.putExtra(name, (int) number);
                else intent.putExtra(name, number);
            } else if (value.matches("-?[0-9]*\\.[0-9]+f?")) {
                intent.putExtra(name, Float.parseFloat(value));
            } else {
                intent.putExtra(name, value);
            }
        }
    }
}
