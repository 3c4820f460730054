/*
 * ToolSectionAdapter uses the ordinals as RecyclerView view types.
 */
package app.pdftools;

public enum ToolLayoutType {
    LIST,
    GRID,
    WHATSAPP
}
