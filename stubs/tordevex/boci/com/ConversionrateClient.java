package tordevex.boci.com;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Stand-in for the client of the bank's exchange-rate web service, which can't be had here. The
 * service it stands for keeps, in memory, each EXCHANGE message it takes, under its
 * BATCHSERIALNO, and answers "C"; a message it can't read, or one with no BATCHSERIALNO, it
 * refuses with the reason. init records the address.
 */
public class ConversionrateClient implements ConversionratePortType {
    private static final ConversionrateClient INSTANCE = new ConversionrateClient();
    private static String address = "";

    private final Map<String, String> rates = new HashMap<String, String>();

    public static synchronized void init(String serviceAddress, String flag) {
        address = serviceAddress;
    }

    public static String getAddress() {
        return address;
    }

    public static ConversionrateClient getInstance() {
        return INSTANCE;
    }

    public ConversionratePortType getConversionratePortType() {
        return this;
    }

    public synchronized String sendConversionrate(String xmlString) {
        Element exchange;
        try {
            Element root = new SAXBuilder().build(new StringReader(xmlString.trim())).getRootElement();
            exchange = root.getChild("BODY").getChild("EXCHANGE");
        } catch (Exception e) {
            return "E:not an EXCHANGE message";
        }
        String serialNo = exchange.getChildText("BATCHSERIALNO");
        if (serialNo == null || serialNo.length() == 0) {
            return "E:no BATCHSERIALNO";
        }
        rates.put(serialNo, xmlString);
        return "C";
    }

    /** The message taken under the serial number, or null. */
    public synchronized String getConversionrate(String batchSerialNo) {
        return rates.get(batchSerialNo);
    }
}
