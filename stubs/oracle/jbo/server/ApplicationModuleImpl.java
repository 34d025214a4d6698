/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.server.ApplicationModuleImpl): holds
 * the VO instances and view links of the AM definition, the shared entity rows and the
 * connection.
 */
package oracle.jbo.server;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ViewObject;

import org.w3c.dom.Element;

public class ApplicationModuleImpl implements ApplicationModule {
    private final Map<String, ViewObjectImpl> viewObjects = new LinkedHashMap<>();
    private final Map<String, ViewLinkImpl> viewLinks = new HashMap<>();
    private final Map<String, Map<List<Object>, EntityImpl>> entities = new HashMap<>();
    private final Map<String, List<EntityImpl>> newEntities = new HashMap<>();
    private DBTransaction transaction;

    public ApplicationModuleImpl() {
    }

    static ApplicationModuleImpl create(String amDefName, Connection connection) {
        Element def = Definitions.load(amDefName, ".xml");
        ApplicationModuleImpl am = (ApplicationModuleImpl)
            Definitions.instantiate(Definitions.attr(def, "ComponentClass"), ApplicationModuleImpl.class);
        am.transaction = new DBTransaction(connection);
        for (Map.Entry<String, String[]> u : Definitions.usages(def, "ViewUsage").entrySet()) {
            am.viewObjects.put(u.getKey(), ViewObjectImpl.create(am, u.getKey(), u.getValue()[0]));
        }
        for (Map.Entry<String, String[]> u : Definitions.usages(def, "ViewLinkUsage").entrySet()) {
            ViewObjectImpl dst = am.viewObjects.get(u.getValue()[1]);
            dst.master = am.viewObjects.get(u.getValue()[0]);
            dst.linkAttrs = Definitions.words(u.getValue()[2]).toArray(new String[0]);
            am.viewLinks.put(u.getKey(), new ViewLinkImpl());
        }
        return am;
    }

    public ViewObject findViewObject(String name) {
        return viewObjects.get(name);
    }

    public ViewLinkImpl findViewLink(String name) {
        return viewLinks.get(name);
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    Collection<ViewObjectImpl> instances() {
        return viewObjects.values();
    }

    /** The first instance of a VO definition. */
    ViewObjectImpl instanceOf(String defName) {
        for (ViewObjectImpl vo : viewObjects.values()) {
            if (vo.def.name.equals(defName)) {
                return vo;
            }
        }
        return null;
    }

    /** The entity with that key, one per key in the AM; empty when first asked for. */
    EntityImpl entity(Definitions.EntityDef def, List<Object> key) {
        Map<List<Object>, EntityImpl> m = entities.computeIfAbsent(def.name, k -> new HashMap<>());
        EntityImpl e = m.get(key);
        if (e == null) {
            e = (EntityImpl) Definitions.instantiate(def.componentClass, EntityImpl.class);
            m.put(key, e);
        }
        return e;
    }

    List<EntityImpl> newEntities(String entityName) {
        return newEntities.computeIfAbsent(entityName, k -> new ArrayList<>());
    }

    void removeRow(ViewRowImpl row) {
        if (row.entity == null) {
            row.vo.drop(row);
            return;
        }
        row.entity.removed = true;
        // Only instances of the removed row's own VO definition drop the row here, whereas ADF
        // also takes a removed entity's rows out of other VOs based on that entity.
        for (ViewObjectImpl vo : viewObjects.values()) {
            if (vo.def == row.vo.def) {
                vo.drop(vo.rowFor(row.entity));
            }
        }
    }
}
