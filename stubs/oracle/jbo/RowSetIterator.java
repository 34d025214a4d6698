/* Stand-in for Oracle ADF Business Components (oracle.jbo.RowSetIterator). */
package oracle.jbo;

public interface RowSetIterator extends RowIterator {
    void closeRowSetIterator();
}
