/*
 * When the companion loads, it tries to wrap an asynchronous main-looper Handler in a c_2. On API
 * 28 and above, the extension a gets that Handler through Handler.createAsync. Below that, it uses
 * the hidden constructor whose boolean marks it asynchronous, or a plain Handler if that
 * constructor is absent.
 */
package xd

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

abstract class d_2 {

    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            val result: Result<c_2?> = try {
                Result.success(value = c_2(
                    Looper.getMainLooper().a()
                ))
            } catch (exception: Throwable) {
                // Because Throwable is caught, a reflection error or a failing c_2 leaves the
                // result null instead of breaking class initialization.
                Result.failure(exception = exception)
            }

            val looperHandler: c_2? = result.getOrNull()
        }

        @JvmStatic
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun Looper.a(): Handler {
            return if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java.getDeclaredMethod(
                    /* name = */ "createAsync",
                    /* ...parameterTypes = */ Looper::class.java
                ).invoke(null, this) as Handler
            } else {
                @Suppress("DiscouragedPrivateApi")
                val handlerConstructor: Constructor<Handler> = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )
                } catch (noSuchMethodException: NoSuchMethodException) {
                    return Handler(/* looper = */ this)
                }
                // The arguments are the looper, a null Callback, and true, which marks the Handler
                // as asynchronous.
                handlerConstructor.newInstance(
                    /* ...initargs = */
                    this, null, true
                )
            }
        }
    }
}
