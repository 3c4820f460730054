package app.sheets;

/**
 * What a document's option sheet carries to tell its menu actions which screen opened it
 * (TaggedValue: a kind and the screen). The actions cast it back to TaggedValue.
 */
public interface DocumentActionHolder {
}
