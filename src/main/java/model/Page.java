package model;

import java.util.ArrayList;

import region.Region2;

/**
 * Plain data holder. Document.averageScore reads only score, and only when it is above zero.
 */
public final class Page {
    public int index;
    public String label;
    public Region2 region;
    public ArrayList points;
    public float score;
    public float weight;
}
