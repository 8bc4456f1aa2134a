/*
 * Wraps a data source so that a CLOB read through a prepared statement ending in FOR UPDATE comes
 * back as a locator whose putString rebuilds that query as an UPDATE of the same row, binds the
 * text first and the recorded parameters after it, and runs it on the same connection.
 */
package weblogic.jdbc.vendor.oracle;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.sql.DataSource;

/**
 * Stand-in for the part of WebLogic's JDBC layer that the CLOB writes rest on: the data source the
 * application server hands in under JNDI, over the real one. A CLOB column read through a prepared
 * "SELECT col FROM table alias WHERE ... FOR UPDATE" comes back as an OracleThinClob, the locator
 * of that row's value, even while the value is still empty; its putString writes the text into
 * the row, on the same connection. Everything else goes to the real data source unchanged.
 */
public class OracleThinClobDataSource implements DataSource {
    private final DataSource dataSource;

    public OracleThinClobDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public Connection getConnection() throws SQLException {
        return connection(dataSource.getConnection());
    }

    public Connection getConnection(String user, String password) throws SQLException {
        return connection(dataSource.getConnection(user, password));
    }

    private static Connection connection(final Connection connection) {
        return (Connection) proxy(Connection.class, new Handler() {
            Object call(Method method, Object[] args) throws Throwable {
                Object result = method.invoke(connection, args);
                if (method.getName().equals("prepareStatement") && isLocking((String) args[0])) {
                    return statement(connection, (PreparedStatement) result, (String) args[0]);
                }
                return result;
            }
        });
    }

    private static boolean isLocking(String sql) {
        return sql.trim().toLowerCase().endsWith("for update");
    }

    private static PreparedStatement statement(final Connection connection, final PreparedStatement statement,
                                               final String sql) {
        final Map<Integer, Object> parameters = new TreeMap<Integer, Object>();
        return (PreparedStatement) proxy(PreparedStatement.class, new Handler() {
            Object call(Method method, Object[] args) throws Throwable {
                if (method.getName().startsWith("set") && args != null && args.length == 2 && args[0] instanceof Integer) {
                    parameters.put((Integer) args[0], args[1]);
                }
                Object result = method.invoke(statement, args);
                if (method.getName().equals("executeQuery")) {
                    return resultSet(connection, (ResultSet) result, sql, parameters);
                }
                return result;
            }
        });
    }

    private static ResultSet resultSet(final Connection connection, final ResultSet resultSet, final String sql,
                                       final Map<Integer, Object> parameters) {
        return (ResultSet) proxy(ResultSet.class, new Handler() {
            Object call(Method method, Object[] args) throws Throwable {
                if (method.getName().equals("getClob")) {
                    String column = args[0] instanceof Integer
                            ? resultSet.getMetaData().getColumnName((Integer) args[0]) : (String) args[0];
                    return locator(connection, sql, parameters, column, resultSet.getString(column));
                }
                return method.invoke(resultSet, args);
            }
        });
    }

    /** The row's CLOB: putString writes the text at the position (from 1) into the row. */
    private static OracleThinClob locator(final Connection connection, final String sql,
                                          final Map<Integer, Object> parameters, final String column,
                                          final String value) {
        return (OracleThinClob) proxy(OracleThinClob.class, new Handler() {
            Object call(Method method, Object[] args) throws Throwable {
                // Any call on the locator but putString throws in this stub, whereas an Oracle
                // CLOB also answers length, getSubString and the other Clob methods.
                if (!method.getName().equals("putString")) {
                    throw new SQLFeatureNotSupportedException(method.getName());
                }
                // Each putString starts from the value read when getClob was called, so a second
                // write in this stub does not see the first, unlike a real CLOB, whose writes
                // build on each other.
                String current = value == null ? "" : value;
                int start = (int) ((Long) args[0] - 1);
                String text = (String) args[1];
                String written = current.substring(0, Math.min(start, current.length()))
                        + text + (current.length() > start + text.length() ? current.substring(start + text.length()) : "");
                // "SELECT col FROM table t WHERE ... FOR UPDATE" -> "UPDATE table t SET col = ? WHERE ..."
                String lower = sql.toLowerCase();
                int from = lower.indexOf(" from ");
                int where = lower.indexOf(" where ");
                String update = "UPDATE " + sql.substring(from + 6, where) + " SET " + column + " = ?"
                        + sql.substring(where, lower.lastIndexOf("for update"));
                PreparedStatement statement = connection.prepareStatement(update);
                try {
                    statement.setString(1, written);
                    for (Map.Entry<Integer, Object> parameter : parameters.entrySet()) {
                        statement.setObject(parameter.getKey() + 1, parameter.getValue());
                    }
                    statement.executeUpdate();
                } finally {
                    statement.close();
                }
                return text.length();
            }
        });
    }

    private abstract static class Handler implements InvocationHandler {
        abstract Object call(Method method, Object[] args) throws Throwable;

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                return call(method, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    private static Object proxy(Class type, Handler handler) {
        return Proxy.newProxyInstance(OracleThinClobDataSource.class.getClassLoader(), new Class[] {type}, handler);
    }

    public PrintWriter getLogWriter() throws SQLException {
        return dataSource.getLogWriter();
    }

    public void setLogWriter(PrintWriter out) throws SQLException {
        dataSource.setLogWriter(out);
    }

    public void setLoginTimeout(int seconds) throws SQLException {
        dataSource.setLoginTimeout(seconds);
    }

    public int getLoginTimeout() throws SQLException {
        return dataSource.getLoginTimeout();
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException("getParentLogger");
    }

    public <T> T unwrap(Class<T> type) throws SQLException {
        return dataSource.unwrap(type);
    }

    public boolean isWrapperFor(Class<?> type) throws SQLException {
        return dataSource.isWrapperFor(type);
    }
}
