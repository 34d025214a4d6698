/* Stand-in for Oracle ADF Business Components (oracle.jbo.domain.Number): a decimal value. */
package oracle.jbo.domain;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * Holds the value as an unbounded BigDecimal, so add, subtract and multiply keep every digit,
 * unlike Oracle NUMBER, which keeps at most about 38 significant digits.
 */
public class Number implements Comparable<Number> {
    private final BigDecimal value;

    public Number(int value) {
        this.value = BigDecimal.valueOf(value);
    }

    /** Takes a BigDecimal, another java.lang.Number or numeric text. */
    public Number(Object value) throws SQLException {
        try {
            this.value = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
        } catch (RuntimeException e) {
            throw new SQLException("not a number: " + value, e);
        }
    }

    public BigDecimal bigDecimalValue() {
        return value;
    }

    public Number add(Number other) {
        return of(value.add(other.value));
    }

    public Number subtract(Number other) {
        return of(value.subtract(other.value));
    }

    public Number multiply(Number other) {
        return of(value.multiply(other.value));
    }

    public int compareTo(Number other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Number && compareTo((Number) other) == 0;
    }

    @Override
    public int hashCode() {
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static Number of(BigDecimal value) {
        try {
            return new Number(value);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
