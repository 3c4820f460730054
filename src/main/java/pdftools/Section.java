package pdftools;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a section holding a list of pdf tools.
 * */
public final class Section {
    public final String title;
    public final List pdfTools;
    public final boolean isExpandable;
    public final int rank;

    /**
     * @param title title name of the section.
     * @param pdfTools tool list under this section.
     * @param isExpandable whether the section can be expanded.
     * @param rank order of the section relative to other sections.
     * */
    public Section(
            String title,
            ArrayList pdfTools,
            boolean isExpandable,
            int rank) {
        this.title = title;
        // The list is stored as passed, so later changes by the caller show up in equals, hashCode
        // and toString.
        this.pdfTools = pdfTools;
        this.isExpandable = isExpandable;
        this.rank = rank;
    }

    @Override
    public boolean equals(Object v) {
        if (this == v) return true;

        if (!(v instanceof Section)) return false;

        Section section = (Section) v;

        if (!Intrinsics.areEqual(this.title, section.title)) return false;

        // Lists compare element by element in order, using PdfTool.equals.
        if (!Intrinsics.areEqual(this.pdfTools, section.pdfTools)) return false;

        if (this.isExpandable != section.isExpandable) return false;

        return this.rank == section.rank;
    }

    @Override
    public int hashCode() {
        // title may be null and then contributes 0.
        int result = this.title == null ? 0 : this.title.hashCode();

        result = 31 * result + this.pdfTools.hashCode();
        result = 31 * result + (this.isExpandable ? 1 : 0);
        result = 31 * result + this.rank;

        return result;
    }

    @Override
    public String toString() {
        return "Section(title=" + this.title + ", pdfTools=" + this.pdfTools + ", isExpandable=" + this.isExpandable + ", rank=" + this.rank + ")";
    }
}
