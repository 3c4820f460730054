/*
 * Gesture states for ZoomLayout: idle, one-finger pan and two-finger pinch; ZoomTouchHandler
 * switches between them.
 */
package app.signature;

public enum ZoomMode {
  NONE,
  DRAG,
  ZOOM;
  
}
