/*
 * Builds load data for URL models, reading a timeout from the options. When a WorkDao is present,
 * it uses that cache to keep one stored model per key.
 */
package app.util;

import modelloading.LoadData;
import modelloading.ModelLoader;
import modelloading.UrlKey;
import modelloading.UrlModel;

import diskcache.DiskCache;

import options.Option;
import options.Options;

import app.bridge.WorkDao;

import java.util.ArrayDeque;

public final class UrlModelLoader implements ModelLoader {
    /**
     * Timeout option with default 2500 under a fixed key; buildLoadData reads it.
     */
    public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final WorkDao cache;

    public UrlModelLoader(WorkDao workDao) {
        this.cache = workDao;
    }

    @Override // ModelLoader
    public final boolean handles(Object obj) {
        UrlModel urlModel = (UrlModel) obj;
        // Accepts every model; only the cast fails, for an object that is not a UrlModel.
        return true;
    }

    @Override // ModelLoader
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        UrlModel urlModel = (UrlModel) obj;
        WorkDao workDao = this.cache;
        // With a cache, an equal stored model replaces the given one; on a miss, the given model
        // is stored.
        if (workDao != null) {
            UrlKey urlKeyOf = UrlKey.of(urlModel);
            UrlModel urlModel2 = (UrlModel) ((DiskCache) workDao.diskCache).get(urlKeyOf);
            ArrayDeque arrayDeque = UrlKey.pool;
            synchronized (arrayDeque) {
                // The lookup key goes back to the shared pool under its lock, so a fresh key is
                // made for put, because the returned one may already be reused.
                arrayDeque.offer(urlKeyOf);
            }
            if (urlModel2 == null) {
                UrlKey urlKeyOf2 = UrlKey.of(urlModel);
                ((DiskCache) workDao.diskCache).put(urlKeyOf2, urlModel);
            } else {
                urlModel = urlModel2;
            }
        }
        return new LoadData(urlModel, new com.bumptech.glide.load.data.l_2(urlModel, ((Integer) options.get(TIMEOUT)).intValue()));
    }
}
