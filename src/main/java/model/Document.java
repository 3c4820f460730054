/*
 * Models a document with text fields, bounds, rotation, labels, metadata and pages, and
 * averageScore reduces the pages' scores to one number.
 */
package model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import android.graphics.Region;

public final class Document {
	public String title;
	public String summary;
	public String filePath;
	public String tag;
	public float left;
	public float top;
	public float right;
	public float bottom;
	public float rotation;
	public Region cover;
	public final ArrayList labels;
	public List pages;
	public HashMap metadata;
	
	/**
	 * Averages only positive page scores, so scores 2, 0 and 4 give (2 + 4) / 2 = 3. If no score
	 * is positive it returns 0 rather than computing 0 / 0.
	 */
	public float averageScore() {
		float num = 0;
		float count = 0;
		Iterator iter = this.pages.iterator(); while (iter.hasNext()) { Page page = (Page)iter.next();
			float s = page.score;
			if (s > 0) {
				num = num + s;
				count = count + 1;
			}
		}
		if (num > 0) { return num / count; }
		return 0;
	}
	
	public Document() {
		labels = new ArrayList();
		pages = new ArrayList();
		metadata = new HashMap();
		// Allocations whose results are discarded
		new ArrayList();
		new ArrayList();
		new ArrayList();
		new ArrayList();
		new ArrayList();
	}
}
