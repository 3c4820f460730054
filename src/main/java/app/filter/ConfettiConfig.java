package app.filter;

import java.util.Arrays;
import java.util.List;

import app.filter.emitter.ConfettiEmitter;
import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Rotation;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;

/**
 * One confetti burst (the coins-claimed dialog): its colours, where it starts and its timing; the
 * rest as Konfetti's Party defaults (all directions, speed 30, the three sizes, squares and
 * circles, two seconds of life).
 */
public final class ConfettiConfig {
    public final List colors;
    public final ConfettiRandom position;
    public final ConfettiEmitter emitter;

    public ConfettiConfig(List colors, ConfettiRandom position, ConfettiEmitter emitter) {
        this.colors = colors;
        this.position = position;
        this.emitter = emitter;
    }

    public Party toParty() {
        return new Party(0, 360, 30f, 0f, 0.9f,
                Arrays.asList(Size.Companion.getSMALL(), Size.Companion.getMEDIUM(), Size.Companion.getLARGE()),
                colors,
                Arrays.<Shape>asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE),
                2000L, true, position.toPosition(), 0, new Rotation(true, 1f, 0.5f, 8f, 1.5f),
                emitter.toEmitterConfig());
    }
}
