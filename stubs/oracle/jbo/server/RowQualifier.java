/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.server.RowQualifier): an in-memory
 * where-clause of conditions "Attr='text'", "Attr=number", "Attr>number" or "Attr=null" joined
 * by "and". A null value matches nothing; numbers compare by value.
 */
package oracle.jbo.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class RowQualifier {
    private static final Pattern CONDITION =
        Pattern.compile("\\s*(\\w+)\\s*([=>])\\s*('([^']*)'|[-\\w.]+)\\s*(?:(?i:and)\\s+|$)");
    private final List<String[]> conditions = new ArrayList<>();
    private String clause;

    /**
     * The view object argument is ignored here; ADF's RowQualifier uses the VO's attribute
     * definitions to resolve the clause.
     */
    public RowQualifier(ViewObject vo) {
    }

    public void setWhereClause(String clause) {
        this.clause = clause;
        conditions.clear();
        Matcher m = CONDITION.matcher(clause);
        int end = 0;
        while (m.lookingAt()) {
            boolean text = m.group(4) != null;
            conditions.add(new String[] {m.group(1), m.group(2), text ? m.group(4) : m.group(3), text ? "'" : ""});
            end = m.end();
            m.region(end, clause.length());
        }
        // Anything else, such as an or or a < comparison, throws here, though ADF's RowQualifier
        // accepts them.
        if (end != clause.length()) {
            throw new JboException("Cannot read where-clause: " + clause);
        }
    }

    public String getExprStr() {
        return clause;
    }

    boolean matches(Row row) {
        for (String[] c : conditions) {
            Object v = row.getAttribute(c[0]);
            if (v == null || (c[3].isEmpty() && c[2].equalsIgnoreCase("null"))) {
                return false;
            }
            BigDecimal number = RowSetImpl.decimal(v);
            if (c[1].equals(">")) {
                if (number == null || number.compareTo(new BigDecimal(c[2])) <= 0) {
                    return false;
                }
            } else if (number != null && c[3].isEmpty()) {
                if (number.compareTo(new BigDecimal(c[2])) != 0) {
                    return false;
                }
            } else if (!v.toString().equals(c[2])) {
                return false;
            }
        }
        return true;
    }
}
