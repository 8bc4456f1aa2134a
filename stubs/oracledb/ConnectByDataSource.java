package oracledb;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

/**
 * Stand-in for the part of the Oracle database server that H2 lacks: hierarchical queries. A data
 * source over the real one that turns each sub-select "SELECT list FROM table START WITH s CONNECT BY c"
 * (START WITH before or after CONNECT BY) in a statement's text into H2's recursive query: the rows
 * where s holds are the roots; a row joins below a found row when c holds, "PRIOR col" read on the
 * found row and a bare column on the joining one. Every other statement goes through unchanged.
 */
public class ConnectByDataSource implements DataSource {
    private static final Pattern HIERARCHICAL = Pattern.compile(
            "^\\s*select\\s+(.+?)\\s+from\\s+(\\w+)\\s+(start\\s+with|connect\\s+by)\\s+(.+?)\\s+(start\\s+with|connect\\s+by)\\s+(.+?)\\s*$",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern CONNECT_BY = Pattern.compile("\\bconnect\\s+by\\b", Pattern.CASE_INSENSITIVE);
    private static final Pattern WORD = Pattern.compile("(\\bprior\\s+)?\\b([a-z_][a-z0-9_$#]*)\\b", Pattern.CASE_INSENSITIVE);
    private static final Pattern KEYWORD = Pattern.compile("and|or|not|null|is", Pattern.CASE_INSENSITIVE);
    private static final String FOUND = "connect_by_rows";

    private final DataSource dataSource;

    public ConnectByDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public Connection getConnection() throws SQLException {
        return (Connection) rewriting(Connection.class, dataSource.getConnection());
    }

    public Connection getConnection(String user, String password) throws SQLException {
        return (Connection) rewriting(Connection.class, dataSource.getConnection(user, password));
    }

    /** The connection or statement, with the SQL text handed to it rewritten; its statements likewise. */
    private static Object rewriting(Class type, final Object target) {
        return Proxy.newProxyInstance(ConnectByDataSource.class.getClassLoader(), new Class[] {type},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (args != null && args.length > 0 && args[0] instanceof String) {
                            args[0] = rewrite((String) args[0]);
                        }
                        try {
                            Object result = method.invoke(target, args);
                            return method.getName().equals("createStatement") ? rewriting(Statement.class, result) : result;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }

    /** The statement with each hierarchical sub-select, innermost first, as a recursive query. */
    private static String rewrite(String sql) {
        if (!CONNECT_BY.matcher(masked(sql)).find()) {
            return sql;
        }
        int found = 0;
        for (int[] group = hierarchicalGroup(sql); group != null; group = hierarchicalGroup(sql)) {
            sql = sql.substring(0, group[0]) + recursive(sql.substring(group[0], group[1]), FOUND + ++found)
                    + sql.substring(group[1]);
        }
        return sql;
    }

    /** Start and end of the first bracketed text (or the whole text) that is, outside its own brackets, a hierarchical select. */
    private static int[] hierarchicalGroup(String sql) {
        String masked = masked(sql);
        int[] opened = new int[masked.length() + 1];
        int depth = 0;
        for (int i = 0; i <= masked.length(); i++) {
            char c = i < masked.length() ? masked.charAt(i) : ')';
            if (c == '(') {
                opened[++depth] = i + 1;
            } else if (c == ')' && (depth > 0 || i == masked.length())) {
                int start = depth > 0 ? opened[depth--] : 0;
                if (HIERARCHICAL.matcher(outsideBrackets(masked.substring(start, i))).matches()) {
                    return new int[] {start, i};
                }
            }
        }
        return null;
    }

    /** The text with what its brackets hold blanked. */
    private static String outsideBrackets(String text) {
        StringBuilder outside = new StringBuilder(text);
        int depth = 0;
        for (int i = 0; i < text.length(); i++) {
            depth += text.charAt(i) == ')' ? -1 : 0;
            if (depth > 0) {
                outside.setCharAt(i, ' ');
            }
            depth += text.charAt(i) == '(' ? 1 : 0;
        }
        return outside.toString();
    }

    /**
     * "WITH RECURSIVE found(cols) AS (SELECT cols FROM table WHERE s UNION ALL SELECT table.cols FROM table,
     * found WHERE c) SELECT list FROM found", cols being the columns that list and c name, and in c
     * "PRIOR col" read as found.col, a bare col as table.col. Each sub-select's found rows have a name of
     * their own, as H2 takes no two recursive queries of one name in a statement.
     */
    private static String recursive(String select, String found) {
        Matcher parts = HIERARCHICAL.matcher(outsideBrackets(masked(select)));
        parts.matches();
        int startWith = parts.group(3).toLowerCase().startsWith("start") ? 4 : 6;
        String list = select.substring(parts.start(1), parts.end(1));
        String table = parts.group(2);
        String start = select.substring(parts.start(startWith), parts.end(startWith));
        String connect = select.substring(parts.start(10 - startWith), parts.end(10 - startWith));

        Map<String, String> columns = new LinkedHashMap<String, String>();
        for (Matcher word = WORD.matcher(masked(list)); word.find(); ) {
            columns.put(word.group(2).toLowerCase(), word.group(2));
        }
        StringBuilder join = new StringBuilder();
        int copied = 0;
        for (Matcher word = WORD.matcher(masked(connect)); word.find(); ) {
            if (!KEYWORD.matcher(word.group(2)).matches()) {
                columns.put(word.group(2).toLowerCase(), word.group(2));
                join.append(connect, copied, word.start()).append(word.group(1) != null ? found : table).append('.')
                        .append(word.group(2));
                copied = word.end();
            }
        }
        join.append(connect.substring(copied));
        String names = String.join(", ", columns.values());
        return "WITH RECURSIVE " + found + "(" + names + ") AS (SELECT " + names + " FROM " + table + " WHERE " + start
                + " UNION ALL SELECT " + table + "." + String.join(", " + table + ".", columns.values()) + " FROM " + table
                + ", " + found + " WHERE " + join + ") SELECT " + list + " FROM " + found;
    }

    /** The text with the insides of its quoted strings blanked, so words and marks in them aren't read. */
    private static String masked(String sql) {
        StringBuilder masked = new StringBuilder(sql);
        boolean quoted = false;
        for (int i = 0; i < sql.length(); i++) {
            if (sql.charAt(i) == '\'') {
                quoted = !quoted;
            } else if (quoted) {
                masked.setCharAt(i, ' ');
            }
        }
        return masked.toString();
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
