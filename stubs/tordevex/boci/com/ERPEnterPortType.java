package tordevex.boci.com;

/**
 * Stand-in for the port type of the ERP's segment web service (see ERPEnterServiceClient): the
 * calls the project makes on it.
 */
public interface ERPEnterPortType {

    /** Hands a SEGMENTS document to the ERP, which keeps it under the BATCH_ID it holds. */
    void transSegments(String xml);

    /** The number of records the ERP holds for the batch; 0 when it holds none. */
    Object getTransSegmentsStatus(String batchId);

    /** Asks the ERP to take over the batch it holds. */
    void handlingSegments(String batchId);
}
