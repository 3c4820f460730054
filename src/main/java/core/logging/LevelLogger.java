/*
 * Writes messages to logCore's sink when FolderClickListener's shared java.util.logging logger
 * accepts the mapped level. ERROR and WARNING map to FINE, INFO to FINER, and any other level to
 * FINEST.
 */
package core.logging;

import java.text.MessageFormat;
import java.util.logging.Level;

import app.util.checks.Checks;
import core.logging.api.AbstractLogger;
import core.logging.api.CrashType;
import core.logging.api.LogLevel;
import core.logging.api.LogSink;

public final class LevelLogger extends AbstractLogger {
    public final FolderClickListener logCore;
    public final Clock time;

    public LevelLogger(FolderClickListener logCore, Clock clock) {
        this.logCore = logCore;
        // Only the clock is null-checked; logCore is stored as given.
        Checks.checkNotNull(clock, "time");
        this.time = clock;
    }

    public static Level toLevel(LogLevel level) {
        switch (level) {
            case ERROR:
            case WARNING:
                return Level.FINE;
            case INFO:
                return Level.FINER;
            default:
                return Level.FINEST;
        }
    }

    @Override
    public final void log(LogLevel level, String msg) {
        FolderClickListener logCore = this.logCore;
        LogSink sink = logCore.sink;
        Level jLevel = toLevel(level);
        // For example, an ERROR message maps to FINE and is written only if that logger is enabled
        // for FINE or a finer level.
        if (FolderClickListener.logger.isLoggable(jLevel)) {
            FolderClickListener.write(sink, jLevel, msg);
        }
        if (shouldLog(level) && level != LogLevel.DEBUG) {
            androidx.camera.core.impl.i_2 report = new androidx.camera.core.impl.i_2(11);
            report.a = msg;
            CrashType crashType;
            switch (level) {
                case ERROR:
                    crashType = CrashType.CT_ERROR;
                    break;
                case WARNING:
                    crashType = CrashType.CT_WARNING;
                    break;
                default:
                    crashType = CrashType.CT_INFO;
                    break;
            }
            report.b = crashType;
            report.c = ((DefaultClock) this.time).now();
            report.b();
            synchronized (logCore.lock) {
                // only waits for the lock; nothing else is done here
            }
        }
    }

    @Override
    public final void logFormatted(LogLevel level, String msg, Object... args) {
        Level jLevel = toLevel(level);
        // The message is formatted only when it could be used; otherwise log receives null. With
        // the argument 3, the pattern "{0} pages" becomes "3 pages".
        log(level, (shouldLog(level) || FolderClickListener.logger.isLoggable(jLevel)) ? MessageFormat.format(msg, args) : null);
    }

    /**
     * Returns false for every level; for levels other than DEBUG it first takes and releases
     * logCore.lock.
     */
    public final boolean shouldLog(LogLevel level) {
        if (level != LogLevel.DEBUG) {
            FolderClickListener folderClickListener = this.logCore;
            synchronized (folderClickListener.lock) {
                // only waits for the lock; nothing else is done here
            }
        }
        return false;
    }
}
