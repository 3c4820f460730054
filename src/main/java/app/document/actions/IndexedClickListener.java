package app.document.actions;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Function1 action;

    public IndexedClickListener(int i, Function1 function1) {
        this.index = i;
        this.action = function1;
    }

    /**
     * A tile of a list whose adapter handles the click itself (the document screen's PageAdapter):
     * the adapter is told the tile's position.
     */
    public IndexedClickListener(Function1 adapter, int position, int i) {
        // The wrapper ignores the view and passes the boxed position to adapter.invoke; the index
        // i is stored unchanged.
        this(i, view -> adapter.invoke(position));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Function1 function1 = this.action;
        // Every branch, default included, calls action with the same view, so the index does not
        // change what a click does.
        switch (i) {
            case 0:
                function1.invoke(view);
                return;
            case 1:
                function1.invoke(view);
                return;
            case 2:
                function1.invoke(view);
                return;
            case 3:
                function1.invoke(view);
                return;
            case 4:
                function1.invoke(view);
                return;
            case 5:
                function1.invoke(view);
                return;
            case 6:
                function1.invoke(view);
                return;
            case 7:
                function1.invoke(view);
                return;
            default:
                function1.invoke(view);
                return;
        }
    }
}
