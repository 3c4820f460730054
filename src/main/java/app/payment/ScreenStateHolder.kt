package app.payment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.payment.model.PaymentApp
import app.payment.model.PaymentAppBytesIcon
import java.io.ByteArrayOutputStream

/**
 * The UPI apps of the device, for the plans screen's payment sheet: PlansActivity registers on
 * start (PlansInitCoroutine, off the main thread), which looks up the apps that handle a UPI
 * payment link and posts them, each with its name, package and icon (PNG bytes), to
 * [stateLiveData]; the sheet lists them (SharedResults.results, PaymentCallbacks kind 2).
 */
object ScreenStateHolder {
    @JvmField
    val stateLiveData = MutableLiveData<ArrayList<PaymentApp>>()

    @JvmStatic
    fun register(context: Context) {
        val packageManager = context.packageManager
        val upiIntent = Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"))
        val apps = ArrayList<PaymentApp>()
        for (info in packageManager.queryIntentActivities(upiIntent, 0)) {
            val packageName = info.activityInfo.packageName
            val name = info.loadLabel(packageManager).toString()
            val drawable = info.loadIcon(packageManager)
            val width = drawable.intrinsicWidth.coerceAtLeast(1)
            val height = drawable.intrinsicHeight.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(bitmap))
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
            apps.add(PaymentApp(name, packageName, PaymentAppBytesIcon(bytes.toByteArray())))
        }
        stateLiveData.postValue(apps)
    }
}
