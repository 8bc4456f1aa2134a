/*
 * Wraps one JDBC connection that open takes from a JNDI data source; open must come before any
 * method that uses it. SQL runs through prepareStatement, whose statement the setters,
 * executePrepared methods and addBatch then use until the next prepareStatement, or as plain text
 * through executeQuery and executeUpdate. Statements whose result sets may still be read stay open
 * until close, which also rolls back a transaction left open.
 */
package com.sylarix.sysframework.reference;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * One connection from a JNDI data source, with the prepared statement the DB classes fill by
 * column index. Strings read back lose their trailing blanks unless setUseTrim(false) was called;
 * a NULL string reads as "". An empty DateTime is written as NULL.
 */
public class DBManager {
    private Connection connection;
    private PreparedStatement preparedStatement;
    /**
     * Every statement made by prepareStatement or executeQuery, kept open so its result sets stay
     * readable until close closes them all.
     */
    private final List statements = new ArrayList();
    /**
     * Read only by getString: when true, trailing blanks are cut, e.g. a CHAR(5) value of ab and
     * three blanks comes back as ab.
     */
    private boolean useTrim = true;

    /** Looks the data source up under java:comp/env/ first, then under its bare name. */
    public static DataSource lookup(String dataSourceName) throws NamingException {
        InitialContext context = new InitialContext();
        try {
            // A name like jdbc/app is tried as java:comp/env/jdbc/app first; if that fails the
            // bare name is tried, and its NamingException reaches the caller.
            return (DataSource) context.lookup("java:comp/env/" + dataSourceName);
        } catch (NamingException e) {
            return (DataSource) context.lookup(dataSourceName);
        }
    }

    public void open(String dataSourceName) throws Exception {
        connection = lookup(dataSourceName).getConnection();
    }

