/*
 * Six chat eligibility states: GOOD_TO_GO and five reasons that block chat.
 */
package app.assistant;

public enum ChatEligibility {
  NOT_SIGNED_IN,
  GOOD_TO_GO,
  CONSENT_NOT_GIVEN,
  DOCUMENT_NOT_BACKED,
  OCR_NOT_AVAILABLE,
  ALREADY_CHATTING,
}
