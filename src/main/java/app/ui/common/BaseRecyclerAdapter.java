package app.ui.common;

import androidx.recyclerview.widget.b0_2;

/**
 * Declares no members of its own; subclasses supply all behaviour.
 */
public abstract class BaseRecyclerAdapter extends b0_2 {
}
