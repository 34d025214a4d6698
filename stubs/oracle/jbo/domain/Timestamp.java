/* Stand-in for Oracle ADF Business Components (oracle.jbo.domain.Timestamp): a point in time. */
package oracle.jbo.domain;

import java.sql.SQLException;

public class Timestamp {
    private final java.sql.Timestamp value;

    public Timestamp(long millis) {
        this.value = new java.sql.Timestamp(millis);
    }

    public Timestamp(java.sql.Timestamp value) {
        this.value = value;
    }

    public java.sql.Timestamp timestampValue() {
        return value;
    }

    public java.sql.Date dateValue() throws SQLException {
        return java.sql.Date.valueOf(value.toLocalDateTime().toLocalDate());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp && value.equals(((Timestamp) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
