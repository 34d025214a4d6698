/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.server.ViewObjectImpl): a view object
 * instance. executeQuery runs the definition's SQL with the applied criteria ANDed on and the
 * named binds; rows of entity-based views share their entity with the other instances and keep
 * new and changed rows across queries. A view-link destination shows only the rows whose link
 * attributes equal those of its master's current row.
 */
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.VariableValueManager;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewObject;

public class ViewObjectImpl extends RowSetImpl implements ViewObject, VariableValueManager {
    private static final Pattern BIND = Pattern.compile("(?<![:\\w]):([A-Za-z_]\\w*)");
    ApplicationModuleImpl am;
    Definitions.ViewDef def;
    String name;
    ViewObjectImpl master;
    String[] linkAttrs;
    private List<ViewRowImpl> base = new ArrayList<>();
    private boolean executed;
    private final Map<String, Object> binds = new HashMap<>();
    private final Map<String, String> applied = new LinkedHashMap<>();
    private final Map<EntityImpl, ViewRowImpl> byEntity = new HashMap<>();
    private final Map<String, ViewObjectImpl> viewAccessors = new HashMap<>();

    public ViewObjectImpl() {
    }

    static ViewObjectImpl create(ApplicationModuleImpl am, String name, String defName) {
        Definitions.ViewDef def = Definitions.view(defName);
        ViewObjectImpl vo = (ViewObjectImpl) Definitions.instantiate(def.componentClass, ViewObjectImpl.class);
        vo.am = am;
        vo.def = def;
        vo.name = name;
        return vo;
    }

    /** Every row of the last query and the rows inserted since, whatever the master shows. */
    List<ViewRowImpl> allRows() {
        if (!executed) {
            executeQuery();
        }
        return base;
    }

    List<ViewRowImpl> rows() {
        List<ViewRowImpl> all = allRows();
        if (master == null) {
            return new ArrayList<>(all);
        }
        return matching(all, master.getCurrentRow(), linkAttrs);
    }

