/*
 * Makes a shared in-memory H2 database available both directly and through JNDI under one name.
 * start() builds the data source once and points the JVM's initial-context factory at this class.
 * The contexts created afterwards answer a lookup of "platformDataSource" with that same data
 * source. Code that creates an InitialContext before start() has run does not get this factory.
 */
package com.sylarix.test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;
import javax.sql.DataSource;

import oracledb.ConnectByDataSource;

import org.h2.jdbcx.JdbcConnectionPool;

import weblogic.jdbc.vendor.oracle.OracleThinClobDataSource;

/**
 * Binds platformDataSource into JNDI for tests: an in-memory H2 database in Oracle mode, built
 * from the program's own schema script, handed in as jetty-env.xml hands it in.
 */
public class TestDatabase implements InitialContextFactory {
    /**
     * One data source for the whole JVM, shared by every test that calls start().
     */
    private static DataSource dataSource;

    /**
     * Synchronized so that tests starting at once build only one pool.
     */
    public static synchronized DataSource start() {
        if (dataSource == null) {
            // DB_CLOSE_DELAY=-1 keeps the in-memory database after its last connection closes, so
            // rows written by one test stay for the next. H2 runs the INIT script on each
            // connection it opens, so schema.sql must be able to run again.
            dataSource = new OracleThinClobDataSource(new ConnectByDataSource(JdbcConnectionPool.create(
                    "jdbc:h2:mem:platform;MODE=Oracle;NON_KEYWORDS=VALUE,YEAR,RANGE;DB_CLOSE_DELAY=-1;"
                    + "INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "")));
            // Set only on the first call; from then on each new InitialContext in this JVM comes
            // from getInitialContext below.
            System.setProperty(Context.INITIAL_CONTEXT_FACTORY, TestDatabase.class.getName());
        }
        return dataSource;
    }

    /**
     * Each call returns a new proxy context; all of them read the same static dataSource, which is
     * null until start() has run.
     */
    public Context getInitialContext(Hashtable<?, ?> environment) {
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] {Context.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
                        // String.valueOf lets a lookup by Name match as well as a lookup by
                        // String.
                        if (method.getName().equals("lookup") && "platformDataSource".equals(String.valueOf(args[0]))) {
                            return dataSource;
                        }
                        // Closing is accepted and does nothing, so callers that close their
                        // context in a finally block do not fail.
                        if (method.getName().equals("close")) {
                            return null;
                        }
                        // Any other name or method throws; for a method without arguments the
                        // message is the method's name.
                        throw new NameNotFoundException(String.valueOf(args == null ? method.getName() : args[0]));
                    }
                });
    }
}
