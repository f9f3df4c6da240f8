/*
 * Routes video playback through a lazily created singleton that owns one g_2 server and the cache
 * directory it was built for. setDataSource copies the caller's headers into HeaderInjector's
 * shared map, which the server reaches through headerInjector. For plain http(s) URLs it then
 * obtains the server, hands the URL to j and feeds the result to the player. getServer rebuilds
 * the server whenever a different cache directory is requested, and isCached reuses the same j
 * check.
 */
package app.proxy;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import h1.g_2;
import h1.s_2;

import i1.f;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;

/**
 * 视频代理缓存
 */
public class VideoProxyCache implements VideoCache, h1.b_2 {

    // 缓存大小(512M)
    public static long maxSize = 512 * 1024 * 1024;

    // 缓存文件个数
    public static int maxFileCount = -1;

    private static VideoProxyCache instance = null;

    private static i1.c_2 nameGenerator = null;

    private VideoCache.CacheListener cacheListener;

    protected g_2 server;
    protected File cacheDir;
    protected HeaderInjector headerInjector = new HeaderInjector();
    /**
     * Set by setDataSource: true for a local URL or a non-http result from j, false otherwise; the
     * rtmp, rtsp and m3u8 branch leaves it unchanged.
     */
    protected boolean fromLocal;

    private HostnameVerifier hostnameVerifier;
    private TrustManager[] trustManagers;

    /**
     * 获取默认使用的代理服务
     * @param context
     * @return
     */
    protected static g_2 getDefaultServer(Context context) {
        g_2 proxy = getInstance().server;
        if (proxy == null) {
            proxy = getInstance().buildDefaultServer(context);
            getInstance().server = proxy;
        }
        return proxy;
    }

    public static g_2 getServer(Context context, File cacheFileDir) {

        if (cacheFileDir == null) {
            return getDefaultServer(context);
        }
        // With /a built earlier and /b requested, r is called on the old server and a new one is
        // built for /b. While cacheDir is still null, as after buildDefaultServer, this branch is
        // skipped and the existing server is returned whatever directory is asked for.
        if (getInstance().cacheDir != null && getInstance().cacheDir != null && !getInstance().cacheDir.getAbsolutePath().equals(cacheFileDir.getAbsolutePath())) {
            if (getInstance().server != null) {
                getInstance().server.r();
            }
            g_2 proxy = getInstance().buildServer(context, cacheFileDir);
            getInstance().server = proxy;
            return proxy;
        }

        g_2 proxy = getInstance().server;
        if (proxy == null) {
            proxy = getInstance().buildServer(context, cacheFileDir);
            getInstance().server = proxy;
        }
        return proxy;
    }

    public synchronized static VideoProxyCache getInstance() {
        if (instance == null) {
            instance = new VideoProxyCache();
        }
        return instance;
    }

    @Override
    public boolean isLocal() {
        return fromLocal;
    }

    @Override
    public void b(File file, String url, int percentsAvailable) {
        if (cacheListener != null) {
            cacheListener.onProgress(file, url, percentsAvailable);
        }
    }

