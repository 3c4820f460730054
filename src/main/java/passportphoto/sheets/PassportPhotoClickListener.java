/*
 * Handles clicks for several controls of the passport photo screen through one listener class,
 * whose constructor-supplied action id picks the branch that onClick runs. Most branches switch
 * which panels of the activity's layout are visible, rereading the activity's binding before each
 * use and throwing Kotlin's uninitialized-property error if it is not yet set. Other branches log
 * analytics, send the user to sign-in, open a retake sheet, or build a bottom sheet filled from a
 * bundled JSON list of sizes. The default branch commits the chosen background color, shows its
 * label and recolors the loaded photo.
 */
package passportphoto.sheets;

import app.prefs.PrefsProvider;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import app.ui.binding.MultiRootBinding;
import app.ads.loader.ViewClickDispatcher;
import adapters2.AppComponentProvider;
import databinding.ActivityBinding;
import model.PhotoSizeItem;

import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.passportphoto.R;
import mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PassportPhotoClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0 to 5 falls through to the default branch, so a
     * new action needs its own case placed before default.
     */
    public final int actionId;
    public final PassportPhotoActivity activity;

    public PassportPhotoClickListener(PassportPhotoActivity passportPhotoActivity, int i) {
        this.actionId = i;
        this.activity = passportPhotoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action id selects which of the activity's click handlers runs.
        switch (this.actionId) {
            case 0:
                int i = PassportPhotoActivity.DEFAULT_VALUE;
                // Kotlin's parameter check throws if the activity reference is null, before any
                // binding is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityBinding activityBinding = this.activity.binding;
                if (activityBinding != null) {
                    // 8 is View.GONE, so the progress indicator is taken out of the layout rather
                    // than only hidden.
                    activityBinding.progressView.setVisibility(8);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Returns from the photo view to size selection by hiding the photo container and
            // showing the size list and actions, the reverse of what case 5 and the default branch
            // do.
            case 1:
                final PassportPhotoActivity passportPhotoActivity = this.activity;
                int i2 = PassportPhotoActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passportPhotoActivity, "this$0");
                ActivityBinding activityBinding2 = passportPhotoActivity.binding;
                if (activityBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding2.photoContainer.setVisibility(8);
                ActivityBinding activityBinding3 = passportPhotoActivity.binding;
                if (activityBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding3.sizeList.setVisibility(0);
                ActivityBinding activityBinding4 = passportPhotoActivity.binding;
                if (activityBinding4 != null) {
                    activityBinding4.actionsLayout.setVisibility(0);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                final PassportPhotoActivity activity = this.activity;
                int i3 = PassportPhotoActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the presence of the "permaTokenAuth" key decides this, and its value is not
                // read. Without the key the user is sent to SignInActivity and nothing else runs.
                if (!PrefsProvider.get(activity.getSharedPreferences().prefs).contains("permaTokenAuth")) {
                    activity.startActivity(new Intent(activity, (Class<?>) SignInActivity.class));
                    return;
                }

                // Signed-in path: hands the activity, its analytics helper and a
                // PassportPhotoAction with id 8 to AdLogEvent.Companion.start.
                AdLogEvent.Companion.start(activity, activity.getAnalyticsUtils(), new PassportPhotoAction(activity, 8));
                return;
            case 3:
                int i4 = PassportPhotoActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The event is logged before the sheet is shown, so it is recorded even if showing
                // fails.
                this.activity.getAnalyticsUtils().trackEvent("select_item", "passport_retake", null, null);
                final PassportPhotoActivity activity2 = this.activity;
                int i9 = RetakeSheet.defaultValue;
                // The two PassportPhotoAction objects, ids 9 and 10, are the callbacks handed to
                // the shown sheet, and both hold the same activity.
                AppComponentProvider.show(activity2, activity2.getAnalyticsUtils(), new PassportPhotoAction(activity2, 9), new PassportPhotoAction(activity2, 10));
                return;
            case 4:
                final PassportPhotoActivity activity3 = this.activity;
                int i5 = PassportPhotoActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity3, "this$0");
                int i6 = PassportPhotoSheet.defaultValue;
                // The sheet starts from the activity's selectedVisaTypeIndex, and a
                // VisaTypeCallback with id 0 is passed in as its callback.
                PassportPhotoSheet sheet = new PassportPhotoSheet(activity3, activity3.getAnalyticsUtils(), activity3.selectedVisaTypeIndex, new VisaTypeCallback(activity3, 0));
                View sheetView = LayoutInflater.from(sheet.getContext()).inflate(R.layout.bottom_sheet_visa_type, null, false);
                // missingId always holds the id of the lookup in progress, so when any lookup
                // returns null the exception below names exactly that view.
                int missingId = R.id.btnSelectVisaSize;
                TextView selectButton = (TextView) E.s_2.x(missingId, sheetView);
                if (selectButton != null) {
                    missingId = R.id.rvVisaTypes;
                    RecyclerView visaTypeList = (RecyclerView) E.s_2.x(missingId, sheetView);
                    if (visaTypeList != null) {
                        missingId = R.id.textView2;
                        TextView titleText = (TextView) E.s_2.x(missingId, sheetView);
                        if (titleText != null) {
                            // The button becomes firstView and the list secondView; the casts
                            // further down depend on this order.
                            sheet.binding = new MultiRootBinding((ConstraintLayout) sheetView, selectButton, visaTypeList, titleText, 7);
                            sheet.setContentView(sheet.binding.getRoot());

                            // Reads the bundled list of visa photo sizes.
                            InputStream stream = sheet.getContext().getResources().openRawResource(R.raw.visa_type);
                            Charset charset = ud.a_2.a;
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                            String text;
                            // If reading fails, the reader and the error go to the same helper
                            // that is called on success, and the error is rethrown. On success the
                            // helper gets null instead.
                            try {
                                text = C.d_2.a0(bufferedReader);
                            } catch (Throwable e) {
                                b4.v_2.t(bufferedReader, e);
                                throw e;
                            }
                            b4.v_2.t(bufferedReader, null);

                            ArrayList list = new ArrayList<>();
                            try {
                                // Expects a top-level object with an "items" array, where each
                                // element needs name, width, height, imageUrl and analyticEvent.
                                // getString or getInt throws JSONException for any missing or
                                // mistyped key, so one bad entry stops the whole sheet from
                                // opening.
                                JSONArray itemsArray = new JSONObject(text).getJSONArray("items");
                                int length = itemsArray.length();
                                for (int index = 0; index < length; index++) {
                                    JSONObject item = itemsArray.getJSONObject(index);
                                    String name = item.getString("name");
                                    int width = item.getInt("width");
                                    int height = item.getInt("height");
                                    String imageUrl = item.getString("imageUrl");
                                    String eventName = item.getString("analyticEvent");
                                    // The constructor takes height before width, the reverse of
                                    // the JSON field order, so an entry with width 35 and height
                                    // 45 becomes PhotoSizeItem(45, 35, ...).
                                    list.add(new PhotoSizeItem(height, width, name, imageUrl, eventName));
                                }
                            } catch (JSONException e) {
                                // rethrowUnchecked lets the checked JSONException leave onClick,
                                // which cannot declare it. Writing throw before the call tells the
                                // compiler that this path ends.
                                throw rethrowUnchecked(e);
                            }

                            // The adapter starts with the sheet's selectedIndex as its highlighted
                            // row.
                            PhotoSizeAdapter adapter = new PhotoSizeAdapter(sheet.activityContext, sheet, list, sheet.selectedIndex);
                            ((RecyclerView) sheet.binding.secondView).setAdapter(adapter);
                            ((TextView) sheet.binding.firstView).setOnClickListener(new ViewClickDispatcher(sheet, 26));
                            // Reached only after the adapter and the button listener are set, so
                            // the list is filled when the sheet appears.
                            sheet.show();
                            return;
                        }
                    }
                }
                // Reached only when one of the three views was not found; getResourceName turns
                // the stored id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(sheetView.getResources().getResourceName(missingId)));
            // Switches to the photo view by hiding the actions and size list and showing the photo
            // container. It then paints the photo view's background from bgColorHex as it
            // currently stands, without committing selectedColorHex.
            case 5:
                PassportPhotoActivity passportPhotoActivity2 = this.activity;
                int i7 = PassportPhotoActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passportPhotoActivity2, "this$0");
                ActivityBinding activityBinding5 = passportPhotoActivity2.binding;
                if (activityBinding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding5.actionsLayout.setVisibility(8);
                ActivityBinding activityBinding6 = passportPhotoActivity2.binding;
                if (activityBinding6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding6.sizeList.setVisibility(8);
                ActivityBinding activityBinding7 = passportPhotoActivity2.binding;
                if (activityBinding7 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding7.photoContainer.setVisibility(0);
                ActivityBinding activityBinding8 = passportPhotoActivity2.binding;
                if (activityBinding8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding8.photoView.setBackgroundColor(h0.h_2.getColor(passportPhotoActivity2, passportPhotoActivity2.getColorResId(String.valueOf(passportPhotoActivity2.bgColorHex))));
                return;
            // Runs for every action id other than 0 to 5. selectedColorHex is copied into
            // bgColorHex first, so the label and the recoloring below both use the newly chosen
            // color.
            default:
                PassportPhotoActivity passportPhotoActivity3 = this.activity;
                int i8 = PassportPhotoActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passportPhotoActivity3, "this$0");
                passportPhotoActivity3.bgColorHex = passportPhotoActivity3.selectedColorHex;
                ActivityBinding activityBinding9 = passportPhotoActivity3.binding;
                if (activityBinding9 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding9.actionsLayout.setVisibility(8);
                ActivityBinding activityBinding10 = passportPhotoActivity3.binding;
                if (activityBinding10 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding10.sizeList.setVisibility(8);
                ActivityBinding activityBinding11 = passportPhotoActivity3.binding;
                if (activityBinding11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding11.photoContainer.setVisibility(0);
                ActivityBinding activityBinding12 = passportPhotoActivity3.binding;
                if (activityBinding12 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Matches the exact hex text: "#FFFFFF" gives White, "#DDDDDD" Grey, three values
                // give "Blue" and three give "red". String.equals is case-sensitive, so "#ffffff"
                // gives "NA", as does any unlisted value.
                String str = String.valueOf(passportPhotoActivity3.bgColorHex);
                String str2;
                if (!str.equals("#FFFFFF")) {
                    if (str.equals("#DDDDDD")) {
                        str2 = "Grey";
                    } else if (str.equals("#4E91EC")) {
                        str2 = "Blue";
                    } else if (str.equals("#3172F6")) {
                        str2 = "Blue";
                    } else if (str.equals("#3565A9")) {
                        str2 = "Blue";
                    } else if (str.equals("#D4605C")) {
                        str2 = "red";
                    } else if (str.equals("#E23123")) {
                        str2 = "red";
                    } else if (str.equals("#A42115")) {
                        str2 = "red";
                    } else {
                        str2 = "NA";
                    }
                } else {
                    str2 = "White";
                }
                activityBinding12.selectedSizeText.setText(str2);
                // With no original bitmap the panels and label still change, but no image is
                // recolored. Otherwise applyBackgroundColor gets the original bitmap and the
                // resource id for the new color.
                Bitmap bitmap = passportPhotoActivity3.originalBitmap;
                if (bitmap != null) {
                    passportPhotoActivity3.applyBackgroundColor(bitmap, passportPhotoActivity3.getColorResId(String.valueOf(passportPhotoActivity3.bgColorHex)));
                    return;
                }
                return;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so thrown leaves with its own class
        // unchanged. The RuntimeException return type is never produced; it only lets callers
        // write throw.
        throw (T) thrown;
    }
}
