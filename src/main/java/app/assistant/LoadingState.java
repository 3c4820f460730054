/*
 * An immutable value that pairs a SheetType with a loading flag and an optional message; equality,
 * hashing and the text form all use the three fields.
 */
package app.assistant;

import java.util.Objects;

/** Loading snapshot of one bottom sheet. */
public final class LoadingState {
	public final SheetType sheet;
	public final boolean isLoading;
	public final String message;

	public LoadingState(SheetType sheet, boolean isLoading, String message) {
		this.sheet = sheet;
		this.isLoading = isLoading;
		this.message = message;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LoadingState)) return false;
		LoadingState state = (LoadingState) other;
		if (this.sheet != state.sheet) return false;
		if (this.isLoading != state.isLoading) return false;
		if (!Objects.equals(this.message, state.message)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// sheet must not be null or this throws, while a null message adds 0; for example
		// isLoading true with a null message gives (sheet.hashCode() * 31 + 1) * 31.
		int result = this.sheet.hashCode() * 31;
		int loading = this.isLoading ? 1 : 0;
		result = (result + loading) * 31;
		return result + (this.message == null ? 0 : this.message.hashCode());
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("LoadingState(bottomSheet=");
		builder.append(this.sheet).append(", isLoading=").append(this.isLoading).append(", message=");
		builder.append(this.message).append(")");
		return builder.toString();
	}
}
