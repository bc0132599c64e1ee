// Stand-in for Parceler (com.lzh.compiler.parceler.Parceler): fills an object's @Arg fields from the Intent's extras; the one caller's class has none, so there is nothing to fill.
package com.lzh.compiler.parceler;

import android.content.Intent;

public final class Parceler {
    private Parceler() {
    }

    public static <T> T toEntity(T entity, Intent intent) {
        return entity;
    }
}
