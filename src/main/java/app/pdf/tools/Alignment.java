/*
 * Declares three alignment choices, START, CENTER and END, with no behavior attached.
 */
package app.pdf.tools;

public enum Alignment { START, CENTER, END }