    public void close() throws SQLException {
        // Keeps the first statement failure so the other statements and the connection are still
        // closed before it is thrown.
        SQLException failure = null;
        for (int i = 0; i < statements.size(); i++) {
            try {
                ((Statement) statements.get(i)).close();
            } catch (SQLException e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }
        statements.clear();
        preparedStatement = null;
        if (connection != null) {
            try {
                // Auto-commit off means beginTransaction ran without commitTransaction; that work
                // is rolled back and auto-commit restored before the connection is closed.
                if (!connection.getAutoCommit()) {
                    connection.rollback();
                    connection.setAutoCommit(true);
                }
            } finally {
                try {
                    connection.close();
                } finally {
                    // Nulled even when close throws, so a second close skips the connection and
                    // rollbackTransaction does nothing.
                    connection = null;
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    public Connection getConnection() {
        return connection;
    }

    public void beginTransaction() throws SQLException {
        connection.setAutoCommit(false);
    }

    public void commitTransaction() throws SQLException {
        connection.commit();
        connection.setAutoCommit(true);
    }

    public void rollbackTransaction() throws SQLException {
        // Does nothing with no connection or no transaction begun, so it can be called from a
        // catch block after any failure.
        if (connection != null && !connection.getAutoCommit()) {
            connection.rollback();
            connection.setAutoCommit(true);
        }
    }

    public void setUseTrim(boolean useTrim) {
        this.useTrim = useTrim;
    }

    public void prepareStatement(String sql) throws SQLException {
        preparedStatement = connection.prepareStatement(sql);
        // The previous prepared statement stays listed and open; only the newest one is used by
        // the setters and executePrepared methods.
        statements.add(preparedStatement);
    }

    public void setString(int index, String value) throws SQLException {
        preparedStatement.setString(index, value);
    }

    public void setInt(int index, int value) throws SQLException {
        preparedStatement.setInt(index, value);
    }

    public void setLong(int index, long value) throws SQLException {
        preparedStatement.setLong(index, value);
    }

    public void setDouble(int index, double value) throws SQLException {
        preparedStatement.setDouble(index, value);
    }

    public void setDateTime(int index, DateTime value) throws SQLException {
        // An empty DateTime holds time 0, so it is checked here; otherwise that value would be
        // written instead of NULL.
        if (value == null || value.isEmpty()) {
            preparedStatement.setNull(index, Types.TIMESTAMP);
        } else {
            preparedStatement.setTimestamp(index, new Timestamp(value.getTime()));
        }
    }

    public ResultSet executePreparedQuery() throws SQLException {
        return preparedStatement.executeQuery();
    }

    public int executePreparedUpdate() throws SQLException {
        return preparedStatement.executeUpdate();
    }

    public void addBatch() throws SQLException {
        preparedStatement.addBatch();
    }

    public int[] executePreparedUpdateBatch() throws SQLException {
        return preparedStatement.executeBatch();
    }

    public ResultSet executeQuery(String sql) throws SQLException {
        Statement statement = connection.createStatement();
        // Listed rather than closed, because closing the statement would close the ResultSet
        // handed back.
        statements.add(statement);
        return statement.executeQuery(sql);
    }

    public int executeUpdate(String sql) throws SQLException {
        Statement statement = connection.createStatement();
        try {
            return statement.executeUpdate(sql);
        } finally {
            // An update returns only a count, so its statement is closed at once instead of being
            // listed.
            statement.close();
        }
    }

    /** Moves the cursor past the first rows rows, so the next call to next() reads the one after. */
    public void locate(ResultSet resultSet, int rows) throws SQLException {
        // Stops early when rows run out, e.g. skipping 20 rows of a 5-row result leaves next()
        // returning false.
        for (int i = 0; i < rows && resultSet.next(); i++) {
            // skipped
        }
    }

    public String getString(ResultSet resultSet, int index) throws SQLException {
        String value = resultSet.getString(index);
        if (value == null) {
            return "";
        }
        return useTrim ? StringUtils.rightTrim(value) : value;
    }

    public int getInt(ResultSet resultSet, int index) throws SQLException {
        return resultSet.getInt(index);
    }

    public long getLong(ResultSet resultSet, int index) throws SQLException {
        return resultSet.getLong(index);
    }

    public double getDouble(ResultSet resultSet, int index) throws SQLException {
        return resultSet.getDouble(index);
    }

    public String getString(ResultSet resultSet, String column) throws SQLException {
        return getString(resultSet, resultSet.findColumn(column));
    }

    public int getInt(ResultSet resultSet, String column) throws SQLException {
        return resultSet.getInt(column);
    }

    public long getLong(ResultSet resultSet, String column) throws SQLException {
        return resultSet.getLong(column);
    }

    public double getDouble(ResultSet resultSet, String column) throws SQLException {
        return resultSet.getDouble(column);
    }

    /** The column as a DateTime of the given type (DateTime.YEAR_TO_DAY, ...); NULL gives an empty one. */
    public DateTime getDateTime(ResultSet resultSet, int type, int index) throws SQLException {
        // getTimestamp gives null for SQL NULL; a value is cut to the precision of type, e.g.
        // YEAR_TO_DAY drops the time of day.
        Timestamp value = resultSet.getTimestamp(index);
        return value == null ? new DateTime() : new DateTime(value, type);
    }

    public DateTime getDateTime(ResultSet resultSet, int type, String column) throws SQLException {
        return getDateTime(resultSet, type, resultSet.findColumn(column));
    }

    /** The column names of the table, in their order; none for a table the database doesn't hold. */
    public String[] getTableColumnNames(String tableName) throws SQLException {
        // The name is upper-cased and catalog and schema are left null, so a table of that name in
        // several schemas lists the columns of each.
        ResultSet columns = connection.getMetaData().getColumns(null, null, tableName.toUpperCase(), null);
        try {
            List<String> names = new ArrayList<String>();
            while (columns.next()) {
                names.add(columns.getString("COLUMN_NAME"));
            }
            return names.toArray(new String[0]);
        } finally {
            columns.close();
        }
    }
}
