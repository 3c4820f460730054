/*
 * Lookup table from ChatEligibility ordinals to switch case numbers 1 to 6, in the order
 * NOT_SIGNED_IN, GOOD_TO_GO, CONSENT_NOT_GIVEN, ALREADY_CHATTING, DOCUMENT_NOT_BACKED,
 * OCR_NOT_AVAILABLE. Any other constant stays 0. A constant missing at run time is skipped,
 * because each NoSuchFieldError is caught.
 */
package app.document.actions;

import app.assistant.ChatEligibility;

public abstract class SignInStateMapping {

	public static final int[] $SwitchMap$chat$ChatEligibility;

	static {
		int[] map = new int[ChatEligibility.values().length];
		$SwitchMap$chat$ChatEligibility = map;
		try {
			map[ChatEligibility.NOT_SIGNED_IN.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$chat$ChatEligibility[ChatEligibility.GOOD_TO_GO.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$chat$ChatEligibility[ChatEligibility.CONSENT_NOT_GIVEN.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$chat$ChatEligibility[ChatEligibility.ALREADY_CHATTING.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$chat$ChatEligibility[ChatEligibility.DOCUMENT_NOT_BACKED.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$chat$ChatEligibility[ChatEligibility.OCR_NOT_AVAILABLE.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
