package app.folders.dao;

/**
 * Both modes delete every tag link of one folder. The two strings differ only by a trailing space.
 */
public final class FolderTagDeleteAdapter extends N1.O_2 {
    public final int switching_field;

    public FolderTagDeleteAdapter(N1.I_2 roomDatabase, int i) {
        this.switching_field = i;
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        switch (this.switching_field) {
            case 0:
                return "delete from foldertags where folderid = ?";
            default:
                return "delete from foldertags where folderid = ? ";
        }
    }
}
