/* Stand-in for Oracle ADF Business Components (oracle.jbo.RowIterator). */
package oracle.jbo;

public interface RowIterator {
    int getRowCount();

    Row[] getFilteredRows(String attrName, Object value);

    Row[] getAllRowsInRange();

    Row getCurrentRow();

    Row first();

    boolean hasNext();

    Row next();
}
