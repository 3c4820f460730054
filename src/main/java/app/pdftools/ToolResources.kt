/*
 * Maps a tool's code string to the drawable and string resource ids for a tools menu row. Icons
 * come from PdfToolBottomSheet, and descriptions come from a fixed table of PdfToolType codes.
 */
package app.pdftools

import app.sheets.PdfToolBottomSheet
import mironor.scanner.docs.pdf.R
import pdftools.PdfToolType

/**
 * The icon and the description text of a PDF tool, by its code, for the rows of the tools menu.
 * The descriptions are the ones the tool's intro screen (CompressMiddleLayerActivity) shows;
 * an unknown code gets VIEW_PDF's.
 */
object ToolResources {

    /**
     * Delegates to PdfToolBottomSheet.getPdfToolIcon, so the menu and the bottom sheet share one
     * icon per code.
     */
    @JvmStatic
    fun getToolIconRes(code: String?): Int = PdfToolBottomSheet.getPdfToolIcon(code)

    /**
     * Branches are tested top to bottom with equals, so a null code falls to else. Example:
     * COMPRESS's code gives desc_compress_pdf, and an unknown string gives desc_view_pdf.
     */
    @JvmStatic
    fun getToolDescriptionRes(code: String?): Int = when (code) {
        PdfToolType.COMPRESS.pdfToolCode -> R.string.desc_compress_pdf
        PdfToolType.DIGITAL_SIGNATURE.pdfToolCode -> R.string.desc_add_signature
        PdfToolType.PDF_TO_IMAGE.pdfToolCode -> R.string.desc_pdf_to_image
        PdfToolType.REMOVE_PASSWORD.pdfToolCode -> R.string.desc_remove_password
        PdfToolType.REARRANGE_PDF.pdfToolCode -> R.string.desc_rerrange_pages
        PdfToolType.MERGE.pdfToolCode -> R.string.desc_merge_pdf
        PdfToolType.ADD_PASSWORD.pdfToolCode -> R.string.desc_add_password
        PdfToolType.SPLIT.pdfToolCode -> R.string.desc_split_pdf
        // From here on, the texts come from tools_subtitle_ resources rather than desc_ ones.
        PdfToolType.ENHANCE_IMAGES.pdfToolCode -> R.string.tools_subtitle_increase_omage_size
        PdfToolType.PDF_EDIT.pdfToolCode -> R.string.tools_subtitle_pen_erase_highlight
        PdfToolType.PEN_TOOL.pdfToolCode -> R.string.tools_subtitle_pen
        PdfToolType.HIGHLIGHT_TOOL.pdfToolCode -> R.string.tools_subtitle_highlight_text
        PdfToolType.ADD_IMAGE_PDF.pdfToolCode -> R.string.tools_subtitle_highlight_add_image_pdf
        PdfToolType.ERASE_TEXT.pdfToolCode -> R.string.tools_subtitle_erase
        PdfToolType.JPG_TO_PDF.pdfToolCode -> R.string.tools_subtitle_jpg_to_pdf
        PdfToolType.COMPRESS_IMAGES.pdfToolCode -> R.string.tools_subtitle_reduce_image_size
        PdfToolType.ENHANCE_PDF.pdfToolCode -> R.string.tools_subtitle_increase_pdf_size
        PdfToolType.CROP_IMAGES.pdfToolCode -> R.string.tools_subtitle_crop_image
        PdfToolType.ADD_TEXT.pdfToolCode -> R.string.tools_subtitle_add_text_pdf
        else -> R.string.desc_view_pdf
    }
}
