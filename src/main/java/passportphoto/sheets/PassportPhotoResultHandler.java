/*
 * Serves three result launchers of PassportPhotoActivity, with actionId choosing how the result is
 * read. Ids 0 and 1 load a photo, or finish the activity when there is none. Any other id reads an
 * ActivityResult: code 976 adds a border to the background bitmap, writes it as JPEG twice, lays
 * eight copies onto a PDF page in a timestamped Downloads folder and then shows a progress
 * message; code 977 shows a payment failure toast.
 */
package passportphoto.sheets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.business.CommonUtils;

import app.config.FileUtilsKt;

import app.iap.cache.CloseUtils;

import databinding.ActivityBinding;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mironor.scanner.docs.passportphoto.R;
import mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.MediaFilesHelper;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import com.tom_roush.pdfbox.util.Matrix;

public final class PassportPhotoResultHandler implements ActivityResultCallback {
   public final int actionId;
   public final PassportPhotoActivity activity;
   
   public PassportPhotoResultHandler(PassportPhotoActivity activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }
   
   /** The photo sheet (two rows of four) as passportPhotos<time>.pdf in the Downloads folder of that name. */
   private static void savePdf(String directoryName, PDDocument document) throws IOException {
      // directoryName is both the folder and the file base name, so the PDF lands at
      // Downloads/name/name.pdf; the folder is made with mkdirs beforehand in the 976 branch.
      File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), directoryName);
      document.save(new File(directory, directoryName + ".pdf"));
   }

   @Override
   public final void onActivityResult(Object value) {
      int action = this.actionId;
      PassportPhotoActivity host = this.activity;
      switch (action) {
         case 0: {
            // value is a Boolean; false finishes the activity, while true with a null photoUri
            // does nothing.
            boolean success = ((Boolean)value).booleanValue();
            int defaultValue = PassportPhotoActivity.DEFAULT_VALUE;
            if (success) {
               Uri photoUri = host.photoUri;
               if (photoUri != null) {
                  host.loadPhoto(photoUri);
               }
            } else {
               host.finish();
            }
            break;
         }
         case 1: {
            // A null Uri finishes the activity; otherwise it is stored in photoUri before loading,
            // so later reads see the picked image.
            Uri pickedUri = (Uri)value;
            int defaultValue = PassportPhotoActivity.DEFAULT_VALUE;
            if (pickedUri != null) {
               host.photoUri = pickedUri;
               host.loadPhoto(pickedUri);
            } else {
               host.finish();
            }
            break;
         }
         default: {
            ActivityResult result = (ActivityResult)value;
            int defaultValue = PassportPhotoActivity.DEFAULT_VALUE;
            int resultCode = result.getResultCode();
            // Only 976 and 977 are handled; other codes, and 976 with a null backgroundBitmap, do
            // nothing.
            if (resultCode == 976) {
               Bitmap background = host.backgroundBitmap;
               if (background != null) {
                  // The folder name and the JPEG name read the clock separately, so their
                  // timestamps can differ.
                  String directoryName = CommonUtils.concatWithLong("passportPhotos", System.currentTimeMillis());
                  int borderColor = R.color.color_000000;
                  // Drawing goes onto a mutable copy, leaving backgroundBitmap itself without a
                  // border.
                  Bitmap bordered = background.copy(background.getConfig(), true);
                  Canvas canvas = new Canvas(bordered);
                  Paint paint = new Paint();
                  paint.setColor(ContextCompat.getColor(host, borderColor));
                  paint.setStyle(Paint.Style.STROKE);
                  // The stroke is centred on the bitmap's edge, so half of the 4 pixels falls
                  // outside and about 2 pixels of border show on each side.
                  paint.setStrokeWidth(4.0F);
                  canvas.drawRect(new Rect(0, 0, bordered.getWidth(), bordered.getHeight()), paint);
                  File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                  String fileName = CommonUtils.buildLongText("passportPhotos", System.currentTimeMillis(), ".jpeg").toString();
                  File directory = new File(downloads, directoryName);
                  if (!directory.exists()) {
                     directory.mkdirs();
                  }
                  
                  File imageFile = new File(directory, fileName);
                  kotlin.text.Regex statics = FileUtilsKt.EMAIL_PATTERN;
                  // Only the file name is passed here; a returned path is handed to scanFiles.
                  String savedPath = FileUtilsKt.saveBitmapToStorage(host, bordered, fileName);
                  if (savedPath != null) {
                     MediaFilesHelper.scanFiles(host, new String[]{savedPath});
                  }
                  
                  try {
                     // The second copy goes to Downloads/directoryName/fileName at quality 100; an
                     // IOException here is only printed, and the PDF is still built.
                     FileOutputStream out = new FileOutputStream(imageFile);
                     try {
                        bordered.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                     } finally {
                        out.close();
                     }
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
                  
                  int widthMm = host.photoWidthMm;
                  int heightMm = host.photoHeightMm;
                  try {
                     PDDocument document = new PDDocument();
                     try {
                        // 595.44 by 841.68 points is about 210 by 297 mm at 72 points per inch.
                        PDPage page = new PDPage(new PDRectangle(595.44006F, 841.68F));
                        document.addPage(page);
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bordered.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        byte[] imageBytes = bytes.toByteArray();
                        // The image is embedded once from a fresh JPEG encoding and drawn eight
                        // times.
                        PDImageXObject image = PDImageXObject.createFromByteArray(document, imageBytes, "passport_photo_pdf");
                        // Millimetres to PDF points.
                        float pointsPerInch = 72;
                        // For example, 35 by 45 mm gives 35 / 25.4 * 72 ≈ 99.2 points wide and 45
                        // / 25.4 * 72 ≈ 127.6 points high.
                        float photoWidth = (float)(widthMm / 25.4) * pointsPerInch;
                        float photoHeight = (float)(heightMm / 25.4) * pointsPerInch;
                        PDPageContentStream content = new PDPageContentStream(document, page);
                        try {
                           content.saveGraphicsState();
                           // Rotating by -90 degrees about (0, 841.68) maps (x, y) to (y, 841.68 -
                           // x), so x runs down the page from its top and y runs to the right: the
                           // grid is laid out in landscape.
                           content.transform(Matrix.getRotateInstance(Math.toRadians(-90.0D), 0.0F, 841.68F));
                           // Two rows of four photos on the rotated page.
                           for (int row = 0; row < 2; row++) {
                              for (int column = 0; column < 4; column++) {
                                 // With 99.2 by 127.6 point photos, column 1 starts at x = 105.2 +
                                 // 6 = 111.2; row 0 spans y 272.4 to 400 and row 1 spans y 138.9
                                 // to 266.4, leaving 6-point gaps.
                                 content.drawImage(image, (photoWidth + 6.0F) * column + 6.0F, 400.0F - (6.0F + photoHeight) * row - photoHeight, photoWidth, photoHeight);
                              }
                           }
                           content.restoreGraphicsState();
                        } catch (Throwable e) {
                           // On error the content stream is closed first, then the error goes on
                           // to the outer handler, which closes the document.
                           CloseUtils.closeResource(content, e);
                           throw e;
                        }
                        
                        // The content stream must be closed before saving, so its drawing is part
                        // of the saved document.
                        CloseUtils.closeResource(content, null);
                        savePdf(directoryName, document);
                     } catch (Throwable e) {
                        CloseUtils.closeResource(document, e);
                        throw e;
                     }
                     
                     CloseUtils.closeResource(document, null);
                  } catch (IOException e) {
                     e.printStackTrace();
                     // The sheet is not saved: the failure shows instead of the download's progress.
                     Toast.makeText(host, R.string.toast_something_wrong, 1).show();
                     // 8 is View.GONE.
                     host.binding.progressMessageDownload.setVisibility(8);
                     return;
                  }
                  
                  ActivityBinding binding = host.binding;
                  // 0 is View.VISIBLE; the message shows only once the PDF has been saved, and
                  // HideProgressCoroutine is then started on the activity's lifecycle scope.
                  binding.progressMessageDownload.setVisibility(0);
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HideProgressCoroutine(host, null));
               }
            } else if (resultCode == 977) {
               // 1 is Toast.LENGTH_LONG.
               Toast.makeText(host, "Download Failed due to Payment Failure. Please Try Again", 1).show();
            }
         }
      }
   }
}
