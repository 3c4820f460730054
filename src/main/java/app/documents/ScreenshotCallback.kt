package app.documents

/**
 * Marks the receiver of a DraggableRectangleFrameLayout's screenshot: the frame hands the cropped
 * selection to the page fragment that registered itself with setScreenshotCallback.
 */
interface ScreenshotCallback
