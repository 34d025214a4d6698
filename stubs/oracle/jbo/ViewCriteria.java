/* Stand-in for Oracle ADF Business Components (oracle.jbo.ViewCriteria): a named where-clause. */
package oracle.jbo;

public class ViewCriteria {
    private final String name;
    private final String clause;

    public ViewCriteria(String name, String clause) {
        this.name = name;
        this.clause = clause;
    }

    public String getName() {
        return name;
    }

    public String getClause() {
        return clause;
    }
}
