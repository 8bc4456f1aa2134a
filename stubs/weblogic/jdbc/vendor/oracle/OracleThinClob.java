package weblogic.jdbc.vendor.oracle;

import java.sql.Clob;
import java.sql.SQLException;

/**
 * Stand-in for WebLogic's Oracle CLOB type: the CLOB a query returns, written in place.
 */
public interface OracleThinClob extends Clob {

    int putString(long position, String text) throws SQLException;
}
