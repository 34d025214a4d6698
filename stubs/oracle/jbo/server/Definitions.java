/*
 * Stand-in for Oracle ADF Business Components: reads the business-component definitions.
 *
 * Each definition is an XML file on the class path named after its full name
 * (evretec.model.views.MmMtlGeVO -> evretec/model/views/MmMtlGeVO.xml):
 *
 * <AppModule ComponentClass="pkg.AMImpl">
 *   <ViewUsage Name="Instance" ViewObject="pkg.SomeVO"/>            one VO instance
 *   <ViewLinkUsage Name="Link1" Source="Master" Destination="Detail" Attrs="A B"/>
 * </AppModule>
 *
 * <ViewObject ComponentClass="pkg.VOImpl" RowClass="pkg.VORowImpl" Entity="pkg.SomeEO">
 *   <SQL>select ... where col = :bindName</SQL>           columns map to attributes by name:
 *                                                         cld_id or cldid -> CldId
 *   <Variable Name="bindName" Type="String|Integer|Number|Timestamp"/>
 *   <ViewCriteria Name="Crit">col = :bindName</ViewCriteria>   ANDed on when applied
 *   <Attributes>CldId DocId TransName</Attributes>       index = position; attributes without
 *                                                         a column are transient
 *   <ViewLinkAccessor Name="Details" ViewObject="pkg.OtherVO" Attrs="A B" Single="false"/>
 *   <ViewAccessor Name="LovVO" ViewObject="pkg.LovVO"/>
 * </ViewObject>
 * Accessors follow the attributes in index order, in the order they are written.
 * ComponentClass, RowClass and Entity are optional (ViewObjectImpl, ViewRowImpl, read-only).
 *
 * <Entity ComponentClass="pkg.EOImpl" Key="A B"><Attributes>A B C</Attributes></Entity>
 *
 * Configurations: pkg/common/bc4j.xcfg beside the AM's package:
 * <BC4JConfig><AppModuleConfig Name="Config" JDBCURL="..." User="..." Password="..."/></BC4JConfig>
 * The system properties jdbc.url, jdbc.user and jdbc.password override the three settings.
 */
package oracle.jbo.server;