    static List<ViewRowImpl> matching(List<ViewRowImpl> rows, Row master, String[] attrs) {
        List<ViewRowImpl> out = new ArrayList<>();
        if (master == null) {
            return out;
        }
        for (ViewRowImpl r : rows) {
            boolean ok = true;
            for (String a : attrs) {
                ok = ok && same(r.getAttribute(a), master.getAttribute(a));
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    public void executeQuery() {
        executed = true;
        List<ViewRowImpl> fresh = new ArrayList<>();
        if (def.sql != null) {
            String sql = def.sql;
            if (!applied.isEmpty()) {
                sql = "select * from (" + sql + ") q where (" + String.join(") and (", applied.values()) + ")";
            }
            List<String> names = new ArrayList<>();
            Matcher m = BIND.matcher(sql);
            while (m.find()) {
                names.add(m.group(1));
            }
            try (PreparedStatement st = am.getDBTransaction().connection.prepareStatement(m.replaceAll("?"))) {
                for (int i = 0; i < names.size(); i++) {
                    Object v = binds.get(names.get(i));
                    if (v == null) {
                        st.setNull(i + 1, DBTransaction.sqlType(def.variables.get(names.get(i))));
                    } else {
                        st.setObject(i + 1, DBTransaction.toJdbc(v));
                    }
                }
                try (ResultSet rs = st.executeQuery()) {
                    ResultSetMetaData md = rs.getMetaData();
                    int[] index = new int[md.getColumnCount() + 1];
                    for (int c = 1; c < index.length; c++) {
                        index[c] = -1;
                        String label = md.getColumnLabel(c).replace("_", "");
                        for (int a = 0; a < def.attrs.size(); a++) {
                            if (def.attrs.get(a).equalsIgnoreCase(label)) {
                                index[c] = a;
                            }
                        }
                    }
                    while (rs.next()) {
                        Object[] vals = new Object[def.attrs.size()];
                        for (int c = 1; c < index.length; c++) {
                            if (index[c] >= 0) {
                                vals[index[c]] = DBTransaction.fromJdbc(rs, c, md.getColumnType(c));
                            }
                        }
                        ViewRowImpl row = def.entity == null ? newRow(vals, null) : entityRow(vals);
                        if (row != null) {
                            fresh.add(row);
                        }
                    }
                }
            } catch (SQLException e) {
                throw new JboException(e);
            }
        }
        if (def.entity != null) {
            for (EntityImpl e : am.newEntities(def.entity.name)) {
                ViewRowImpl row = rowFor(e);
                if (!e.removed && !fresh.contains(row)) {
                    fresh.add(row);
                }
            }
        }
        if (current != null && !fresh.contains(current)) {
            ViewRowImpl old = current;
            current = null;
            for (ViewRowImpl r : fresh) {
                if (def.entity == null && Arrays.equals(r.values, old.values)) {
                    current = r;
                }
            }
        }
        base = fresh;
    }

    private ViewRowImpl entityRow(Object[] vals) {
        List<Object> key = new ArrayList<>();
        for (String k : def.entity.key) {
            key.add(vals[def.attrs.indexOf(k)]);
        }
        EntityImpl e = am.entity(def.entity, key);
        if (e.removed) {
            return null;
        }
        if (e.values.isEmpty()) {
            for (int a = 0; a < vals.length; a++) {
                if (def.inEntity[a]) {
                    e.values.put(def.attrs.get(a), vals[a]);
                }
            }
        }
        return rowFor(e);
    }

    ViewRowImpl rowFor(EntityImpl e) {
        ViewRowImpl row = byEntity.get(e);
        if (row == null) {
            row = newRow(new Object[def.attrs.size()], e);
            byEntity.put(e, row);
        }
        return row;
    }

    private ViewRowImpl newRow(Object[] vals, EntityImpl e) {
        ViewRowImpl row = (ViewRowImpl) Definitions.instantiate(def.rowClass, ViewRowImpl.class);
        row.vo = this;
        row.values = vals;
        row.entity = e;
        return row;
    }

    public Row createRow() {
        EntityImpl e = null;
        if (def.entity != null) {
            e = (EntityImpl) Definitions.instantiate(def.entity.componentClass, EntityImpl.class);
        }
        ViewRowImpl row = e == null ? newRow(new Object[def.attrs.size()], null) : rowFor(e);
        Row m = master == null ? null : master.getCurrentRow();
        if (m != null) {
            for (String a : linkAttrs) {
                row.setAttributeInternal(def.index(a), m.getAttribute(a));
            }
        }
        return row;
    }

    public void insertRow(Row row) {
        ViewRowImpl r = (ViewRowImpl) row;
        List<ViewRowImpl> all = allRows();
        int at = current == null ? -1 : all.indexOf(current);
        all.add(at < 0 ? 0 : at, r);
        current = r;
        if (r.entity != null) {
            am.newEntities(def.entity.name).add(r.entity);
            for (ViewObjectImpl other : am.instances()) {
                if (other != this && other.def == def && other.executed) {
                    other.base.add(other.rowFor(r.entity));
                }
            }
        }
    }

    void drop(ViewRowImpl row) {
        base.remove(row);
        if (row.entity != null) {
            base.remove(byEntity.get(row.entity));
        }
    }

    public void removeCurrentRow() {
        Row row = getCurrentRow();
        if (row != null) {
            row.remove();
        }
    }

    /** The value of an accessor of a row: a view link's details (or master), or a LOV row set. */
    Object accessor(Definitions.AccessorDef a, final ViewRowImpl row) {
        if (!a.link) {
            ViewObjectImpl lov = viewAccessors.get(a.name);
            if (lov == null) {
                lov = create(am, a.name, a.viewObject);
                viewAccessors.put(a.name, lov);
            }
            return lov;
        }
        final ViewObjectImpl target = am.instanceOf(a.viewObject);
        final String[] attrs = a.attrs;
        if (a.single) {
            List<ViewRowImpl> l = matching(target.allRows(), row, attrs);
            return l.isEmpty() ? null : l.get(0);
        }
        return new RowSetImpl() {
            List<ViewRowImpl> rows() {
                return matching(target.allRows(), row, attrs);
            }
        };
    }

    public ViewCriteria getViewCriteria(String name) {
        String clause = def.criteria.get(name);
        return clause == null ? null : new ViewCriteria(name, clause);
    }

    public void applyViewCriteria(ViewCriteria vc) {
        // Each call adds its criteria to those already applied, and executeQuery ANDs all of them
        // together until resetCriteria removes one by name. In ADF Business Components, the
        // one-argument applyViewCriteria instead replaces any criteria applied before, and
        // appending needs the two-argument form.
        applied.put(vc.getName(), vc.getClause());
    }

    public void resetCriteria(ViewCriteria vc) {
        applied.remove(vc.getName());
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        binds.put(name, value);
    }

    public Object getNamedWhereClauseParam(String name) {
        return binds.get(name);
    }

    public VariableValueManager ensureVariableManager() {
        return this;
    }

    public Object getVariableValue(String name) {
        return binds.get(name);
    }

    public void setVariableValue(String name, Object value) {
        binds.put(name, value);
    }

    public Row[] getFilteredRows(RowQualifier qualifier) {
        List<Row> out = new ArrayList<>();
        for (ViewRowImpl r : rows()) {
            if (qualifier.matches(r)) {
                out.add(r);
            }
        }
        return out.toArray(new Row[0]);
    }

    public String getName() {
        return name;
    }
}
