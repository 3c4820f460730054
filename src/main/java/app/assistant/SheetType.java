/*
 * Three sheet kinds; LoadingState uses them to tag which sheet is loading.
 */
package app.assistant;

public enum SheetType {
  CONSENT,
  CHAT_OPTIONS,
  CHAT_UI,
}
