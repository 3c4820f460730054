/*
 * Builds, once at class load, an array mapping each ChatEligibility constant's ordinal to a case
 * number from 1 to 6, which switch statements use as stable labels. Ordinals with no entry stay 0.
 */
package demo;

import app.assistant.ChatEligibility;

// Ordinal lookup table used by switch statements over ChatAvailability.
public abstract class ChatStateMapping {
    public static final int[] $SwitchMap$availability$ChatAvailability;

    static {
        int[] ordinals = new int[ChatEligibility.values().length];
        // Each lookup is guarded separately, so a constant missing at runtime raises a
        // NoSuchFieldError that is swallowed, leaving that slot 0 while the rest still fill in.
        try {
            ordinals[ChatEligibility.NOT_SIGNED_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChatEligibility.GOOD_TO_GO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChatEligibility.CONSENT_NOT_GIVEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChatEligibility.ALREADY_CHATTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChatEligibility.DOCUMENT_NOT_BACKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChatEligibility.OCR_NOT_AVAILABLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$availability$ChatAvailability = ordinals;
    }
}