import java.io.InputStream;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.JboException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class Definitions {
    private static final Map<String, ViewDef> VIEWS = new HashMap<>();
    private static final Map<String, EntityDef> ENTITIES = new HashMap<>();

    private Definitions() {
    }

    static final class EntityDef {
        String name;
        String componentClass;
        List<String> key;
        List<String> attrs;
    }

    static final class AccessorDef {
        String name;
        String viewObject;
        String[] attrs;
        boolean single;
        boolean link;
    }

    static final class ViewDef {
        String name;
        String componentClass;
        String rowClass;
        EntityDef entity;
        String sql;
        final Map<String, String> variables = new HashMap<>();
        final Map<String, String> criteria = new HashMap<>();
        List<String> attrs;
        final List<AccessorDef> accessors = new ArrayList<>();
        boolean[] inEntity;

        int index(String attr) {
            int i = attrs.indexOf(attr);
            if (i < 0) {
                for (int k = 0; k < accessors.size(); k++) {
                    if (accessors.get(k).name.equals(attr)) {
                        return attrs.size() + k;
                    }
                }
                throw new JboException("Attribute " + attr + " not found in " + name);
            }
            return i;
        }

        String attrName(int index) {
            return index < attrs.size() ? attrs.get(index) : accessors.get(index - attrs.size()).name;
        }
    }

    static Element load(String name, String suffix) {
        String path = name.replace('.', '/') + suffix;
        try (InputStream in = Definitions.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new JboException("Definition not found: " + path);
            }
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (JboException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    static List<Element> children(Element parent, String tag) {
        List<Element> out = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            if (n instanceof Element && (tag == null || tag.equals(n.getNodeName()))) {
                out.add((Element) n);
            }
        }
        return out;
    }

    static String attr(Element e, String name) {
        String v = e.getAttribute(name);
        return v.isEmpty() ? null : v;
    }

    static List<String> words(String text) {
        String t = text == null ? "" : text.trim();
        return t.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(t.split("\\s+")));
    }

    private static String text(Element parent, String tag) {
        List<Element> l = children(parent, tag);
        return l.isEmpty() ? null : l.get(0).getTextContent().trim();
    }

    static synchronized EntityDef entity(String name) {
        EntityDef d = ENTITIES.get(name);
        if (d == null) {
            Element e = load(name, ".xml");
            d = new EntityDef();
            d.name = name;
            d.componentClass = attr(e, "ComponentClass");
            d.key = words(e.getAttribute("Key"));
            d.attrs = words(text(e, "Attributes"));
            ENTITIES.put(name, d);
        }
        return d;
    }

    static synchronized ViewDef view(String name) {
        ViewDef d = VIEWS.get(name);
        if (d == null) {
            Element e = load(name, ".xml");
            d = new ViewDef();
            d.name = name;
            d.componentClass = attr(e, "ComponentClass");
            d.rowClass = attr(e, "RowClass");
            d.entity = attr(e, "Entity") == null ? null : entity(attr(e, "Entity"));
            d.sql = text(e, "SQL");
            for (Element v : children(e, "Variable")) {
                d.variables.put(v.getAttribute("Name"), v.getAttribute("Type"));
            }
            for (Element c : children(e, "ViewCriteria")) {
                d.criteria.put(c.getAttribute("Name"), c.getTextContent().trim());
            }
            d.attrs = words(text(e, "Attributes"));
            for (Element a : children(e, null)) {
                if (a.getNodeName().equals("ViewLinkAccessor") || a.getNodeName().equals("ViewAccessor")) {
                    AccessorDef ad = new AccessorDef();
                    ad.name = a.getAttribute("Name");
                    ad.viewObject = a.getAttribute("ViewObject");
                    ad.link = a.getNodeName().equals("ViewLinkAccessor");
                    ad.attrs = words(a.getAttribute("Attrs")).toArray(new String[0]);
                    ad.single = "true".equals(a.getAttribute("Single"));
                    d.accessors.add(ad);
                }
            }
            d.inEntity = new boolean[d.attrs.size()];
            for (int i = 0; i < d.attrs.size(); i++) {
                d.inEntity[i] = d.entity != null && d.entity.attrs.contains(d.attrs.get(i));
            }
            VIEWS.put(name, d);
        }
        return d;
    }

    /** The AM's VO instances (name -> VO definition) and view links (name -> source, destination, attrs). */
    static Map<String, String[]> usages(Element am, String tag) {
        Map<String, String[]> out = new LinkedHashMap<>();
        for (Element u : children(am, tag)) {
            out.put(u.getAttribute("Name"), tag.equals("ViewUsage")
                    ? new String[] {u.getAttribute("ViewObject")}
                    : new String[] {u.getAttribute("Source"), u.getAttribute("Destination"), u.getAttribute("Attrs")});
        }
        return out;
    }

    /** The root AM: the configuration's connection (jdbc.* system properties first), then the AM. */
    public static ApplicationModuleImpl createRoot(String amDefName, String configName) {
        String common = amDefName.substring(0, amDefName.lastIndexOf('.')) + ".common.bc4j";
        for (Element c : children(load(common, ".xcfg"), "AppModuleConfig")) {
            if (c.getAttribute("Name").equals(configName)) {
                // Each call opens a new DriverManager connection and builds a fresh AM, whereas
                // ADF checks root AMs out of an application module pool for the configuration.
                try {
                    return ApplicationModuleImpl.create(amDefName, DriverManager.getConnection(
                        System.getProperty("jdbc.url", c.getAttribute("JDBCURL")),
                        System.getProperty("jdbc.user", c.getAttribute("User")),
                        System.getProperty("jdbc.password", c.getAttribute("Password"))));
                } catch (SQLException e) {
                    throw new JboException(e);
                }
            }
        }
        throw new JboException("Configuration not found: " + configName);
    }

    static Object instantiate(String className, Class<?> fallback) {
        try {
            return (className == null ? fallback : Class.forName(className)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }
}
