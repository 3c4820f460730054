/*
 * Keeps one process-wide PdfManager that turns image files into A4 PDF pages with PDFBox, tells
 * whether a PDF needs a password, and hands PDF copying and page rendering to the ScanBitmapKt
 * helpers. It also starts the two signature screens through the ActivityResultLauncher the caller
 * supplies. createPdfFromImages works in a fixed order: it cleans the file name, builds the
 * document and an optional encryption policy, draws each image with its page number and footer,
 * encrypts, and then saves either through MediaStore or straight to a path. The static application
 * must be set before isPdfApp or either of its two aliases is called.
 */
package app.docs.callbacks;

import app.invalidation.DependencyGraph;

import app.permissions.ScanMode;
import app.permissions.PreferenceStore;

import kotlin.collections.ArraysKt;

import android.provider.MediaStore;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Security;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureTransformActivity;

import kotlin.text.StringsKt;

import app.iap.cache.CloseUtils;
import app.bootstrap.PremiumFeatureNavigator;
import app.permissions.ScanBitmapKt;
import kotlin.io.FilesKt;

public final class PdfManager {
    public static PdfManager instance;
    public static Application application;
    public static String exportPath;
    public static PremiumFeatureNavigator primaryHandler;
    public static String saveFolder;
    public static DependencyGraph sharedConfig;
    public static String tempPath;
    public static PremiumFeatureNavigator secondaryHandler;
    public PreferenceStore pdfOptions;

    public static MutableLiveData scanModeStates;
    public static boolean featureEnabled;

    /**
     * Package names for which isPdfApp returns true; it compares them with the running
     * application's own package name.
     */
    public static final String[] allowedPackages;
    public static ScanMode scanMode = ScanMode.NONE;
    /**
     * Not read or written by any method below.
     */
    public app.network2.AdLogEvent processor;
    /** The interstitial ad controller the screens show their ads through (null: no ad). */
    public app.ads.interstitial.InterstitialAdController a;

    static {
        // Starts HDSCAN and IDSCAN at -1 inside a LiveData, so an observer receives a value for
        // both modes before any scan has run.
        HashMap map = new HashMap<>();
        Integer unset = -1;
        map.put(ScanMode.HDSCAN, unset);
        map.put(ScanMode.IDSCAN, unset);
        scanModeStates = new MutableLiveData(map);
        featureEnabled = true;
        allowedPackages = new String[]{"mironor.scanner.docs.pdf", "mironor.scanner.docs.pdf.experimental"};
    }

    /** The same instance behind a Lazy, as ResolveUriCoroutine reads it. */
    public static final kotlin.Lazy instanceDelegate = kotlin.LazyKt.lazy(PdfManager::getInstance);

    /** The one PdfManager of the process, made on first use. */
    public static PdfManager getInstance() {
        // No lock, so two threads calling this at the same moment could each see null.
        if (instance == null) {
            instance = new PdfManager();
        }
        return instance;
    }

    /** isPdfApp under the name the scan screens' save steps use. */
    public static boolean isAllowedPackage() {
        return isPdfApp();
    }

    /** isPdfApp under the name the page screen's retake uses. */
    public static boolean isAllowedCallerApp() {
        return isPdfApp();
    }

