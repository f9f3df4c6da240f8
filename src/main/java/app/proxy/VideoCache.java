package app.proxy;

import android.content.Context;

import java.io.File;
import java.util.Map;

/**
 * 视频缓存代理
 */
public interface VideoCache {

    /**
     * 是否来自本地缓存
     * @return true，来自本地
     */
    boolean isLocal();

    /**
     * 设置缓存监听
     *
     * @param listener
     */
    void setCacheListener(VideoCache.CacheListener listener);

    /**
     * 设置视频源
     * @param context       上下文
     * @param player        视频播放者
     * @param originURL     视频地址
     * @param headers       请求header
     * @param cacheFileDir  缓存目录
     */
    void setDataSource(Context context, tv.danmaku.ijk.media.player.b_2 player, String originURL, Map<String, String> headers, File cacheFileDir);

    /**
     * 删除视频文件缓存
     *
     * @param context
     * @param cacheFileDir
     * @param originURL
     */
    void deleteCache(Context context, File cacheFileDir, String originURL);

    /**
     * 释放
     */
    void release();




    /**
     * 该视频是否缓存
     * @param context       上下文
     * @param cacheFileDir  缓存目录
     * @param originURL     视频地址
     * @return true，是已经缓存
     */
    boolean isCached(Context context, File cacheFileDir, String originURL);



    /**
     * Progress comes only from VideoProxyCache, and only for sources it sends through the proxy
     * that are still fetched over the network. Local files, loopback URLs, HLS playlists and rtmp
     * or rtsp streams never report progress here.
     */
    public interface CacheListener {

        /**
         * 缓存进度
         *
         * @param file
         * @param url
         * @param percentsAvailable 可用进度
         */
        void onProgress(File file, String url, int percentsAvailable);

    }

}
