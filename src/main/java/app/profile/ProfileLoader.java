/*
 * Holds what profile loading needs: an asset name, a target file, an executor, a result listener
 * and the profile version bytes for the running Android level. openAssetStream opens an asset as a
 * stream. dispatch wraps this loader, a result code and a payload in a DispatchTask and hands it
 * to the executor. The public mutable fields start empty and are not set by this class.
 */
package app.profile;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import tasks.DispatchTask;

import app.work.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ProfileLoader {

    public AdLogEvent[] sectionBlocks;
    public byte[] dataBuffer;
    public boolean ready = false;
    public final String name;
    public final byte[] magic;
    public final File file;
    public final Executor entries;
    public final ResultListener callback;

    /**
     * The assets argument is not kept. Levels 28 to 30 share VERSION_P, and levels 24 and 25 share
     * VERSION_N.
     */
    public ProfileLoader (AssetManager assets, TaskExecutor callback, ResultListener listener, String name, File dir) {
        this.entries = callback;
        this.callback = listener;
        this.name = name;
        this.file = dir;
        // Profile format version for the running SDK level, null when unsupported
        magic = Build.VERSION.SDK_INT >= 31 ? ProfileVersion.VERSION_S : Build.VERSION.SDK_INT >= 28 ? ProfileVersion.VERSION_P : Build.VERSION.SDK_INT == 27 ? ProfileVersion.VERSION_O_MR1 :
                Build.VERSION.SDK_INT == 26 ? ProfileVersion.VERSION_O : (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) ? ProfileVersion.VERSION_N : null;
    }

    /**
     * Returns null instead of throwing when openFd reports the asset as not found, which includes
     * compressed assets. Other I/O errors still propagate.
     */
    public final FileInputStream openAssetStream(AssetManager assets, String name) throws IOException {
        try {
            AssetFileDescriptor descriptor = assets.openFd(name);
            return descriptor.createInputStream();
        } catch (FileNotFoundException exception) {
            return null;
        }
    }

    /**
     * Only queues the task; the executor decides when it runs and on which thread.
     */
    public final void dispatch (int type, Serializable extra) {
        DispatchTask task = new DispatchTask(this, type, extra, 9);
        entries.execute(task);
    }
}
