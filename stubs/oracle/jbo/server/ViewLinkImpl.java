/* Stand-in for Oracle ADF Business Components (oracle.jbo.server.ViewLinkImpl): master -> detail. */
package oracle.jbo.server;

public class ViewLinkImpl {
    final ViewObjectImpl source;
    final ViewObjectImpl destination;
    final String[] attrs;

    ViewLinkImpl(ViewObjectImpl source, ViewObjectImpl destination, String[] attrs) {
        this.source = source;
        this.destination = destination;
        this.attrs = attrs;
    }
}
