package app.filter.emitter;

/**
 * A confetti burst's timing (the coins-claimed dialog): how long it emits, in milliseconds, and
 * how many particles per millisecond (Konfetti's EmitterConfig values).
 */
public final class ConfettiEmitter {
    public long duration;
    public float rate;

    public nl.dionsegijn.konfetti.core.emitter.EmitterConfig toEmitterConfig() {
        nl.dionsegijn.konfetti.core.emitter.EmitterConfig config = new nl.dionsegijn.konfetti.core.emitter.EmitterConfig(
                new nl.dionsegijn.konfetti.core.emitter.Emitter(duration, java.util.concurrent.TimeUnit.MILLISECONDS));
        config.setEmittingTime(duration);
        config.setAmountPerMs(rate);
        return config;
    }
}
