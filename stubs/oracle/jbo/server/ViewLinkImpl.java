/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.server.ViewLinkImpl). The link itself
 * lives in its destination instance, which knows its master and the link attributes.
 */
package oracle.jbo.server;

public class ViewLinkImpl {
}
