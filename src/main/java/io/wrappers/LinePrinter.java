package io.wrappers;

import adapters.AdapterFactory;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Prints lines to a PrintStream (mode 0) or to a PrintWriter (any other mode).
 */
public final class LinePrinter extends AdapterFactory {

    public final int mode;
    public final Object target;

    public LinePrinter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 0 treats target as a PrintStream and any other mode as a PrintWriter; a target of the
     * other type throws ClassCastException.
     */
    public final void printLine(String line) {
        switch (mode) {
            case 0:
                ((PrintStream) target).println(line);
                break;
            default:
                ((PrintWriter) target).println(line);
        }

    }
}
