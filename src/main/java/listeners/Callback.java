package listeners;

/**
 * The callback that a sheet.Listener is: its subclasses implement their own methods; nothing is
 * called through this type itself.
 */
public interface Callback {
}
