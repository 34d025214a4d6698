/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.server.DBTransaction): the AM's JDBC
 * connection. createCallableStatement turns "begin ? := f(args);end;" into the JDBC call
 * "{? = call f(args)}"; domain values are bound as their JDBC values.
 */
package oracle.jbo.server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.JboException;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;

public class DBTransaction {
    private static final Pattern BLOCK = Pattern.compile("(?is)\\s*begin\\s*\\?\\s*:=\\s*(.*?);\\s*end;\\s*");
    final Connection connection;

    DBTransaction(Connection connection) {
        this.connection = connection;
    }

    public CallableStatement createCallableStatement(String stmt, int noRowsPrefetch) {
        Matcher m = BLOCK.matcher(stmt);
        try {
            // The noRowsPrefetch argument goes unused here, while ADF sets it as the statement's
            // row prefetch.
            final CallableStatement st = connection.prepareCall(m.matches() ? "{? = call " + m.group(1) + "}" : stmt);
            return (CallableStatement) Proxy.newProxyInstance(CallableStatement.class.getClassLoader(),
                    new Class<?>[] {CallableStatement.class}, (proxy, method, args) -> {
                        try {
                            if (method.getName().equals("setObject") && args.length == 2) {
                                return method.invoke(st, args[0], toJdbc(args[1]));
                            }
                            // A no-argument executeUpdate runs execute() and returns 0 whatever
                            // the driver reports, unlike a plain JDBC executeUpdate, which returns
                            // the update count.
                            if (method.getName().equals("executeUpdate") && args == null) {
                                st.execute();
                                return 0;
                            }
                            return method.invoke(st, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    });
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    static Object toJdbc(Object value) {
        if (value instanceof Number) {
            return ((Number) value).bigDecimalValue();
        }
        if (value instanceof Timestamp) {
            return ((Timestamp) value).timestampValue();
        }
        return value;
    }

    static Object fromJdbc(ResultSet rs, int column, int sqlType) throws SQLException {
        Object v = rs.getObject(column);
        if (v == null) {
            return null;
        }
        switch (sqlType) {
            case Types.INTEGER:
            case Types.SMALLINT:
            case Types.BIGINT:
                return ((java.lang.Number) v).intValue();
            case Types.NUMERIC:
            case Types.DECIMAL:
            case Types.DOUBLE:
            case Types.REAL:
                return new Number(rs.getBigDecimal(column));
            case Types.DATE:
            case Types.TIMESTAMP:
                return new Timestamp(rs.getTimestamp(column));
            default:
                return v.toString();
        }
    }

    static int sqlType(String type) {
        if ("Integer".equals(type)) {
            return Types.INTEGER;
        }
        if ("Number".equals(type)) {
            return Types.NUMERIC;
        }
        return "Timestamp".equals(type) ? Types.TIMESTAMP : Types.VARCHAR;
    }
}
