package mironor.scanner.docs.mironor_ai.data.pojo;

/**
 * Three constants, LOADING, ERROR and COMPLETE, with no fields or methods.
 */
public enum LoadState {

    LOADING,
    ERROR,
    COMPLETE
}
