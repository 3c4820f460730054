/*
 * Combines Closeable, LifecycleObserver and OptionalModuleApi. Because close is annotated for
 * ON_DESTROY, a lifecycle this is registered with calls it on destroy.
 */
package vision.text;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

public interface TextRecognizer
        extends Closeable, LifecycleObserver, OptionalModuleApi
{
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
