package tordevex.boci.com;

import java.io.StringReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Stand-in for the client of the ERP's segment web service, which can't be had here. The service
 * it stands for keeps, in memory, what it was sent: transSegments stores each BATCH of a SEGMENTS
 * document under its BATCH_ID, getTransSegmentsStatus answers how many records it holds for a
 * batch, handlingSegments marks a batch it holds as handled. init records the address.
 */
public class ERPEnterServiceClient implements ERPEnterPortType {
    private static final ERPEnterServiceClient INSTANCE = new ERPEnterServiceClient();
    private static String address = "";

    private final Map<String, Integer> batches = new HashMap<String, Integer>();
    private final Set<String> handled = new HashSet<String>();

    public static synchronized void init(String serviceAddress, String flag) {
        address = serviceAddress;
    }

    public static String getAddress() {
        return address;
    }

    public static ERPEnterServiceClient getInstance() {
        return INSTANCE;
    }

    public ERPEnterPortType getERPEnterPortType() {
        return this;
    }

    public synchronized void transSegments(String xml) {
        Element root;
        try {
            root = new SAXBuilder().build(new StringReader(xml.trim())).getRootElement();
        } catch (Exception e) {
            throw new IllegalArgumentException("not a SEGMENTS document: " + e.getMessage());
        }
        for (Object child : root.getChildren("BATCH")) {
            String batchId = ((Element) child).getChildText("BATCH_ID");
            Integer held = batches.get(batchId);
            batches.put(batchId, held == null ? 1 : held + 1);
            handled.remove(batchId);
        }
    }

    public synchronized Object getTransSegmentsStatus(String batchId) {
        Integer held = batches.get(batchId);
        return String.valueOf(held == null ? 0 : held);
    }

    public synchronized void handlingSegments(String batchId) {
        if (batches.containsKey(batchId)) {
            handled.add(batchId);
        }
    }

    /** Whether the batch was handed over by handlingSegments. */
    public synchronized boolean isHandled(String batchId) {
        return handled.contains(batchId);
    }
}
