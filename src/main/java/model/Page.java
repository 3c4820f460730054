/*
 * Holds one page's index, label, region, points, weight and score; Document.averageScore reads
 * score.
 */
package model;

import java.util.ArrayList;

import android.graphics.Region;

public final class Page {
    public int index;
    public String label;
    public Region region;
    public ArrayList points;
    public float score;
    public float weight;
}
