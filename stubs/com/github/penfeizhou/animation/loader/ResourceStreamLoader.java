// Stand-in for APNG4Android (com.github.penfeizhou.animation) (loader.ResourceStreamLoader): reads an animation from a raw/drawable/mipmap resource.
package com.github.penfeizhou.animation.loader;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class ResourceStreamLoader implements Loader {
    private final Context context;
    private final int resId;

    public ResourceStreamLoader(Context context, int resId) {
        this.context = context.getApplicationContext();
        this.resId = resId;
    }

    /**
     * Bare stream here; the library's obtain returns a Reader.
     */
    @Override
    public InputStream obtain() throws IOException {
        return context.getResources().openRawResource(resId);
    }
}
