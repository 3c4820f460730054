package app.filter;

/**
 * Where a confetti burst starts (the coins-claimed dialog): anywhere across the top of the view,
 * so each particle starts at a random point of that line (Konfetti's Position.between).
 */
public final class ConfettiRandom {

    public nl.dionsegijn.konfetti.core.Position toPosition() {
        return new nl.dionsegijn.konfetti.core.Position.Relative(0.0, 0.0)
                .between(new nl.dionsegijn.konfetti.core.Position.Relative(1.0, 0.0));
    }
}
