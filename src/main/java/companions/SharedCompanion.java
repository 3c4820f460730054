package companions;

/**
 * The companion object that several classes share (R8 merged them): id tells whose companion it is
 * (CreationsBottomSheet's is 20), kind which of its forms.
 */
public final class SharedCompanion {
    public final int id;
    public final int kind;

    public SharedCompanion(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
