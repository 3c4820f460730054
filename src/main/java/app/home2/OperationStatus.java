package app.home2;

/**
 * Status of an operation.
 * */
public enum OperationStatus {
    /**
     * Operation is starting/initializing
     */
    STARTING,
    
    /**
     * Operation is actively processing
     */
    IN_PROGRESS,
    
    /**
     * Operation completed successfully
     */
    COMPLETED,
    
    /**
     * Operation failed
     */
    FAILED
}
