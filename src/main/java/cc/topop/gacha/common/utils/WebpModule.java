/*
 * Configures Glide for the app so network images load through an OkHttp client with 20-second
 * connect and read timeouts, and WebP decoding is added to the same registry.
 */
package cc.topop.gacha.common.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.integration.webp.WebpGlideLibraryModule;
import okhttp3.OkHttpClient;

@GlideModule
public class WebpModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from reading module entries from AndroidManifest.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        // 用自定义的 OkHttpClient 加载网络图片
        Class<GlideUrl> arg = GlideUrl.class;
        // Using replace rather than append makes this OkHttp factory the loader for GlideUrl
        // models.
        registry.replace(arg, InputStream.class,
                new OkHttpUrlLoader.Factory(getOkHttpClient()));
        // WebP components are added by calling the library module directly on this same registry.
        new WebpGlideLibraryModule().registerComponents(context, glide, registry);
    }


    /**
     * Each call builds a new client with its own timeouts.
     */
    private static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 设置超时时间
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        return builder.build();
    }

}