    /**
     * True only when the running package exactly matches an entry in allowedPackages.
     */
    public static boolean isPdfApp() {
        Context app = application;
        // If application was never assigned, this raises Kotlin's uninitialized-property
        // exception, so the throw on the next line is never reached.
        if (app == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        String packageName = app.getPackageName();
        return ArraysKt.contains(allowedPackages, packageName);
    }

    /**
     * A null, empty or whitespace-only password returns null, and the caller then saves the
     * document unencrypted.
     */
    public final StandardProtectionPolicy createProtectionPolicy(String password) {
        StandardProtectionPolicy standardProtectionPolicy;
        if (password != null && !StringsKt.isBlank(password)) {
            AccessPermission accessPermission = new AccessPermission();
            accessPermission.setCanPrint(false);
            // The same string serves as owner and user password, so opening the file always needs
            // it, and the permissions turn printing off.
            standardProtectionPolicy = new StandardProtectionPolicy(password, password, accessPermission);
            standardProtectionPolicy.setEncryptionKeyLength(128);
            standardProtectionPolicy.setPermissions(accessPermission);
            // Adds the Bouncy Castle JCE provider on every call that builds a policy, before
            // PDFBox encrypts during protect.
            Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
        } else {
            standardProtectionPolicy = null;
        }
        return standardProtectionPolicy;
    }

    // The compress screen's name for getPdfFile (SharedCallbacks).
    public final File getFile(Context activity, Uri pdfUri) {
        return getPdfFile(activity, pdfUri);
    }

    /**
     * Copies the content at pdfUri into a local File, so callers can use file-based PDFBox calls
     * on content Uris.
     */
    public final File getPdfFile(Context activity, Uri pdfUri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfUri, "pdfUri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        return ScanBitmapKt.copyUriToFile(activity, pdfUri);
    }

    /**
     * Returns the path the PDF was written to, or the Downloads path with the retry name if
     * MediaStore refused the first name. Any failure closes the open content stream and the
     * document, then rethrows unchanged.
     */
    public final String createPdfFromImages(ArrayList imageUriList, String footerText, String outputFolderPath, String fileName, Context context, boolean withMargin, boolean showPageNumbers, String password) {
        PDDocument document = null;
        PDPageContentStream contentStream = null;
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUriList, "imageUriList");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputFolderPath, "outputFolderPath");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // Turns each backslash, slash, asterisk, question mark, double quote or colon into a
            // dash, so "a/b:c" becomes "a-b-c".
            Pattern patternCompile = Pattern.compile("[\\\\/*?\":]");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
            String safeFileName = patternCompile.matcher(fileName).replaceAll("-");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(safeFileName, "replaceAll(...)");
            String outPath = outputFolderPath + "/" + safeFileName + ".pdf";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outPath, "outPath");
            document = new PDDocument();
            StandardProtectionPolicy protectionPolicy = createProtectionPolicy(password);
            // The font is loaded once and embedded in the document. Every page's number and footer
            // are drawn with it.
            PDFont font = PDType0Font.load(document, context.getAssets().open("poppins_regular.ttf"));
            Iterator it = imageUriList.iterator();
            int pageNumber = 1;
            while (it.hasNext()) {
                String imagePath = (String) it.next();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imagePath, "imageUri");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(font, "font");
                PDRectangle pageSize = PDRectangle.A4;
                PDPage page = new PDPage(pageSize);
                document.addPage(page);
                // Each page gets its own content stream, and it must be closed before the next
                // page is started.
                contentStream = new PDPageContentStream(document, page);
                String name = new File(imagePath).getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "fileName");
                // The extension counts only when the dot is neither the first nor the last
                // character, so "scan.JPG" gives "jpg" while ".jpg", "scan." and "scan" give none.
                int dotIndex = StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false);
                String extension = null;
                if (dotIndex > 0 && dotIndex < name.length() - 1) {
                    extension = name.substring(dotIndex + 1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                    Locale locale = Locale.getDefault();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    extension = extension.toLowerCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                }
                if (extension == null) {
                    // No usable extension: detect the image type from the file's magic bytes
                    FileInputStream fileInputStream = new FileInputStream(imagePath);
                    String detectedExtension;
                    try {
                        byte[] header = new byte[8];
                        // A file shorter than eight bytes throws here. The outer catch then closes
                        // the document and the exception reaches the caller.
                        if (fileInputStream.read(header) != 8) {
                            throw new IOException("Could not read file header");
                        }
                        byte firstByte = header[0];
                        // Each branch matches the leading header bytes of one image format and
                        // picks the extension named in it. Any other header leaves the path
                        // unchanged.
                        if (firstByte == -1 && header[1] == -40) {
                            detectedExtension = "jpg";
                        } else if (firstByte == -119 && header[1] == 80 && header[2] == 78 && header[3] == 71) {
                            detectedExtension = "png";
                        } else if (firstByte == 71 && header[1] == 73 && header[2] == 70) {
                            detectedExtension = "gif";
                        } else if (firstByte == 66 && header[1] == 77) {
                            detectedExtension = "bmp";
                        } else if (firstByte == 73 && header[1] == 73 && header[2] == 42 && header[3] == 0) {
                            detectedExtension = "tif";
                        } else {
                            detectedExtension = null;
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(fileInputStream, e);
                        }
                    }
                    CloseUtils.closeFinally(fileInputStream, null);
                    if (detectedExtension != null) {
                        // Writes a copy named with the current millisecond and the detected
                        // extension into the cache directory, and draws from that copy.
                        File tempFile = new File(context.getCacheDir(), new Date().getTime() + "." + detectedExtension);
                        // With overwrite false, Kotlin's copyTo throws if a file with that name
                        // already exists.
                        FilesKt.copyTo(new File(imagePath), tempFile, false, 8192);
                        imagePath = tempFile.getAbsolutePath();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imagePath, "tempFile.absolutePath");
                    }
                }
                PDImageXObject image = PDImageXObject.createFromFile(imagePath, document);
                // Compares height over width for the image and the A4 page (841.89 / 595.28 ≈
                // 1.414) to choose whether height or width sets the scale.
                float imageRatio = (float) image.getHeight() / image.getWidth();
                float pageRatio = pageSize.getHeight() / pageSize.getWidth();
                float imageRight;
                // Taller image, 1000×2000 (ratio 2) with margin: height 801.89, width 400.94, x =
                // (595.28 − 400.94) / 2 = 97.17, so it sits centred horizontally 20 pt from top
                // and bottom.
                if (imageRatio > pageRatio) {
                    float y = withMargin ? 20.0f : 0.0f;
                    float drawHeight = pageSize.getHeight() - (withMargin ? 40 : 0);
                    float drawWidth = drawHeight / imageRatio;
                    float x = (pageSize.getWidth() - drawWidth) / 2.0f;
                    // imageRight is the image's right edge, and the footer text is right-aligned
                    // to it.
                    imageRight = drawWidth + x;
                    contentStream.drawImage(image, x, y, drawWidth, drawHeight);
                } else {
                    // Wider image, 2000×1000 (ratio 0.5) with margin: width 555.28, height 277.64,
                    // y = (841.89 − 277.64) / 2 = 282.12, so it sits centred vertically 20 pt from
                    // the sides.
                    float x = withMargin ? 20.0f : 0.0f;
                    float drawWidth = pageSize.getWidth() - (withMargin ? 40 : 0);
                    float drawHeight = imageRatio * drawWidth;
                    float y = (pageSize.getHeight() - drawHeight) / 2.0f;
                    imageRight = drawWidth + x;
                    contentStream.drawImage(image, x, y, drawWidth, drawHeight);
                }
                if (showPageNumbers) {
                    String valueOf = String.valueOf(pageNumber);
                    contentStream.beginText();
                    contentStream.setNonStrokingColor(0, 0, 0);
                    contentStream.setFont(font, 8.0f);
                    // The page number is drawn in 8 pt text at a fixed point near the bottom
                    // centre of the page, whatever the image size.
                    contentStream.newLineAtOffset(277.0f, 10.0f);
                    contentStream.showText(valueOf);
                    contentStream.endText();
                }
                if (footerText != null && footerText.length() > 0) {
                    try {
                        // getStringWidth gives 1/1000 em units, so dividing by 1000 and
                        // multiplying by the 8 pt size gives points. A width of 5000 units gives
                        // 40 pt, so the text ends at imageRight.
                        float footerX = imageRight - ((font.getStringWidth(footerText) / 1000) * 8);
                        contentStream.beginText();
                        contentStream.setNonStrokingColor(0, 0, 0);
                        contentStream.setFont(font, 8.0f);
                        contentStream.newLineAtOffset(footerX, 10.0f);
                        contentStream.showText(footerText);
                        contentStream.endText();
                    } catch (Exception e) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(e.getMessage());
                    }
                }
                contentStream.close();
                // Clearing the reference after closing keeps the outer catch from closing this
                // page's stream a second time.
                contentStream = null;
                pageNumber++;
            }
            // Encryption is applied once, after every page has been drawn and before any save.
            if (protectionPolicy != null) {
                document.protect(protectionPolicy);
            }
            String renamedFileName;
            // From API 29 on, a target inside the public Downloads folder is written through
            // MediaStore.Downloads as a new entry, not by path. All other targets are saved
            // directly to outPath.
            if (Build.VERSION.SDK_INT >= 29) {
                String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalStoragePublic…           ).absolutePath");
                if (StringsKt.startsWith(outPath, absolutePath, false)) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", safeFileName);
                    contentValues.put("mime_type", "application/pdf");
                    Uri uriInsert;
                    try {
                        uriInsert = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                        renamedFileName = null;
                    } catch (IllegalStateException e) {
                        // Retry with a unique display name
                        renamedFileName = new StringBuilder().append(safeFileName).append("_")
                                .append(System.currentTimeMillis()).toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(renamedFileName, "toString(...)");
                        contentValues.put("_display_name", renamedFileName);
                        uriInsert = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    }
                    // If MediaStore returns no Uri, or no stream can be opened for it, no bytes
                    // are written, but the document is still closed and a path is still returned.
                    if (uriInsert != null) {
                        OutputStream outputStream = context.getContentResolver().openOutputStream(uriInsert);
                        if (outputStream != null) {
                            try {
                                document.save(outputStream);
                                outputStream.flush();
                            } catch (Throwable e) {
                                // Closes the stream on failure and attaches any error from close
                                // to the original exception, which is then rethrown.
                                try {
                                    outputStream.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                                throw e;
                            }
                            outputStream.close();
                        }
                    }
                    document.close();
                } else {
                    document.save(outPath);
                    document.close();
                    renamedFileName = null;
                }
            } else {
                document.save(outPath);
                document.close();
                renamedFileName = null;
            }
            if (renamedFileName != null) {
                // Keeps the original parent folder and swaps in the retry name, so
                // ".../Download/Scan.pdf" becomes ".../Download/Scan_<millis>.pdf".
                outPath = new StringBuilder().append(new File(outPath).getParent())
                        .append(File.separator).append(renamedFileName).append(".pdf").toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(outPath, "toString(...)");
            }
            return outPath;
        } catch (Throwable th) {
            if (contentStream != null) {
                try {
                    contentStream.close();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
            }
            if (document != null) {
                try {
                    document.close();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
            }
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Copies the Uri to a file and loads it with no password. Only PDFBox's
     * InvalidPasswordException counts as protected. A null uri gives false, and other load errors
     * propagate unchecked.
     */
    public final boolean isPasswordProtected(AppCompatActivity activity, Uri uri) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
            if (uri != null) {
                File file = ScanBitmapKt.copyUriToFile(activity, uri);
                try {
                    PDDocument.load(file).close();
                } catch (InvalidPasswordException e) {
                    return true;
                }
            }
            return false;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public final ArrayList<String> loadPdfPages(Uri pdfUri, Context activity, boolean option, String password, kotlin.jvm.functions.Function2<Object, Object, Object> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfUri, "pdfUri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Copies the PDF locally first, because renderPdfPages takes a File. The option, password
        // and callback are passed through unchanged.
        return ScanBitmapKt.renderPdfPages(activity, ScanBitmapKt.copyUriToFile(activity, pdfUri), option, password, callback);
    }

    public final void launchSignatureScan(Activity context, androidx.activity.result.ActivityResultLauncher launcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launcher, "launcher");
        featureEnabled = featureEnabled;
        launcher.launch(new Intent(context, SignatureScanActivity.class));
    }

    public final void launchSignatureTransform(Activity context, String signatureUri, androidx.activity.result.ActivityResultLauncher launcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launcher, "launcher");
        featureEnabled = featureEnabled;
        Intent intent = new Intent(context, SignatureTransformActivity.class);
        // The transform screen reads the signature location from the "signatureUri" extra. A null
        // value is passed on as it is.
        intent.putExtra("signatureUri", signatureUri);
        launcher.launch(intent);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