    @Override
    public void setDataSource(Context context, tv.danmaku.ijk.media.player.b_2 player, String originURL, Map<String, String> headers, File cacheFileDir) {
        // The map is static and shared, so this call replaces headers left by any earlier call;
        // the server sees them through headerInjector, which returns this same map.
        Map<String, String> h = HeaderInjector.headers;
        h.clear();
        if (headers != null) {
            h.putAll(headers);
        }
        if (originURL.startsWith("http") && !originURL.contains("127.0.0.1") && !originURL.contains(".m3u8")) {
            g_2 proxy = getServer(context.getApplicationContext(), cacheFileDir);
            if (proxy != null) {
                String proxyUrl = proxy.j(originURL);
                // A result that no longer starts with http counts as local, and p registration is
                // skipped for it.
                fromLocal = !proxyUrl.startsWith("http");
                // 本地不注册监听事件
                if (!fromLocal) {
                    proxy.p(this, originURL);
                }
                originURL = proxyUrl;
            }
        } else if (originURL.startsWith("http") || originURL.startsWith("rtmp") || originURL.startsWith("rtsp") || originURL.contains(".m3u8")) {

        } else {
            // 本地不注册监听事件
            fromLocal = true;
        }
        try {
            // The player gets j's result in place of the original URL but the caller's original
            // headers; an IOException is only printed, so the caller sees no failure.
            player.y1(context, Uri.parse(originURL), headers);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setCacheListener(CacheListener cacheListener) {
        this.cacheListener = cacheListener;
    }

    @Override
    public void deleteCache(Context context, File cacheFileDir, String originURL) {
        // An empty or null URL targets a whole directory passed to r7.c_2.a: cacheFileDir, or the
        // directory from s_2.c when none is given.
        if (TextUtils.isEmpty(originURL)) {
            if (cacheFileDir == null) {
                File file = s_2.c(context.getApplicationContext());
                String path = file.getAbsolutePath();
                File cacheParent = new File(path);
                r7.c_2.a(cacheParent);
            } else {
                r7.c_2.a(cacheFileDir);
            }
        } else {
            i1.c_2 generater = nameGenerator;
            if (generater == null) {
                generater = new f();
            }
            // With a URL, two paths come from the generated name: for directory /c and name n,
            // /c/n.download and /c/n, each passed to r7.a_2.a.
            String md5 = generater.a(originURL);
            if (cacheFileDir != null) {
                String path = cacheFileDir.getAbsolutePath();
                String temp = path + File.separator + md5 + ".download";
                String origin = path + File.separator + md5;
                r7.a_2.a(temp);
                r7.a_2.a(origin);
            } else {
                File file = s_2.c(context.getApplicationContext());
                String path = file.getAbsolutePath() + File.separator;
                String temp = path + md5 + ".download";
                String origin = path + md5;
                r7.a_2.a(temp);
                r7.a_2.a(origin);
            }
        }
    }

    public boolean isCached(Context context, File cacheFileDir, String originURL) {
        // getServer may rebuild the server here if cacheFileDir differs from the last one. With no
        // server, an http URL gives false and any other string true.
        g_2 proxy = getServer(context.getApplicationContext(), cacheFileDir);
        String proxyUrl = originURL;
        if (proxy != null) {
            proxyUrl = proxy.j(originURL);
        }
        return !proxyUrl.startsWith("http");
    }

    public g_2 buildDefaultServer(Context context) {
        g_2.b_2 builder = new g_2.b_2(context.getApplicationContext())
                .e(headerInjector);

        // A positive maxFileCount goes to g and maxSize is then not applied; otherwise h gets
        // maxSize, 536,870,912 bytes by default. Both are read only at build time.
        if (maxFileCount > 0) {
            builder.g(maxFileCount);
        } else {
            builder.h(maxSize);
        }
        builder.f(hostnameVerifier);
        builder.i(trustManagers);
        return builder.a();
    }

    public g_2 buildServer(Context context, File cacheFileDir) {
        if (!cacheFileDir.exists()) {
            cacheFileDir.mkdirs();
        }
        g_2.b_2 builder = new g_2.b_2(context)
                .c(cacheFileDir);

        if (maxFileCount > 0) {
            builder.g(maxFileCount);
        } else {
            builder.h(maxSize);
        }

        builder.e(headerInjector);
        builder.f(hostnameVerifier);
        builder.i(trustManagers);

        if (nameGenerator != null) {
            builder.d(nameGenerator);
        }
        // Recorded so getServer can compare later requests with this directory; buildDefaultServer
        // never sets it.
        this.cacheDir = cacheFileDir;
        return builder.a();
    }

    public void release() {
        if (server != null) {
            try {
                server.u(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
