/* Stand-in for Oracle ADF Business Components (oracle.jbo.server.AttributeDefImpl). */
package oracle.jbo.server;

public class AttributeDefImpl {
}
