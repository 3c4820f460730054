package pdf;

/**
 * Told which page of a PDF was chosen, counted from 0.
 */
public interface PageListener {
    void onPdfPage(int page);
}
