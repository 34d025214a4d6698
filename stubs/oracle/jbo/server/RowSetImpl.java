/*
 * Stand-in for Oracle ADF Business Components: the rows a row set shows, with its current row.
 * Base of ViewObjectImpl, of view-link accessor row sets and of row set iterators.
 */
package oracle.jbo.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;

public abstract class RowSetImpl implements RowSet, RowSetIterator {
    ViewRowImpl current;

    /** The rows shown, in order; a fresh list that the caller may keep. */
    abstract List<ViewRowImpl> rows();

    public int getRowCount() {
        return rows().size();
    }

    public Row[] getFilteredRows(String attrName, Object value) {
        List<Row> out = new ArrayList<>();
        for (ViewRowImpl r : rows()) {
            if (same(r.getAttribute(attrName), value)) {
                out.add(r);
            }
        }
        return out.toArray(new Row[0]);
    }

    public Row[] getAllRowsInRange() {
        return rows().toArray(new Row[0]);
    }

    public Row getCurrentRow() {
        List<ViewRowImpl> rows = rows();
        if (current == null || !rows.contains(current)) {
            current = rows.isEmpty() ? null : rows.get(0);
        }
        return current;
    }

    public Row first() {
        List<ViewRowImpl> rows = rows();
        current = rows.isEmpty() ? null : rows.get(0);
        return current;
    }

    public boolean hasNext() {
        List<ViewRowImpl> rows = rows();
        return rows.indexOf(current) + 1 < rows.size();
    }

    public Row next() {
        List<ViewRowImpl> rows = rows();
        int i = rows.indexOf(current) + 1;
        current = i < rows.size() ? rows.get(i) : null;
        return current;
    }

    public void closeRowSetIterator() {
    }

    /** A row set iterator over the rows shown now; rows removed meanwhile stay in it. */
    public RowSetIterator createRowSetIterator(String name) {
        final List<ViewRowImpl> snapshot = rows();
        return new RowSetImpl() {
            List<ViewRowImpl> rows() {
                return new ArrayList<>(snapshot);
            }
        };
    }

    /** Equality of attribute values; numbers compare by value and null matches nothing. */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return false;
        }
        BigDecimal x = decimal(a);
        BigDecimal y = decimal(b);
        if (x != null && y != null) {
            return x.compareTo(y) == 0;
        }
        return a.equals(b);
    }

    static BigDecimal decimal(Object v) {
        if (v instanceof oracle.jbo.domain.Number) {
            return ((oracle.jbo.domain.Number) v).bigDecimalValue();
        }
        if (v instanceof java.lang.Number) {
            return new BigDecimal(v.toString());
        }
        return null;
    }
}
