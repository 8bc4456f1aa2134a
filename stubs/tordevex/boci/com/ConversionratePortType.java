package tordevex.boci.com;

/**
 * Stand-in for the port type of the bank's exchange-rate web service (see ConversionrateClient):
 * the call the project makes on it.
 */
public interface ConversionratePortType {

    /** Hands an EXCHANGE message to the bank; "C" when it was taken, otherwise the reason. */
    String sendConversionrate(String xmlString);
}
