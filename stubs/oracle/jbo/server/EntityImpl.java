/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.server.EntityImpl): the values of one
 * entity row, shared by every view row that shows it.
 */
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;

public class EntityImpl {
    final Map<String, Object> values = new HashMap<>();
    boolean removed;
}
