/* Stand-in for Oracle ADF Business Components (oracle.jbo.RowSet). */
package oracle.jbo;

public interface RowSet extends RowIterator {
}
