/* Stand-in for Oracle ADF Business Components (oracle.jbo.ViewObject). */
package oracle.jbo;

public interface ViewObject extends RowSet {
    Row createRow();

    void insertRow(Row row);
}
