package demo;

import availability.ChatAvailability;

// Ordinal lookup table used by switch statements over ChatAvailability.
public abstract class ChatStateMapping {
    public static final int[] $SwitchMap$availability$ChatAvailability;

    static {
        // Sized by values() so every ordinal fits. Unlisted constants stay 0, which means the
        // default branch.
        int[] ordinals = new int[ChatAvailability.values().length];
        try {
            ordinals[ChatAvailability.NOT_SIGNED_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChatAvailability.GOOD_TO_GO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChatAvailability.CONSENT_NOT_GIVEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChatAvailability.ALREADY_CHATTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChatAvailability.DOCUMENT_NOT_BACKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChatAvailability.OCR_NOT_AVAILABLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$availability$ChatAvailability = ordinals;
    }
}
